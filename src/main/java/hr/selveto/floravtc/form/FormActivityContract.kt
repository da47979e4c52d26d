/*
 * Defines the view–presenter contract for the form screen. The presenter is initialised with a
 * customer list. It binds the barcode and RFID fields and a barcode-scan handler, and it reacts to
 * trash-type radio changes and to clicks that carry the current barcode, RFID and position. The
 * view responds with the toolbar title, valid or invalid state, RFID image and loader, field
 * values, navigation and a success snack.
 */
package hr.selveto.floravtc.form

import android.support.design.widget.TextInputEditText
import android.widget.EditText

import hr.selveto.floravtc.base.listeners.BaseUiListener
import hr.selveto.floravtc.models.customer.Customer

import java.util.ArrayList

interface FormActivityContract {

    interface View : BaseUiListener {
        fun returnToHomeActivity()
        fun setToolbarTitle(fullName: String)
        fun setSelectedTrashType(id: Int)
        fun setValidView()
        fun setInvalidView()
        fun showRfidImage()
        fun hideRfidImage()
        fun showRfidLoader()
        fun hideRfidLoader()
        fun setTrashCanId(trashCanId: String)
        fun setRfid(rfid: String)
        fun setBarCode(barCode: String)
        fun finishActivity()
        fun showSuccessSnack()

    }

    interface Presenter {
        fun init(list: ArrayList<Customer>)
        fun initRxBidings(etBarcode: TextInputEditText, etRfid: TextInputEditText)
        fun initBarCodeScanHandler(editText: EditText)

        fun handleRadioCheckChange(position: Int)
        fun handleClicks(id:Int, barCode: String, rfid:String, position: Int)
    }

}
