package hr.selveto.floravtc.login

import android.support.design.widget.TextInputEditText

import hr.selveto.floravtc.base.listeners.BaseUiListener

/**
 * Login screen: the button is valid only while both fields are filled.
 */
interface LoginActivityContract {
    interface View : BaseUiListener {
        fun setValidButton()
        fun setInvalidButton()
        fun openHomeActivity()
    }

    interface Presenter {
        /**
         * Takes the fields themselves rather than their text, so the presenter can follow edits as
         * they happen.
         */
        fun initRxBindings(etUserName: TextInputEditText, etPassword: TextInputEditText)
        fun login(username: String, password: String)
    }
}
