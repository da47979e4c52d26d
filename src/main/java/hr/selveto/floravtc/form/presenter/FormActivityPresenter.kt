/*
 * Drives the edit form for a list of customer entries that differ by trash type. init must run
 * first, since it fills the lateinit list and current entry that every other method reads. Radio
 * changes switch the shown entry by trash type. The RFID button toggles a scan through the
 * interactor, and the barcode and validity results come back through listener callbacks. Update is
 * only sent while the inputs are valid, and onSuccess replaces the matching list entry.
 */
package hr.selveto.floravtc.form.presenter

import android.support.design.widget.TextInputEditText
import android.widget.EditText

import hr.selveto.floravtc.R
import hr.selveto.floravtc.base.presenter.BasePresenter
import hr.selveto.floravtc.base.token_preference.TokenPreference
import hr.selveto.floravtc.constants.BACK_BUTTOM
import hr.selveto.floravtc.constants.COMBINED_TRASH_TYPE
import hr.selveto.floravtc.constants.METAL_TRASH_TYPE
import hr.selveto.floravtc.constants.PAPER_TRASH_TYPE
import hr.selveto.floravtc.constants.PLASTIC_TRASH_TYPE
import hr.selveto.floravtc.constants.RFID_LENGTH
import hr.selveto.floravtc.form.FormActivityContract
import hr.selveto.floravtc.interactors.form.FormContract
import hr.selveto.floravtc.interactors.home.HomeContract
import hr.selveto.floravtc.models.customer.Customer
import hr.selveto.floravtc.models.put_models.PutClient

import java.util.ArrayList

import javax.inject.Inject

class FormActivityPresenter @Inject constructor(val view: FormActivityContract.View,
                                                val formInteractor: FormContract.FormInteractor,
                                                val tokenPreference: TokenPreference) : BasePresenter(), FormActivityContract.Presenter,
                                                                                                FormContract.BarcodeListener,
                                                                                                FormContract.RfidListener,
                                                                                                HomeContract.EntryValidationListener,
                                                                                                FormContract.UpdateListener {


    /**
     * The entry currently shown. It is replaced on every radio change and read for the id sent
     * with an update.
     */
    lateinit var customer: Customer
    lateinit var list: ArrayList<Customer>
    /**
     * Decides whether the RFID button starts or cancels a scan. It is cleared again when a tag
     * arrives or onError runs.
     */
    var searchActive: Boolean = false
    /**
     * Set only by rxBidings from the interactor's validation. While it is false, update clicks are
     * ignored.
     */
    var areInputValids: Boolean = false

    /**
     * Shows the first entry, and the view's selected type is set to that entry's radio button.
     */
    override fun init(list: ArrayList<Customer>) {
        this.list = list
        // An empty list throws here, since index 0 is read without a check.
        customer = list[0]
        setRfidAndBarCode()
        view.setToolbarTitle(customer.fullName)
        view.setTrashCanId(customer.trashCanId)
        view.setSelectedTrashType(getRadioButtonId(customer.trashType))
    }

    override fun initBarCodeScanHandler(editText: EditText) = formInteractor.handleBarCode(editText, this)
    override fun handleClicks(id: Int, barCode: String, rfid: String, position: Int) {

        // The ids are matched against the generated ids of the update and RFID buttons; BACK_BUTTOM
        // means back navigation.
        when (id) {
            // back navigation
            BACK_BUTTOM -> view.finishActivity()
            // update button
            R.id.btnUpdate -> if (areInputValids) {
                view.showLoader()
                // Uses the current entry's id but the trash type of the clicked position. The
                // result arrives later through onSuccess or onError, which hide the loader.
                formInteractor.update(customer.id, PutClient(getTrashType(position), barCode, rfid), this)
            }
            // rfid scan button
            R.id.rlRfid -> handleRfidButton()
        }
    }

    override fun handleRadioCheckChange(position: Int) {
        findItem(getTrashType(position))
    }

    private fun findItem(trashType: String) {
        // Throws if no entry has the selected trash type, because of the non-null assertion.
        customer = list.find { it.trashType == trashType }!!
        setRfidAndBarCode()
    }

    private fun setRfidAndBarCode() {
        view.setRfid(customer.rfid)
        view.setBarCode(customer.barcode)
    }

    private fun handleRfidButton() {
        if (!searchActive) {
            searchActive = true
            view.showRfidLoader()
            view.hideRfidImage()
            formInteractor.scanForRfids(this)
        } else {
            searchActive = false
            view.hideRfidLoader()
            view.showRfidImage()
            formInteractor.cancelRfidSearch()
        }
    }

    override fun onBarCodeRecieve(barCode: String) = view.setBarCode(barCode)
    /**
     * Tags are cut to their first RFID_LENGTH characters. Shorter reads leave the field unchanged,
     * although the loader is still reset.
     */
    override fun onRfidRecieve(rfid: String) {
        searchActive = false
        view.hideRfidLoader()
        view.showRfidImage()
        if (rfid.length >= RFID_LENGTH)
            view.setRfid(rfid.substring(0, RFID_LENGTH))
    }


    override fun initRxBidings(etBarcode: TextInputEditText, etRfid: TextInputEditText) = formInteractor.validateEntries(etBarcode, etRfid, this)
    /**
     * Validation callback: the stored flag gates the update button in handleClicks.
     */
    override fun rxBidings(isValid: Boolean) {
        areInputValids = isValid
        if (isValid)
            view.setValidView()
        else
            view.setInvalidView()
    }

    override fun onSuccess(customer: Customer) {
        view.hideLoader()
        view.showSuccessSnack()
        view.returnToHomeActivity()
        // Runs after navigation has been requested. If no entry matches, the lookup returns 0, so
        // the first entry is overwritten.
        list[getCustomerPositionInArray(customer.trashType)] = customer
    }

    override fun onError(message: String) {
        // Also clears the scan flag, so the next RFID press starts a new search instead of
        // cancelling one.
        searchActive = false
        view.hideLoader()
        view.showErrorMessage(message)
    }

    /**
     * Any position outside the four constants falls through to "staklo".
     */
    private fun getTrashType(selectedRadioButton: Int): String {
        return when (selectedRadioButton) {
            COMBINED_TRASH_TYPE -> "ostalo"
            PLASTIC_TRASH_TYPE -> "plastika"
            PAPER_TRASH_TYPE -> "papir"
            METAL_TRASH_TYPE -> "metal"
            else -> "staklo"
        }
    }

    /**
     * Inverse of getTrashType. For example, "papir" selects R.id.rbPaper, and any unknown string
     * selects R.id.rbGlass.
     */
    private fun getRadioButtonId(trashType: String): Int {
        return when (trashType) {
            "ostalo" -> R.id.rbTrash
            "metal" -> R.id.rbMetal
            "papir" -> R.id.rbPaper
            "plastika" -> R.id.rbPlastic
            else -> R.id.rbGlass
        }
    }

    /**
     * Returns the index of the first entry with that trash type, or 0 when none matches.
     */
    private fun getCustomerPositionInArray(trashType: String): Int {
        var returnPosition = 0
        for (position in 0 until list.size) {
            if (list[position].trashType == trashType) {
                returnPosition = position
                break
            }
        }
        return returnPosition
    }
}
