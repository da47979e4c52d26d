/*
 * Declares the contract between a form screen and its interactor. The interactor watches the
 * barcode and RFID inputs, sends client updates and reports results back through the nested
 * single-method listeners.
 */
package hr.selveto.floravtc.interactors.form

import android.support.design.widget.TextInputEditText
import android.widget.EditText

import hr.selveto.floravtc.base.listeners.BaseRestListener
import hr.selveto.floravtc.interactors.home.HomeContract
import hr.selveto.floravtc.models.customer.Customer
import hr.selveto.floravtc.models.put_models.PutClient

interface FormContract {

    interface FormInteractor{

        fun handleBarCode(etBarcode: EditText, listener: BarcodeListener)
        fun scanForRfids(listener: RfidListener)
        fun update(customerId: Int, putClient: PutClient, listener: UpdateListener)
        /**
         * Reports through the home screen's validation listener rather than a form-specific one.
         */
        fun validateEntries(etBarcode: TextInputEditText, etRfid: TextInputEditText, listener: HomeContract.EntryValidationListener)
        /**
         * Stops a scan that scanForRfids started.
         */
        fun cancelRfidSearch()
    }

    interface RfidListener{
        fun onRfidRecieve(rfid: String)
    }

    interface BarcodeListener{
        fun onBarCodeRecieve(barCode: String)
    }

    interface UpdateListener: BaseRestListener{
        fun onSuccess(customer: Customer)
    }
}
