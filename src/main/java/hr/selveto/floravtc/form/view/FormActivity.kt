/*
 * Shows the trash can form for the customers passed from HomeActivity and forwards the user's
 * actions to FormActivityPresenter, which answers through the View methods here. onCreate hands
 * the presenter the customer list, the two input fields and the scanner field before any listener
 * is attached. Closing is split: returnToHomeActivity only sets RESULT_OK, and finishActivity ends
 * the screen.
 */
package hr.selveto.floravtc.form.view

import android.app.Activity
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.MenuItem
import android.view.View

import hr.selveto.floravtc.R
import hr.selveto.floravtc.base.activity.BaseActivity
import hr.selveto.floravtc.constants.BACK_BUTTOM
import hr.selveto.floravtc.form.FormActivityContract
import hr.selveto.floravtc.form.presenter.FormActivityPresenter
import hr.selveto.floravtc.home.view.HomeActivity
import hr.selveto.floravtc.models.customer.Customer
import hr.selveto.floravtc.utils.UiUtils

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_form.*

/**
 * Pairs the trash cans of one customer with a barcode and an RFID tag. The barcode scanner types
 * into etScanner; the update button and the RFID button reach the presenter by their ids.
 */
class FormActivity : BaseActivity(), FormActivityContract.View, View.OnClickListener {

    // This must be injected before onCreate reaches the presenter calls, because reading a
    // lateinit before then throws UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: FormActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_form)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The extra must be present and be an ArrayList. A missing extra makes this cast throw,
        // and element types are not checked here, so a wrong element only fails when a Customer is
        // read.
        @Suppress("UNCHECKED_CAST")
        presenter.init(intent.getSerializableExtra(HomeActivity.EXTRA_CUSTOMERS) as ArrayList<Customer>)
        presenter.initRxBidings(etBarcode, etRfid)
        presenter.initBarCodeScanHandler(etScanner)

        // This is attached after the presenter setup, so a check made during init does not call
        // handleRadioCheckChange. Later setSelectedTrashType calls do, because check() fires this
        // listener.
        rgTrashType.setOnCheckedChangeListener { _, _ -> presenter.handleRadioCheckChange(checkedPosition()) }
        btnUpdate.setOnClickListener(this)
        rlRfid.setOnClickListener(this)
    }

    override fun onClick(view: View) = handleClick(view.id)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow is handled. It is mapped to BACK_BUTTOM so the presenter treats it
        // like a click, and returning true consumes it.
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        handleClick(BACK_BUTTOM)
        return true
    }

    // Sends the id with the current barcode text, RFID text and trash type position. With no radio
    // button checked, the position is -1, because the checked id is -1, findViewById gives null,
    // and indexOfChild(null) is -1.
    private fun handleClick(id: Int) =
            presenter.handleClicks(id, etBarcode.text.toString(), etRfid.text.toString(), checkedPosition())

    /** Position of the checked trash type radio button: 0 ostalo to 4 staklo. */
    private fun checkedPosition() = rgTrashType.indexOfChild(rgTrashType.findViewById(rgTrashType.checkedRadioButtonId))

    // This sets the result only, and HomeActivity receives RESULT_OK after finishActivity runs.
    override fun returnToHomeActivity() = setResult(Activity.RESULT_OK)

    override fun setToolbarTitle(fullName: String) {
        title = fullName
    }

    override fun setSelectedTrashType(id: Int) = rgTrashType.check(id)

    override fun setValidView() = UiUtils.transitColor(this, R.color.grey_timber_wolf, R.color.colorAccent, btnUpdate)

    override fun setInvalidView() = UiUtils.transitColor(this, R.color.colorAccent, R.color.grey_timber_wolf, btnUpdate)

    override fun showRfidImage() {
        ivRfid.visibility = View.VISIBLE
    }

    override fun hideRfidImage() {
        ivRfid.visibility = View.GONE
    }

    override fun showRfidLoader() {
        pbRfid.visibility = View.VISIBLE
    }

    override fun hideRfidLoader() {
        pbRfid.visibility = View.GONE
    }

    override fun setTrashCanId(trashCanId: String) {
        tvTrashCanId.text = trashCanId
    }

    override fun setRfid(rfid: String) = etRfid.setText(rfid)

    override fun setBarCode(barCode: String) = etBarcode.setText(barCode)

    override fun finishActivity() = finish()

    override fun showSuccessSnack() = Snackbar.make(ctlp_root, R.string.success, Snackbar.LENGTH_LONG).show()
}
