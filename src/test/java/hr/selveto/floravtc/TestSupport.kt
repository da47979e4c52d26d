package hr.selveto.floravtc

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.support.design.widget.Snackbar
import android.widget.TextView
import com.handheld.UHF.UhfManager
import hr.selveto.floravtc.constants.KEY_TOKEN
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend
import java.io.File

/** One stand-in backend for the test JVM; the app reaches it through the base URL setting. */
object StandIn {
    /**
     * Short, so a test can outlast a session by sleeping.
     */
    const val SESSION_MS = 2000L
    val backend = StandInBackend(File("stubs/backend/seed.json"), SESSION_MS)
    val baseUrl: String = backend.start()

    /**
     * Runs after baseUrl is set, as Kotlin initializes in order; the property is set only once
     * StandIn is first touched.
     */
    init {
        System.setProperty("floravtc.base_url", baseUrl)
    }
}

/** Base of the job tests: the app as Robolectric starts it from the manifest, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
abstract class TestSupport {
    val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun resetStandIns() {
        // Reloads the seed data and ends all sessions, so updates and tokens never carry over
        // between tests.
        StandIn.backend.reset()
        UhfManager.TAGS_IN_RANGE.clear()
    }

    /** Idles the main looper until [done] holds: Rx results come from io threads over real HTTP. */
    fun idleUntil(done: () -> Boolean) {
        // Fails after 10 s, so a result that never comes stops the test instead of hanging it.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Logs in over HTTP as the app would and stores the token; returns it. */
    fun logIn(): String {
        val body = FormBody.Builder().add("user", EMAIL).add("password", PASSWORD).build()
        val response = OkHttpClient().newCall(
                Request.Builder().url(StandIn.baseUrl + "auth/login").post(body).build()).execute()
        val token = response.header("Authorization")!!
        storeToken(token)
        return token
    }

    /**
     * commit writes synchronously, so the token is stored before any activity reads it.
     */
    fun storeToken(token: String) =
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(KEY_TOKEN, token).commit()

    fun storedToken(): String? = PreferenceManager.getDefaultSharedPreferences(app).getString(KEY_TOKEN, null)

    /** Starts the manifest's MAIN/LAUNCHER activity, as Android does. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Waits for [activity] to start another activity and returns the class name it started. */
    fun nextScreen(activity: Activity): String {
        // peek leaves the intent queued and the next line takes it, so a later call waits for a
        // further start.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    fun assertSnackbar(activity: Activity, text: String) {
        idleUntil { activity.findViewById<TextView>(android.support.design.R.id.snackbar_text) != null }
        assertEquals(text, activity.findViewById<TextView>(android.support.design.R.id.snackbar_text).text.toString())
    }

    companion object {
        const val EMAIL = "ana@flora.example"
        const val PASSWORD = "flora123"
    }
}
