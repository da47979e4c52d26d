/*
 * On creation it inflates its layout and hands control to the presenter's init(). The two open
 * methods are the View callbacks through which it moves on, and each starts its target screen and
 * finishes this one.
 */
package hr.selveto.floravtc.splash.view

import android.content.Intent
import android.os.Bundle

import hr.selveto.floravtc.R
import hr.selveto.floravtc.base.activity.BaseActivity
import hr.selveto.floravtc.home.view.HomeActivity
import hr.selveto.floravtc.login.view.LoginActivity
import hr.selveto.floravtc.splash.SplashActivityContract
import hr.selveto.floravtc.splash.presenter.SplashActivityPresenter

import javax.inject.Inject

/**
 * Launcher: refreshes the stored token, then opens Home or Login.
 */
class SplashActivity : BaseActivity(), SplashActivityContract.View {

    @Inject
    lateinit var presenter: SplashActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // init() runs after setContentView, so the layout exists before any callback arrives.
        presenter.init()
    }

    override fun openLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun openHomeActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
