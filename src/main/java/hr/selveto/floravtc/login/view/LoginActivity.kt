/*
 * Login screen: on creation it hooks the email and password fields to the presenter's validation
 * and sends both texts to the presenter on each tap of the login button. The presenter answers by
 * enabling or disabling the button or by opening Home.
 */
package hr.selveto.floravtc.login.view

import android.content.Intent
import android.os.Bundle

import hr.selveto.floravtc.R
import hr.selveto.floravtc.base.activity.BaseActivity
import hr.selveto.floravtc.home.view.HomeActivity
import hr.selveto.floravtc.login.LoginActivityContract
import hr.selveto.floravtc.login.presenter.LoginActivityPresenter

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity(), LoginActivityContract.View {

    // Reading this lateinit presenter before field injection has set it throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: LoginActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // This follows setContentView because etEmail and etPassword are found in the inflated
        // layout.
        presenter.initRxBindings(etEmail, etPassword)
        btnLogin.setOnClickListener {
            presenter.login(etEmail.text.toString(), etPassword.text.toString())
        }
    }

    override fun setValidButton() {
        btnLogin.isEnabled = true
    }

    override fun setInvalidButton() {
        btnLogin.isEnabled = false
    }

    override fun openHomeActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
