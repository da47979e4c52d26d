package hr.selveto.floravtc

import hr.selveto.floravtc.home.view.HomeActivity
import hr.selveto.floravtc.login.view.LoginActivity
import hr.selveto.floravtc.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The launcher refreshes the stored token and opens Home or Login. */
class StartTest : TestSupport() {

    @Test
    fun liveTokenOpensHome() {
        val token = logIn()
        val splash = launch()
        assertTrue(splash is SplashActivity)
        // The splash presenter must hold the splash activity itself as its view.
        assertTrue((splash as SplashActivity).presenter.view === splash)
        assertEquals(HomeActivity::class.java.name, nextScreen(splash))
        assertEquals(token, storedToken())
    }

    @Test
    fun noTokenOrRefusedTokenIsRemovedAndOpensLogin() {
        assertEquals(LoginActivity::class.java.name, nextScreen(launch()))

        storeToken("Bearer not-a-session")
        assertEquals(LoginActivity::class.java.name, nextScreen(launch()))
        assertNull(storedToken())
    }
}
