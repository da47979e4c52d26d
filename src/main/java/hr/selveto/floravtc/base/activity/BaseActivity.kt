package hr.selveto.floravtc.base.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout

import dagger.android.AndroidInjection

import hr.selveto.floravtc.R
import hr.selveto.floravtc.base.rx_bus.RxBus
import hr.selveto.floravtc.login.view.LoginActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var rxBus: RxBus

    /*RxJava2 subscription to Rx bus events*/
    var disposable: Disposable? = null

    companion object {
        /*Started activities; an activity starts before the one it covers stops*/
        private var startedActivities: Int = 0

        /*Used to detect if the app is in foreground or in background*/
        val isAppInForeGround: Boolean
            get() = startedActivities > 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        /*Inject dependencies with Dagger*/
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        /*remove previous subscription of RX Bus*/
        removeSubscription()
        /*Register RX Bus*/
        registerBusEvent()
        // Shared by all activities: the app stays in foreground while any of them is started.
        startedActivities++
    }

    override fun onStop() {
        super.onStop()
        /*A stopped activity no longer redirects on Rx bus events*/
        removeSubscription()
        startedActivities--
    }

    /**
     * Displays error message
     *
     * @param message
     */
    fun showErrorMessage(message: String) {
        // Requires a CoordinatorLayout with id ctlp_root in the current layout; findViewById
        // returns null otherwise and make() fails.
        val root = findViewById<CoordinatorLayout>(R.id.ctlp_root)
        val snackBar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
        val sbView = snackBar.view
        sbView.setBackgroundColor(Color.RED)
        snackBar.show()
    }

    /**
     * Hides keyboard
     */
    fun hideKeyboard() {
        // With no focused view there is no window token, so nothing is hidden.
        val view = this.currentFocus
        view?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Shows loader
     */
    fun showLoader() {
        // Requires a RelativeLayout with id rlRoot in the layout; otherwise this throws.
        findViewById<RelativeLayout>(R.id.rlRoot).visibility = View.VISIBLE
    }

    /**
     * Hides loader
     */
    fun hideLoader() {
        findViewById<RelativeLayout>(R.id.rlRoot).visibility = View.GONE
    }

    /**
     * Subscribe and redirects to to login screen (@see LoginActivity)
     */
    private fun registerBusEvent() {
        // Any event on the subject triggers the redirect; its value is ignored.
        disposable = rxBus.subject
            .observeOn(AndroidSchedulers.mainThread()) /*Subscribes to RX Bus*/
            .subscribe {
                redirectToLogout()
            }
    }

    /**
     * Removes old subscription
     */
    private fun removeSubscription() {
        disposable?.let {
            disposable?.dispose()
        }
    }

    /**
     * Redirects to LoginActivity
     */
    private fun redirectToLogout() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }
}
