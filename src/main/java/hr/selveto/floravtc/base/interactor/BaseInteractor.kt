/*
 * Lifecycle-bound base for interactors, holding an injected error handler, a REST client and two
 * disposable containers. On start, each container is replaced if it has been disposed. On stop,
 * both are cleared, which drops their subscriptions but leaves the containers reusable.
 */
package hr.selveto.floravtc.base.interactor

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent

import hr.selveto.floravtc.base.api_error_handler.ApiErrorHandler
import hr.selveto.floravtc.base.rest.RestInterface

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

open class BaseInteractor : LifecycleObserver {

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    lateinit var restInterface: RestInterface

    var compositeDisposable = CompositeDisposable()

    var rfidDisposable = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun start() {
        if (compositeDisposable.isDisposed)
            compositeDisposable = CompositeDisposable()

        if (rfidDisposable.isDisposed)
            rfidDisposable = CompositeDisposable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun stop() {
        // Unlike dispose, clear still lets later add calls subscribe.
        compositeDisposable.clear()
        rfidDisposable.clear()
    }
}
