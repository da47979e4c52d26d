/*
 * Declares the login interactor and the callbacks it reports through: a validity flag for the
 * input fields, and success signals for login, token refresh and logout, with failures going
 * through the methods inherited from BaseRestListener.
 */
package hr.selveto.floravtc.interactors.login

import android.support.design.widget.TextInputEditText

import hr.selveto.floravtc.base.listeners.BaseRestListener

interface LoginContract {

    interface LoginInteractor {
        /**
         * Takes the text fields themselves rather than their strings, so the implementation can
         * watch later edits and report validity more than once.
         */
        fun validateEntries(
            etUserName: TextInputEditText,
            etPassword: TextInputEditText,
            listener: RxBidingsListener
        )

        fun refreshToken(listener: TokenListener)

        fun login(username: String, password: String, listener: LoginListener)

        fun logout(listener: LogoutListener)
    }

    interface RxBidingsListener {
        fun rxBidings(isValid: Boolean)
    }

    interface LoginListener : BaseRestListener {
        fun onSuccess()
    }

    interface TokenListener : BaseRestListener {
        fun onSuccess()
    }

    interface LogoutListener : BaseRestListener {
        fun onLogoutSuccess()
    }
}
