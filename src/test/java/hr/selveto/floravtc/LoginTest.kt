package hr.selveto.floravtc

import hr.selveto.floravtc.home.view.HomeActivity
import hr.selveto.floravtc.login.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlinx.android.synthetic.main.activity_login.*

/** Log in with e-mail and password. */
class LoginTest : TestSupport() {

    private fun fill(activity: LoginActivity, email: String, password: String) {
        activity.etEmail.setText(email)
        activity.etPassword.setText(password)
        // Sleeping past the debounce lets validation run before the next step; 400 leaves 100 ms
        // over the stated 300.
        Thread.sleep(400) // the fields are debounced for 300 ms
    }

    @Test
    fun buttonIsValidOnlyWithBothFieldsAndLoginSavesTokenAndOpensHome() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fill(activity, TestSupport.EMAIL, TestSupport.PASSWORD)
        idleUntil { activity.btnLogin.isEnabled }
        // Clearing only the password must disable the button again, so validity needs both fields.
        fill(activity, TestSupport.EMAIL, "")
        idleUntil { !activity.btnLogin.isEnabled }

        fill(activity, TestSupport.EMAIL, TestSupport.PASSWORD)
        idleUntil { activity.btnLogin.isEnabled }
        activity.btnLogin.performClick()

        assertEquals(HomeActivity::class.java.name, nextScreen(activity))
        assertTrue(storedToken()!!.startsWith("Bearer "))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheServerMessage() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fill(activity, TestSupport.EMAIL, "wrong")
        idleUntil { activity.btnLogin.isEnabled }
        activity.btnLogin.performClick()

        assertSnackbar(activity, "Wrong e-mail or password")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(storedToken())
    }
}
