/*
 * Hosts the home screen: the address fields and a search button sit above a client list, and
 * HomeActivityPresenter decides what each tap does. Clicks, picker and client selections, logout
 * confirmation and activity results go straight to the presenter, which answers through the
 * methods here. Choosing customers opens FormActivity for a result.
 */
package hr.selveto.floravtc.home.view

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import hr.selveto.floravtc.R
import hr.selveto.floravtc.base.activity.BaseActivity
import hr.selveto.floravtc.base.custom_view_listeners.HidingScrollListener
import hr.selveto.floravtc.base.fragment_dialogs.custom_piceker.CustomPickerDialog
import hr.selveto.floravtc.base.fragment_dialogs.custom_piceker.PickerDialogListener
import hr.selveto.floravtc.base.fragment_dialogs.custom_search.SearchPickerDialog
import hr.selveto.floravtc.base.fragment_dialogs.logout.LogoutDialog
import hr.selveto.floravtc.base.fragment_dialogs.logout.SimpleDialogListener
import hr.selveto.floravtc.form.view.FormActivity
import hr.selveto.floravtc.home.HomeActivityContract
import hr.selveto.floravtc.home.adapter.ItemRecyclerAdapter
import hr.selveto.floravtc.home.presenter.HomeActivityPresenter
import hr.selveto.floravtc.models.client.Client
import hr.selveto.floravtc.models.customer.Customer
import hr.selveto.floravtc.utils.UiUtils

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_home.*

class HomeActivity : BaseActivity(), HomeActivityContract.View, View.OnClickListener,
        PickerDialogListener, SimpleDialogListener, ItemRecyclerAdapter.AdapterListener {

    companion object {
        /**
         * openFormActivity stores the customer list under this key, and FormActivity reads it
         * under the same constant.
         */
        const val EXTRA_CUSTOMERS = "EXTRA_CUSTOMERS"
        /**
         * This is the request code for FormActivity. onActivityResult forwards every code, so
         * matching against this one is left to the presenter.
         */
        const val REQUEST_FORM = 1991
    }

    @Inject
    lateinit var presenter: HomeActivityPresenter

    // This is created in onCreate before the presenter starts, so calling setAdapterData earlier
    // makes the lateinit throw.
    lateinit var adapter: ItemRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        adapter = ItemRecyclerAdapter(this, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : HidingScrollListener() {
            override fun onHide() = fabSearch.hide()
            override fun onShow() = fabSearch.show()
        })

        tvPlace.setOnClickListener(this)
        tvStreet.setOnClickListener(this)
        tvNumber.setOnClickListener(this)
        fabSearch.setOnClickListener(this)
        // A new dialog is created on each tap. Its listener is this activity, so a confirmed
        // logout arrives in onYes.
        tvLogout.setOnClickListener {
            LogoutDialog().apply { listener = this@HomeActivity }.show(fragmentManager, LogoutDialog.TAG)
        }

        // This runs after the adapter and all listeners exist, so view calls made from init find a
        // ready list.
        presenter.init()
        presenter.initRxBindings(tvPlace, tvStreet, tvNumber)
    }

    // The three address fields and the search button share this handler, and the presenter tells
    // them apart by view id.
    override fun onClick(view: View) = presenter.handleClicks(view.id)

    override fun onItemSelect(type: Int, itemPosition: Int) = presenter.handleItemSelection(type, itemPosition)

    override fun onClientSelect(id: Int) = presenter.handleClientSelect(id)

    override fun onYes() = presenter.logout()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // data may be null, because FormActivity sets only a result code.
        presenter.handleActivityResult(requestCode, resultCode, data)
    }

    override fun setPlace(place: String) {
        tvPlace.text = place
    }

    override fun setStreet(street: String) {
        tvStreet.text = street
    }

    // streetId is a string resource id. A plain number here would be looked up as a resource and
    // fail with Resources.NotFoundException.
    override fun setStreet(streetId: Int) = tvStreet.setText(streetId)

    override fun setNumber(number: String) {
        tvNumber.text = number
    }

    override fun setNumber(numberId: Int) = tvNumber.setText(numberId)

    override fun setFabIcon(drawableId: Int) = fabSearch.setImageResource(drawableId)

    // Animates the button from grey to accent, and setInvalidFab runs the same transition in
    // reverse.
    override fun setValidFab() = UiUtils.transitColor(this, R.color.grey_timber_wolf, R.color.colorAccent, fabSearch)

    override fun setInvalidFab() = UiUtils.transitColor(this, R.color.colorAccent, R.color.grey_timber_wolf, fabSearch)

    override fun setAdapterData(items: ArrayList<Client>) = adapter.setAdapter(items)

    override fun showDialogChooser(type: Int, items: ArrayList<String>) {
        val dialog = CustomPickerDialog.newInstance(type, items)
        dialog.setListener(this)
        dialog.show(fragmentManager, CustomPickerDialog.TAG)
    }

    override fun showSearchChooser(items: ArrayList<String>) {
        val dialog = SearchPickerDialog.newInstance(items)
        dialog.setDialogListener(this)
        dialog.show(fragmentManager, SearchPickerDialog.TAG)
    }

    override fun openFormActivity(customers: ArrayList<Customer>) {
        val intent = Intent(this, FormActivity::class.java)
        // ArrayList is Serializable, so this uses the Serializable putExtra. Each Customer in the
        // list must also be serializable for the intent to be delivered.
        intent.putExtra(EXTRA_CUSTOMERS, customers)
        startActivityForResult(intent, REQUEST_FORM)
    }

    override fun finishActivity() = finish()
}
