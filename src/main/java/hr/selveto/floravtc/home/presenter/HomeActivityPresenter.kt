/*
 * Drives the home screen's cascading address search: place, then street, then house number are
 * each fetched from the home interactor and offered in a picker, and the chosen number is used to
 * load customers into the list. Picker choices arrive in handleItemSelection and list results in
 * the tagged onSuccess. Customers arrive in the other onSuccess, which fills customersById and
 * hands Client rows to the view. The floating button toggles between searching and clearing via
 * isItemsShown, and logout goes through the login interactor before the stored token is removed.
 */
package hr.selveto.floravtc.home.presenter

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import hr.selveto.floravtc.R
import hr.selveto.floravtc.base.fragment_dialogs.custom_piceker.CustomPickerDialog
import hr.selveto.floravtc.base.presenter.BasePresenter
import hr.selveto.floravtc.base.token_preference.TokenPreference
import hr.selveto.floravtc.constants.INT_INIT
import hr.selveto.floravtc.home.HomeActivityContract
import hr.selveto.floravtc.home.view.HomeActivity
import hr.selveto.floravtc.interactors.home.HomeContract
import hr.selveto.floravtc.interactors.login.LoginContract
import hr.selveto.floravtc.models.client.Client
import hr.selveto.floravtc.models.customer.Customer
import hr.selveto.floravtc.models.item.Item
import javax.inject.Inject

class HomeActivityPresenter @Inject constructor(
    val view: HomeActivityContract.View,
    val interactor: HomeContract.HomeInteractor,
    val userInteractor: LoginContract.LoginInteractor,
    val tokenPreference: TokenPreference
) : BasePresenter(), HomeActivityContract.Presenter, HomeContract.EntryValidationListener,
    HomeContract.ItemListener, HomeContract.CustomerListeners, LoginContract.LogoutListener {

    /**
     * True after customers have loaded; decides whether the floating button clears the list or
     * runs a search.
     */
    private var isItemsShown: Boolean = false
    private var isValid: Boolean = false

    private var arrayNumer = ArrayList<Item>()
    private var arrayStreet = ArrayList<Item>()
    private var arrayPlace = ArrayList<Item>()

    /**
     * Customers as received, repeated ids included; getFilteredCustomers searches this list, while
     * the rows are built from customersById.
     */
    private val items = ArrayList<Customer>()

    /**
     * INT_INIT (-1) means nothing is chosen; each level is only requested once the level above has
     * a position.
     */
    private var placePosition: Int = INT_INIT
    private var streetPosition: Int = INT_INIT
    private var numberPosition: Int = INT_INIT

    /**
     * One customer per id, filled by removeDuplicates; rows are built from this map, so their
     * order is the map's iteration order, not the server's.
     */
    private val customersById = HashMap<Int, Customer>()

    override fun init() {

    }

    override fun initRxBindings(tvPlace: TextView, tvStreet: TextView, tvNumber: TextView) {
        // The interactor reports entry validity back through rxBidings.
        interactor.validateSearchEntries(tvPlace, tvStreet, tvNumber, this)
    }

    override fun handleClicks(id: Int) {

        when (id) {
            R.id.tvPlace -> getPlaces()
            R.id.tvStreet -> getStreet()
            R.id.tvNumber -> getNumber()
            R.id.fabSearch -> handleFabState()
        }
    }

    private fun getPlaces() {

        view.showLoader()
        // The tag string routes the result to the matching branch of the tagged onSuccess, so the
        // same literals must be used there.
        interactor.getPlaces(this, "TAG_PLACES")
    }

    private fun getStreet() {

        // Does nothing until a place is picked, since the street request needs that place's id.
        if (placePosition != INT_INIT) {
            view.showLoader()
            interactor.getStreets(arrayPlace[placePosition].id, this, "TAG_STREET")
        }
    }

    private fun getNumber() {

        if (streetPosition != INT_INIT) {
            view.showLoader()
            interactor.getNumbers(arrayStreet[streetPosition].id, this, "TAG_NUMBER")
        }
    }

    private fun handleFabState() {

        if (isItemsShown) resetItemsList() else getCustomers()
    }

    private fun getCustomers() {

        // Without a chosen number there is nothing to search, so a button press or a form result
        // is ignored.
        if (numberPosition != INT_INIT) {
            view.showLoader()
            interactor.getCustomers(arrayNumer[numberPosition].id, this)
        }
    }

    private fun resetItemsList() {

        isItemsShown = false
        items.clear()
        customersById.clear()
        view.setFabIcon(R.drawable.ic_search)
        // The list is left with just the header row.
        view.setAdapterData(getEmptyList())
    }

    private fun getEmptyList(): ArrayList<Client> {

        val list = ArrayList<Client>()
        list.add(Client(R.layout.cell_header_holder))
        return list
    }

    /**
     * Called by the interactor when entries change; an invalid entry also clears any shown
     * customers.
     */
    override fun rxBidings(isValid: Boolean) {

        this.isValid = isValid
        view.setFabIcon(R.drawable.ic_search)
        if (isValid) {
            view.setValidFab()
        } else {
            view.setInvalidFab()
            resetItemsList()
        }
    }

    override fun handleItemSelection(type: Int, itemPosition: Int) {

        when {
            type == CustomPickerDialog.TYPE_PLACE -> {
                // Picking a place invalidates street and number: their lists are emptied, labels
                // return to the placeholder strings and positions to INT_INIT, so a street must be
                // picked again before getNumber sends a request.
                view.setPlace(arrayPlace[itemPosition].label)
                placePosition = itemPosition
                arrayStreet.clear()
                view.setStreet(R.string.street)
                streetPosition = INT_INIT
                arrayNumer.clear()
                view.setNumber(R.string.number)
                numberPosition = INT_INIT
            }
            type == CustomPickerDialog.TYPE_STREET -> {
                view.setStreet(arrayStreet[itemPosition].label)
                streetPosition = itemPosition
                arrayNumer.clear()
                view.setNumber(R.string.number)
                numberPosition = INT_INIT
            }
            type == CustomPickerDialog.TYPE_NUMBER -> {
                // A new number clears customers from the previous search and puts the button back
                // in search mode.
                resetItemsList()
                view.setFabIcon(R.drawable.ic_search)
                view.setNumber(arrayNumer[itemPosition].label)
                numberPosition = itemPosition
            }
        }
    }

    override fun handleClientSelect(id: Int) {
        // Passes every customer in items whose id matches, which can be several when the result
        // held duplicates.
        view.openFormActivity(getFilteredCustomers(id))
    }

    override fun onError(message: String) {

        // Shared failure path for all interactor requests, logout included, so the loader is
        // hidden before the message appears.
        view.hideLoader()
        view.showErrorMessage(message)
    }

    override fun onSuccess(items: ArrayList<Item>, TAG: String) {

        view.hideLoader()
        // An unknown tag only hides the loader.
        when (TAG) {
            "TAG_PLACES" -> {
                arrayPlace.clear()
                arrayPlace.addAll(items)
                view.showDialogChooser(
                    CustomPickerDialog.TYPE_PLACE,
                    arrayPlace.map { item -> item.label } as ArrayList<String>
                )
            }
            "TAG_STREET" -> {
                arrayStreet.clear()
                arrayStreet.addAll(items)
                view.showDialogChooser(
                    CustomPickerDialog.TYPE_STREET,
                    arrayStreet.map { item -> item.label } as ArrayList<String>
                )
            }
            "TAG_NUMBER" -> {
                arrayNumer.clear()
                arrayNumer.addAll(items)
                // Numbers use the searchable chooser rather than the plain picker dialog.
                view.showSearchChooser(arrayNumer.map { item -> item.label } as ArrayList<String>)
            }
        }
    }

    override fun onSuccess(items: ArrayList<Customer>) {

        // The map is rebuilt for each result; for example two customers with id 7 give one row,
        // holding the later one.
        customersById.clear()
        removeDuplicates(items)
        view.hideLoader()
        view.setFabIcon(R.drawable.ic_reset)
        isItemsShown = true
        this.items.clear()
        this.items.addAll(items)
        view.setAdapterData(generateItems())
    }

    private fun generateItems(): ArrayList<Client> {

        val list = ArrayList<Client>()
        list.add(Client(R.layout.cell_header_holder))
        // Each customer becomes a client-cell row with name, trash can id, pairing flag, icon
        // resource and id, after the header row.
        list.addAll(customersById.entries.map { item ->
            Client(
                R.layout.cell_item, item.value.fullName
                , item.value.trashCanId, item.value.isPaired
                , getTrashId(item.value.trashType), item.value.id
            )
        })
        return list
    }

    private fun getTrashId(name: String): Int {

        // Maps the trash type string to an icon resource; any unlisted value gets the generic
        // trash icon.
        return when (name) {
            "staklo" -> R.drawable.ic_glass
            "metal" -> R.drawable.ic_metal
            "papir" -> R.drawable.ic_paper
            "plastika" -> R.drawable.ic_plastic
            else -> R.drawable.ic_trash
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // On an OK result from request REQUEST_FORM the search is run again for the same number to
        // refresh the rows.
        if (requestCode == HomeActivity.REQUEST_FORM) {
            if (resultCode == Activity.RESULT_OK) {
                // If numberPosition was reset in the meantime, getCustomers skips the request.
                getCustomers()
            }
        }
    }

    override fun logout() {

        view.showLoader()
        userInteractor.logout(this)
    }

    override fun onLogoutSuccess() {

        view.hideLoader()
        // The token is removed only after logout succeeds; on failure onError runs and the token
        // stays.
        tokenPreference.removeToken()
        view.finishActivity()
    }

    // Keeps one customer per id, the last one in the list wins
    private fun removeDuplicates(list: ArrayList<Customer>) {

        for (item in list) {
            customersById.put(item.id, item)
        }
    }

    private fun getFilteredCustomers(id: Int): ArrayList<Customer> {

        val value = ArrayList<Customer>()
        items.filterTo(value) { it.id == id }
        return value
    }
}
