/*
 * Links the home screen to its presenter. The presenter receives clicks, picker and client
 * selections, activity results and logout, and it drives the view back through setters, dialogs
 * and navigation.
 */
package hr.selveto.floravtc.home

import android.content.Intent
import android.widget.TextView

import hr.selveto.floravtc.base.listeners.BaseUiListener
import hr.selveto.floravtc.models.client.Client
import hr.selveto.floravtc.models.customer.Customer

import java.util.ArrayList

/**
 * Contract between the home screen (address pickers and customer list) and its presenter.
 */
interface HomeActivityContract {

    interface View : BaseUiListener {
        fun setPlace(place: String)
        fun setStreet(street: String)
        /**
         * The Int overloads of setStreet and setNumber take a string resource id, not a value to
         * print. HomeActivity passes them to TextView.setText(int).
         */
        fun setStreet(streetId: Int)
        fun setNumber(number: String)
        fun setNumber(numberId: Int)
        fun setFabIcon(drawableId: Int)
        fun setValidFab()
        fun setInvalidFab()
        fun setAdapterData(items: ArrayList<Client>)
        fun showDialogChooser(type: Int, items: ArrayList<String>)
        fun showSearchChooser(items: ArrayList<String>)
        fun openFormActivity(customers: ArrayList<Customer>)
        fun finishActivity()
    }

    interface Presenter {
        fun init()
        fun initRxBindings(tvPlace: TextView, tvStreet: TextView, tvNumber: TextView)
        fun handleClicks(id: Int)
        fun handleItemSelection(type: Int, itemPosition: Int)
        fun handleClientSelect(id: Int)
        /**
         * This receives every result unfiltered, so the implementation must check requestCode
         * itself.
         */
        fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun logout()
    }
}
