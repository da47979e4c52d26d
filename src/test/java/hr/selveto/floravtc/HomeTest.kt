/*
 * Robolectric tests that log in, start HomeActivity and drive it as a user would. They pick a
 * place and a street in CustomPickerDialog and a house number in SearchPickerDialog, then run the
 * search from the floating button. They also open FormActivity from a customer row and log out.
 * Helpers poll the main looper with idleUntil instead of assuming dialogs or server results are
 * ready. Expected names, row counts and icons come from the server's data for Split, Poljicka 12A.
 */
package hr.selveto.floravtc

import android.app.Activity
import android.app.DialogFragment
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import hr.selveto.floravtc.base.fragment_dialogs.custom_piceker.CustomPickerDialog
import hr.selveto.floravtc.base.fragment_dialogs.custom_search.SearchPickerDialog
import hr.selveto.floravtc.base.fragment_dialogs.logout.LogoutDialog
import hr.selveto.floravtc.form.view.FormActivity
import hr.selveto.floravtc.home.view.HomeActivity
import hr.selveto.floravtc.login.view.LoginActivity
import hr.selveto.floravtc.models.customer.Customer
import kotlinx.android.synthetic.main.activity_form.*
import kotlinx.android.synthetic.main.activity_home.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Address pickers, the customer list and log out, from HomeActivity against the stand-in. */
class HomeTest : TestSupport() {

    fun home(): HomeActivity {
        logIn()
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    fun <T> shown(activity: Activity, tag: String): T {
        // Polls until a fragment with this tag exists and its dialog is showing; while either is
        // missing the ?. chain yields null and the wait goes on.
        idleUntil { (activity.fragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
        // The cast to T is unchecked, so a wrong type argument only fails where the caller uses
        // the result.
        @Suppress("UNCHECKED_CAST")
        return activity.fragmentManager.findFragmentByTag(tag) as T
    }

    /** Taps a field, picks [position] in its CustomPickerDialog (or cancels) and waits for the dialog to go. */
    fun pick(activity: HomeActivity, field: View, position: Int, ok: Boolean = true) {
        field.performClick()
        val dialog = shown<DialogFragment>(activity, CustomPickerDialog.TAG).dialog as AlertDialog
        // Checking the row marks the choice in the dialog's list; the chosen button then applies
        // it or throws it away.
        dialog.listView.setItemChecked(position, true)
        dialog.getButton(if (ok) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil { !dialog.isShowing }
    }

    fun pickNumber(activity: HomeActivity, number: String) {
        activity.tvNumber.performClick()
        val search = shown<SearchPickerDialog>(activity, SearchPickerDialog.TAG)
        // The header tap reveals etSearch, which the next assertion checks.
        search.dialog.findViewById<View>(R.id.tvHeader).performClick()
        val etSearch = search.dialog.findViewById<EditText>(R.id.etSearch)
        assertEquals(View.VISIBLE, etSearch.visibility)
        etSearch.setText(number)
        // The search action looks up the typed number, and tvOK then confirms it.
        etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        search.dialog.findViewById<View>(R.id.tvOK).performClick()
        idleUntil { search.dialog?.isShowing != true }
    }

    fun fabColor(activity: HomeActivity): Int {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity.fabSearch.backgroundTintList!!.defaultColor
    }

    fun layOut(list: RecyclerView, height: Int) {
        // Measuring and laying out by hand at 480 pixels wide gives the list a real size, so it
        // creates child rows and can scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, height)
    }

    fun searchPoljicka12A(activity: HomeActivity) {
        // Position 1 yields Split and then Poljicka in this data, as the first test asserts.
        pick(activity, activity.tvPlace, 1)
        pick(activity, activity.tvStreet, 1)
        pickNumber(activity, "12A")
    }

    @Test
    fun picksPlaceStreetAndNumberAndTheFabTurnsValid() {
        val activity = home()
        val accent = activity.getColor(R.color.colorAccent)
        assertNotEquals(accent, fabColor(activity))

        searchPoljicka12A(activity)
        assertEquals("Split", activity.tvPlace.text.toString())
        assertEquals("Poljicka", activity.tvStreet.text.toString())
        assertEquals("12A", activity.tvNumber.text.toString())
        assertEquals(accent, fabColor(activity))
    }

    @Test
    fun aNewPlaceResetsStreetAndNumberAndCancelOrAnUnknownNumberKeepsTheSelection() {
        val activity = home()
        searchPoljicka12A(activity)

        // Cancel after checking row 0, Zagreb, leaves Split.
        pick(activity, activity.tvPlace, 0, ok = false)
        assertEquals("Split", activity.tvPlace.text.toString())

        activity.tvNumber.performClick()
        val search = shown<SearchPickerDialog>(activity, SearchPickerDialog.TAG)
        val etSearch = search.dialog.findViewById<EditText>(R.id.etSearch)
        etSearch.setText("14")
        etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        etSearch.setText("99")
        etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // After searching 14 and then 99, row 2 is still the selected one, and Cancel then leaves
        // tvNumber at 12A.
        assertEquals(2, search.position)
        assertTrue(search.adapter.items[2].isSelected)
        search.dialog.findViewById<View>(R.id.tvCancel).performClick()
        idleUntil { search.dialog?.isShowing != true }
        assertEquals("12A", activity.tvNumber.text.toString())

        // Confirming another place puts street and number back to their placeholder strings and
        // greys the button.
        pick(activity, activity.tvPlace, 0)
        assertEquals("Zagreb", activity.tvPlace.text.toString())
        assertEquals(activity.getString(R.string.street), activity.tvStreet.text.toString())
        assertEquals(activity.getString(R.string.number), activity.tvNumber.text.toString())
        assertEquals(activity.getColor(R.color.grey_timber_wolf), fabColor(activity))
    }

    @Test
    fun onlyATapOnTheSearchIconSwitchesBackToTheHeader() {
        val activity = home()
        pick(activity, activity.tvPlace, 1)
        pick(activity, activity.tvStreet, 1)
        activity.tvNumber.performClick()
        val dialog = shown<SearchPickerDialog>(activity, SearchPickerDialog.TAG).dialog
        val header = dialog.findViewById<View>(R.id.tvHeader)
        header.performClick()
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        idleUntil { etSearch.width > 0 }
        // the dialog sits centred on the screen, so a release's screen x is its x in etSearch plus this
        val left = etSearch.width.toFloat()
        // Trace: release(10) has raw x 10 + left and, after offsetLocation, local x 10, so the two
        // differ by left.
        fun release(x: Int) = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + left, 10f, 0).apply { offsetLocation(-left, 0f) }

        // A release near the left edge misses the icon, so etSearch stays visible.
        etSearch.dispatchTouchEvent(release(10))
        assertEquals(View.VISIBLE, etSearch.visibility)
        val icon = etSearch.compoundDrawables[SearchPickerDialog.DRAWABLE_RIGHT].bounds.width()
        // This x is the icon's middle: the field width minus the right padding minus half the icon
        // width.
        etSearch.dispatchTouchEvent(release(etSearch.width - etSearch.paddingRight - icon / 2))
        assertEquals(View.VISIBLE, header.visibility)
        assertEquals(View.GONE, etSearch.visibility)
    }

    @Test
    fun findsOneRowPerCustomerOpensTheFormAndResets() {
        val activity = home()
        searchPoljicka12A(activity)
        fabColor(activity)
        activity.fabSearch.performClick()
        // More than one item means results arrived beyond the header row.
        idleUntil { activity.recyclerView.adapter!!.itemCount > 1 }

        val list = activity.recyclerView
        assertEquals(5, list.adapter!!.itemCount) // header + customers 501 to 504
        assertEquals(R.drawable.ic_reset, shadowOf(activity.fabSearch.drawable).createdFromResId)
        // At 800 pixels tall all rows fit, so every child can be searched for Ivan Kovac; index 0
        // is skipped as the header.
        layOut(list, 800)
        val row = (1 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tvName).text == "Ivan Kovac" }
        assertEquals("Trash can: KC-501-4", row.findViewById<TextView>(R.id.tvTrashNumber).text.toString())
        assertEquals(R.drawable.ic_glass, shadowOf(row.findViewById<ImageView>(R.id.ivImage).drawable).createdFromResId)
        assertEquals(R.drawable.shape_grey_circle,
                shadowOf(row.findViewById<ImageView>(R.id.ivImageBackground).drawable).createdFromResId)

        row.findViewById<View>(R.id.root).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The row starts FormActivity for a result with request code 1991 and all five of the
        // customer's entries, in type order.
        assertEquals(1991, started.requestCode)
        assertEquals(FormActivity::class.java.name, started.intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val entries = started.intent.getSerializableExtra(HomeActivity.EXTRA_CUSTOMERS) as ArrayList<Customer>
        assertEquals(listOf("ostalo", "plastika", "papir", "metal", "staklo"), entries.map { it.trashType })

        // At 120 pixels the list scrolls; scrolling down hides the button and scrolling up by 200
        // brings it back.
        layOut(list, 120)
        list.scrollBy(0, 100)
        list.scrollBy(0, 10)
        idleUntil { activity.fabSearch.visibility != View.VISIBLE }
        list.scrollBy(0, -200)
        idleUntil { activity.fabSearch.visibility == View.VISIBLE }

        // A tap in the reset state empties the list to its header and restores the search icon.
        activity.fabSearch.performClick()
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(R.drawable.ic_search, shadowOf(activity.fabSearch.drawable).createdFromResId)
    }

    @Test
    fun aSavedPairingShowsAfterReturningFromTheForm() {
        val activity = home()
        searchPoljicka12A(activity)
        activity.fabSearch.performClick()
        idleUntil { activity.recyclerView.adapter!!.itemCount > 1 }
        // Selecting customer 503 through the presenter needs no laid-out rows.
        activity.presenter.handleClientSelect(503)
        val started = shadowOf(activity).nextStartedActivityForResult

        // The form is built from the Intent Home sent, so it gets the same serialized entries.
        val form = Robolectric.buildActivity(FormActivity::class.java, started.intent).setup().get()
        form.etBarcode.setText("3850006000015")
        form.etRfid.setText("E2801170000002000000BEEF")
        idleUntil { (form.btnUpdate.background as ColorDrawable).color == form.getColor(R.color.colorAccent) }
        form.btnUpdate.performClick()
        idleUntil { shadowOf(form).resultCode == Activity.RESULT_OK }
        // Delivering the form's RESULT_OK to Home, as the platform does on return, triggers the
        // reload checked below.
        shadowOf(activity).receiveResult(started.intent, shadowOf(form).resultCode, null)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlRoot).visibility) // the search runs again
        idleUntil { activity.findViewById<View>(R.id.rlRoot).visibility == View.GONE }

        activity.presenter.handleClientSelect(503)
        @Suppress("UNCHECKED_CAST")
        val entries = shadowOf(activity).nextStartedActivityForResult.intent
                .getSerializableExtra(HomeActivity.EXTRA_CUSTOMERS) as ArrayList<Customer>
        // 503's plastika entry now carries the saved barcode, which shows Home refetched the
        // customers after the result.
        assertEquals("3850006000015", entries.first { it.trashType == "plastika" }.barcode)
    }

    @Test
    fun logoutAsksAndOnOkEndsTheSession() {
        val activity = home()
        activity.tvLogout.performClick()
        var dialog = shown<LogoutDialog>(activity, LogoutDialog.TAG).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil { !dialog.isShowing }
        assertFalse(activity.isFinishing)
        // The token is kept so it can be put back after logout clears it.
        val token = storedToken()

        activity.tvLogout.performClick()
        dialog = shown<LogoutDialog>(activity, LogoutDialog.TAG).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.isFinishing }
        assertEquals(null, storedToken())

        storeToken(token!!)
        // Even with the old token restored, a new launch leads to Login, so the server is expected
        // to refuse that token after logout.
        assertEquals(LoginActivity::class.java.name, nextScreen(launch()))
    }
}
