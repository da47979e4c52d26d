/*
 * Decides where the splash screen goes: init asks the interactor to refresh the token with this
 * presenter as listener, success opens home, and an error clears the stored token and opens login.
 */
package hr.selveto.floravtc.splash.presenter

import hr.selveto.floravtc.base.presenter.BasePresenter
import hr.selveto.floravtc.base.token_preference.TokenPreference
import hr.selveto.floravtc.interactors.login.LoginContract
import hr.selveto.floravtc.splash.SplashActivityContract
import javax.inject.Inject

class SplashActivityPresenter @Inject constructor(
        val view: SplashActivityContract.View,
        val interactor: LoginContract.LoginInteractor,
        val tokenPreference: TokenPreference) : BasePresenter(), SplashActivityContract.Presenter, LoginContract.TokenListener {

    override fun init() {
        interactor.refreshToken(this)
    }

    override fun onSuccess() {
        view.openHomeActivity()
    }

    override fun onError(message: String) {
        // The error message goes unused; only the stored token is removed before switching to
        // login.
        tokenPreference.removeToken()
        view.openLoginActivity()
    }
}
