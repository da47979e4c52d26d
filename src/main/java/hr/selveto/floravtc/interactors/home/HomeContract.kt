/*
 * Declares the contract for a cascading address lookup, place to street to house number to
 * customers, plus validation of three search fields; results come back through listener callbacks
 * rather than return values.
 */
package hr.selveto.floravtc.interactors.home

import android.widget.TextView

import hr.selveto.floravtc.base.listeners.BaseRestListener
import hr.selveto.floravtc.models.customer.Customer
import hr.selveto.floravtc.models.item.Item

import java.util.ArrayList

interface HomeContract {
    interface HomeInteractor {
        fun validateSearchEntries(tvPlace: TextView, tvStreet: TextView, tvNumber: TextView, listener: EntryValidationListener)
        /**
         * The caller's TAG is handed back in ItemListener.onSuccess, so one listener serving
         * places, streets and numbers can tell which list arrived.
         */
        fun getPlaces(listener: ItemListener, TAG: String)
        fun getStreets(placeId: Int, listener: ItemListener, TAG: String)
        fun getNumbers(streetId:Int,listener: ItemListener, TAG: String)
        fun getCustomers(numberId: Int,listener:CustomerListeners)
    }

    interface EntryValidationListener{
        /**
         * Receives true only when every search field holds a real entry.
         */
        fun rxBidings(isValid:Boolean)
    }

    interface ItemListener : BaseRestListener{
        fun onSuccess(items: ArrayList<Item>, TAG: String)
    }

    interface CustomerListeners : BaseRestListener{
        fun onSuccess(items: ArrayList<Customer>)
    }

}
