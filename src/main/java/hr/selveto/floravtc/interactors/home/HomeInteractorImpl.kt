/*
 * Runs the home screen's REST lookups and search-field validation as RxJava subscriptions, each
 * added to the compositeDisposable inherited from BaseInteractor, so they stay active until that
 * container is cleared or disposed. Every lookup does its network work on the io scheduler,
 * switches to the main thread, and passes the response's item list to the listener. Any failure
 * goes to apiErrorHandler together with the listener and a tag. Validation merges the text streams
 * of three views and reports only changes in validity.
 */
package hr.selveto.floravtc.interactors.home

import android.widget.TextView

import com.jakewharton.rxbinding2.widget.RxTextView

import hr.selveto.floravtc.R
import hr.selveto.floravtc.base.interactor.BaseInteractor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * restInterface, apiErrorHandler and compositeDisposable are not declared here and come from
 * BaseInteractor; the injected constructor takes no arguments.
 */
class HomeInteractorImpl @Inject constructor() : BaseInteractor(), HomeContract.HomeInteractor {

    /**
     * Only getCustomers' error path uses this constant, because the other lookups take a TAG
     * parameter that shadows it.
     */
    companion object {
        const val TAG = "HomeInteractorImpl"
    }

    override fun validateSearchEntries(
        tvPlace: TextView,
        tvStreet: TextView,
        tvNumber: TextView,
        listener: HomeContract.EntryValidationListener
    ) {
        // RxBinding's textChanges emits the view's current text on subscribe, so combineLatest
        // produces a first validity result at once, without waiting for the user to type.
        val obsPlace = RxTextView.textChanges(tvPlace)
        val obsStreet = RxTextView.textChanges(tvStreet)
        val obsNumber = RxTextView.textChanges(tvNumber)

        compositeDisposable.addAll(
            Observable.combineLatest(obsPlace, obsStreet, obsNumber,
                Function3<CharSequence, CharSequence, CharSequence, Boolean> { place: CharSequence, street: CharSequence, number: CharSequence ->
                    // Valid only once no field still shows its placeholder text
                    val resources = tvNumber.resources
                    // Example: place "Zagreb", a number entered, but street still equal to
                    // R.string.street gives false. All three strings are resolved through
                    // tvNumber's resources on every emission.
                    !(place.toString() == resources.getString(R.string.place))
                            && !(street.toString() == resources.getString(R.string.street))
                            && !(number.toString() == resources.getString(R.string.number))
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()
                .subscribe {
                    // Because of distinctUntilChanged, raw results false, false, true, true reach
                    // the listener only as false then true.
                    listener.rxBidings(it)
                }
        )

    }

    /**
     * The TAG argument goes back to the listener on success and to the error handler on failure.
     */
    override fun getPlaces(listener: HomeContract.ItemListener, TAG: String) {
        compositeDisposable.addAll(
            restInterface.getPlaces()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        listener.onSuccess(items = it.item, TAG = TAG)
                    },
                    onError = {
                        apiErrorHandler.handleError(it, listener, TAG)
                    }
                )
        )
    }

    /**
     * placeId selects which place's streets the server returns.
     */
    override fun getStreets(placeId: Int, listener: HomeContract.ItemListener, TAG: String) {
        compositeDisposable.addAll(
            restInterface.getStreets(placeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        listener.onSuccess(items = it.item, TAG = TAG)
                    },
                    onError = {
                        apiErrorHandler.handleError(it, listener, TAG)
                    }
                )
        )
    }

    /**
     * streetId is passed to restInterface.getNumber.
     */
    override fun getNumbers(streetId: Int, listener: HomeContract.ItemListener, TAG: String) {
        compositeDisposable.addAll(
            restInterface.getNumber(streetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        listener.onSuccess(items = it.item, TAG = TAG)
                    },
                    onError = {
                        apiErrorHandler.handleError(it, listener, TAG)
                    }
                )
        )
    }

    /**
     * The success callback carries no tag, and the error handler receives the companion TAG
     * "HomeInteractorImpl".
     */
    override fun getCustomers(numberId: Int, listener: HomeContract.CustomerListeners) {
        compositeDisposable.addAll(
            restInterface.getCustomers(numberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        listener.onSuccess(items = it.item)
                    },
                    onError = {
                        apiErrorHandler.handleError(it, listener, TAG)
                    }
                )
        )
    }
}
