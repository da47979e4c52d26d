/*
 * Implements the login interactor with RxJava. validateEntries watches two text fields and reports
 * whether both are non-empty. refreshToken, login and logout each make one restInterface call on
 * an IO thread and deliver the outcome to the listener on the main thread. Every subscription goes
 * into the inherited compositeDisposable, so clearing or disposing that container stops field
 * watching and pending network callbacks.
 */
package hr.selveto.floravtc.interactors.login

import android.support.design.widget.TextInputEditText

import com.jakewharton.rxbinding2.widget.RxTextView

import hr.selveto.floravtc.base.interactor.BaseInteractor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class LoginInteractorImpl @Inject constructor() : BaseInteractor(),
        LoginContract.LoginInteractor {

    companion object {
        /**
         * Passed to apiErrorHandler so that handled errors are labelled with this class.
         */
        val TAG = "LoginInteractorImpl"
    }

    /**
     * Reports to [listener] whether both the user name and the password field are non-empty.
     */
    override fun validateEntries(
        etUserName: TextInputEditText,
        etPassword: TextInputEditText,
        listener: LoginContract.RxBidingsListener
    ) {
        // RxBinding's textChanges emits the field's current text on subscribe, so combineLatest
        // can produce a first value before the user types.
        val userNameStream = RxTextView.textChanges(etUserName)
        val passwordStream = RxTextView.textChanges(etPassword)
        // combineLatest waits until both fields have emitted, then re-evaluates on every change.
        // debounce keeps only a value that stays unchanged for 300 ms, and distinctUntilChanged
        // drops repeats. For example, with the name "a", typing "x" then "y" into the password
        // gives one true after the pause, and a further "z" gives no call.
        compositeDisposable.add(
            Observable.combineLatest<CharSequence, CharSequence, Boolean>(
                userNameStream, passwordStream,
                BiFunction<CharSequence, CharSequence, Boolean> { userName, password ->
                    userName.length > 0
                    && password.length > 0
                }
            ).debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Boolean> { isValid -> listener.rxBidings(isValid) })
        )
    }

    /**
     * Any error reaches the listener as onError with an empty message, not through
     * apiErrorHandler. onSuccess fires once per emission.
     */
    override fun refreshToken(listener: LoginContract.TokenListener) {
        compositeDisposable.addAll(
            this.restInterface.refreshToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        listener.onError("")
                    },
                    onNext = {
                        listener.onSuccess()
                    }
                )
        )
    }

    /**
     * Credentials are sent exactly as given, and emptiness is checked only by validateEntries.
     */
    override fun login(username: String, password: String, listener: LoginContract.LoginListener) {
        compositeDisposable.addAll(
            this.restInterface.loginMail(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        apiErrorHandler.handleError(it, listener, TAG)
                    },
                    onNext = {
                        listener.onSuccess()
                    }
                )
        )
    }

    /**
     * Errors go through apiErrorHandler under TAG, as for login.
     */
    override fun logout(listener: LoginContract.LogoutListener) {
        compositeDisposable.addAll(
            this.restInterface.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        apiErrorHandler.handleError(it, listener, TAG)
                    },
                    onNext = {
                        listener.onLogoutSuccess()
                    }
                )
        )
    }
}
