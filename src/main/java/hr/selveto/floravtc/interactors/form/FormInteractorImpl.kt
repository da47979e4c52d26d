/*
 * Turns form widgets and the RFID reader into callbacks on the main thread. Barcode text is split
 * into newly appended pieces, and RFID reading polls until the first non-empty tag arrives. Entry
 * validation combines both fields into one boolean. Subscriptions go into two containers: a
 * general one, and a separate RFID one that is cleared to end a scan and close the reader.
 */
package hr.selveto.floravtc.interactors.form

import android.support.design.widget.TextInputEditText
import android.widget.EditText

import com.jakewharton.rxbinding2.widget.RxTextView

import hr.selveto.floravtc.base.interactor.BaseInteractor
import hr.selveto.floravtc.base.rfid.BaseRfidManager
import hr.selveto.floravtc.interactors.home.HomeContract
import hr.selveto.floravtc.models.put_models.PutClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class FormInteractorImpl: BaseInteractor, FormContract.FormInteractor{
    companion object {
        const val TAG = "FormInteractorImpl"
    }

    var rfidManager: BaseRfidManager
    /**
     * Length of the barcode text already seen, kept across changes so that handleBarCode emits
     * only the new characters.
     */
    var length: Int = 0

    @Inject constructor(rfidManager: BaseRfidManager) {
        this.rfidManager = rfidManager
    }

    override fun handleBarCode(etBarcode: EditText, listener: FormContract.BarcodeListener) {
        val observable = RxTextView.textChanges(etBarcode)
        compositeDisposable.addAll(observable
                .flatMap {
                    // Emit only the characters appended since the previous change
                    val finalString:String
                    // Example: with length 0 and the text "123", "123" is emitted and length
                    // becomes 3. A later "12345" then emits "45" and sets length to 5. Empty text
                    // leaves length at 0, so the next change is emitted whole.
                    if (length == 0) {
                        finalString = it.toString()
                        length = finalString.length
                    }else{
                        // Slices off the text already emitted, so a later change yields only the
                        // new suffix. Text that shrank yields nothing and becomes the new baseline.
                        finalString = it.subSequence(minOf(length, it.length), it.length).toString()
                        length = it.length
                    }
                    return@flatMap Observable.just(finalString)
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter { it.length > 0 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    listener.onBarCodeRecieve(it)
                })
    }

    override fun scanForRfids(listener: FormContract.RfidListener) {
        // Polls the reader every 200 ms and drops empty results. The first non-empty tag is
        // delivered, and clearing rfidDisposable then disposes the chain, which makes doFinally
        // close the manager.
        rfidDisposable.addAll(Observable
                .interval(200, TimeUnit.MILLISECONDS)
                .flatMap {
                    return@flatMap getRfidObservable()
                }
                .filter { it.length > 0 }
                .subscribeOn(Schedulers.io())
                .doFinally {
                    rfidManager.closeManager()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    listener.onRfidRecieve(it)
                    rfidDisposable.clear()
                })
    }

    override fun cancelRfidSearch() {
        // Disposing the scan also runs its doFinally, so the reader is closed here too.
        rfidDisposable.clear()
    }

    private fun getRfidObservable():Observable<String>{
        // Each poll sets the manager up again before reading, then emits one result without
        // completing.
        return Observable.create {
            if (rfidManager != null) {
                rfidManager.setUpManager()
                it.onNext(rfidManager.findRfid())
            }
        }
    }

    override fun update(customerId: Int, putClient: PutClient, listener: FormContract.UpdateListener) {
        // Runs the REST update off the main thread and hands the returned item to the listener.
        // Errors go to apiErrorHandler, tagged with TAG.
        compositeDisposable.addAll(
                restInterface.update(customerId, putClient)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onNext = {
                                    listener.onSuccess(it.item)
                                },
                                onError = {
                                    apiErrorHandler.handleError(it, listener, TAG)
                                }
                        )
        )
    }

    override fun validateEntries(etBarcode: TextInputEditText, etRfid: TextInputEditText, listener: HomeContract.EntryValidationListener) {
        // Emits true only while both fields hold text. Debounce waits for 300 ms of quiet and
        // distinctUntilChanged passes only changes, so the listener hears transitions such as
        // false to true, not every keystroke.
        compositeDisposable.addAll(
                Observable.combineLatest(
                        RxTextView.textChanges(etBarcode),
                        RxTextView.textChanges(etRfid),
                        BiFunction { barcode: CharSequence, rfid: CharSequence ->
                            barcode.toString().length > 0 && rfid.toString().length > 0
                        }
                )
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            listener.rxBidings(it)
                        }
        )
    }
}
