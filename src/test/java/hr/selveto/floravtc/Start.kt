package hr.selveto.floravtc

import org.junit.Test

/**
 * README's start command: starts the stand-in backend and launches the app from the manifest's
 * launcher activity under Robolectric, then prints the screen it reaches.
 */
class Start : TestSupport() {
    @Test
    fun start() {
        println("Stand-in backend: " + StandIn.baseUrl)
        val splash = launch()
        println("Launched: " + splash.javaClass.simpleName)
        // Fails with "timed out" if the launcher opens no other screen within 10 s.
        println("Reached: " + nextScreen(splash).substringAfterLast('.'))
    }
}
