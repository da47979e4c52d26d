/*
 * Links the login screen to the login interactor. View events go to the interactor with this
 * presenter as listener, and the interactor's callbacks come back as button state, loader changes,
 * navigation or an error message.
 */
package hr.selveto.floravtc.login.presenter

import android.support.design.widget.TextInputEditText

import hr.selveto.floravtc.base.presenter.BasePresenter
import hr.selveto.floravtc.interactors.login.LoginContract
import hr.selveto.floravtc.login.LoginActivityContract

import javax.inject.Inject

class LoginActivityPresenter @Inject constructor(
        val view: LoginActivityContract.View,
        val interactor: LoginContract.LoginInteractor) : BasePresenter(), LoginActivityContract.Presenter,
        LoginContract.RxBidingsListener, LoginContract.LoginListener {

    override fun initRxBindings(etUserName: TextInputEditText, etPassword: TextInputEditText) {
        // Passing this makes the presenter the RxBidingsListener, so validity reports arrive in
        // rxBidings.
        interactor.validateEntries(etUserName, etPassword, this)
    }

    override fun rxBidings(isValid: Boolean) {
        if (isValid) view.setValidButton() else view.setInvalidButton()
    }

    override fun login(username: String, password: String) {
        view.hideKeyboard()
        view.showLoader()
        // The loader shown above is hidden only in onSuccess and onError, so it stays up until the
        // interactor calls one of them.
        interactor.login(username, password, this)
    }

    override fun onSuccess() {
        view.hideLoader()
        view.openHomeActivity()
    }

    override fun onError(message: String) {
        view.hideLoader()
        view.showErrorMessage(message)
    }
}
