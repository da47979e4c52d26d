package hr.selveto.floravtc

import android.app.DialogFragment
import hr.selveto.floravtc.base.api_error_handler.ApiErrorHandler
import hr.selveto.floravtc.base.fragment_dialogs.custom_piceker.CustomPickerDialog
import hr.selveto.floravtc.base.listeners.BaseRestListener
import hr.selveto.floravtc.home.view.HomeActivity
import hr.selveto.floravtc.login.view.LoginActivity
import kotlinx.android.synthetic.main.activity_home.*
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/** The stored token goes out on every request; a 401 refreshes it, a refused refresh logs out. */
class SessionTest : TestSupport() {

    @Test
    fun anExpiredSessionIsRefreshedAndTheRequestRetried() {
        val token = logIn()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Thread.sleep(StandIn.SESSION_MS + 300)

        activity.tvPlace.performClick()
        idleUntil { activity.fragmentManager.findFragmentByTag(CustomPickerDialog.TAG) != null }
        val dialog = (activity.fragmentManager.findFragmentByTag(CustomPickerDialog.TAG) as DialogFragment).dialog
        // The picker only opens with the places list, so two rows show that the retried request
        // succeeded.
        assertEquals(2, (dialog as android.support.v7.app.AlertDialog).listView.count)
        assertEquals(token, storedToken())
    }

    @Test
    fun aRefusedRefreshRemovesTheTokenAndTheScreenInFrontGoesToLogin() {
        val token = logIn()
        // The logout call marks the session not live on the server while the app keeps the token,
        // so requests and the refresh both get 401.
        OkHttpClient().newCall(Request.Builder().url(StandIn.baseUrl + "logout").header("Authorization", token).build())
                .execute().close()
        val below = Robolectric.buildActivity(HomeActivity::class.java).setup().pause()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        below.stop() // the screen below stops after the new one starts, as when one opens over another

        activity.tvPlace.performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen(activity))
        assertNull(storedToken())
        // The snackbar carries the 401 text of the failed request, not the refresh's "Session
        // ended".
        assertSnackbar(activity, "Unauthenticated")
        // The stopped screen underneath must start nothing; only the one in front moves to Login.
        assertNull(shadowOf(below.get()).nextStartedActivity)
    }

    @Test
    fun errorsShowTheServerMessageOnlyWhenTheBodyCarriesOne() {
        val handler = ApiErrorHandler(app.resources, com.google.gson.Gson())
        val messages = ArrayList<String>()
        val listener = object : BaseRestListener {
            override fun onError(message: String) {
                messages.add(message)
            }
        }
        fun httpError(body: String) = HttpException(Response.error<Any>(422,
                ResponseBody.create(MediaType.parse("application/json"), body)))

        // A JSON body with error.message passes that message through.
        handler.handleError(httpError("{\"error\":{\"message\":\"Wrong e-mail or password\"}}"), listener, "T")
        // A non-JSON body and a network failure both fall back to base_error_message, in the same
        // order as the calls.
        handler.handleError(httpError("<html>Bad gateway</html>"), listener, "T")
        handler.handleError(IOException("no network"), listener, "T")
        val generic = app.getString(R.string.base_error_message)
        assertEquals(listOf("Wrong e-mail or password", generic, generic), messages)
    }
}
