/*
 * Robolectric tests of FormActivity that take one customer's entries from the server at
 * StandIn.baseUrl, start the form with them and check what it does. They cover which entry is
 * shown, how scanner and RFID input fill the fields, and what Update does on success and failure.
 * The helpers chain: entries logs in and filters one customer's rows, form builds the activity,
 * and updateColor settles the main looper before reading the Update button's color. Some tests
 * fetch entries again after saving, so they rely on the server keeping changes between calls.
 */
package hr.selveto.floravtc

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.handheld.UHF.UhfManager
import hr.selveto.floravtc.base.response.BaseResponse
import hr.selveto.floravtc.form.view.FormActivity
import hr.selveto.floravtc.home.view.HomeActivity
import hr.selveto.floravtc.interactors.form.FormInteractorImpl
import hr.selveto.floravtc.models.customer.Customer
import kotlinx.android.synthetic.main.activity_form.*
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The customer form, opened with a customer's entries as Home opens it. */
class FormTest : TestSupport() {

    fun entries(customerId: Int): ArrayList<Customer> {
        val token = logIn()
        // execute() is synchronous, so the test thread blocks until the body is read; the token
        // from logIn goes in the Authorization header.
        val body = OkHttpClient().newCall(Request.Builder().url(StandIn.baseUrl + "customers?building_number_id=222")
                .header("Authorization", token).build()).execute().body()!!.string()
        // The anonymous TypeToken keeps the full generic type at runtime, which Gson needs to
        // build Customer objects rather than maps.
        val all: BaseResponse<ArrayList<Customer>> =
                Gson().fromJson(body, object : TypeToken<BaseResponse<ArrayList<Customer>>>() {}.type)
        // Keeping only the matching id leaves one row per trash type; the ArrayList copy gives the
        // Serializable type the Intent extra needs.
        return ArrayList(all.item.filter { it.id == customerId })
    }

    fun form(entries: ArrayList<Customer>): FormActivity {
        val intent = Intent(app, FormActivity::class.java).putExtra(HomeActivity.EXTRA_CUSTOMERS, entries)
        return Robolectric.buildActivity(FormActivity::class.java, intent).setup().get()
    }

    fun updateColor(activity: FormActivity): Int {
        // Idling the main looper for a second lets delayed main-thread work on the button run
        // before its background is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return (activity.btnUpdate.background as ColorDrawable).color
    }

    @Test
    fun showsTheFirstEntryAndTheRadioButtonsSwitchIt() {
        val entries = entries(501)
        val activity = form(entries)
        assertEquals("Ivan Kovac", activity.title.toString())
        assertEquals("KC-501-0", activity.tvTrashCanId.text.toString())
        assertEquals("3850001000010", activity.etBarcode.text.toString())
        assertEquals("E28011700000020A1B2C3D4E", activity.etRfid.text.toString())
        assertEquals(R.id.rbTrash, activity.rgTrashType.checkedRadioButtonId)

        val buttons = listOf(activity.rbTrash, activity.rbPlastic, activity.rbPaper, activity.rbMetal, activity.rbGlass)
        // Reversing the zipped pairs clicks staklo first and ostalo last, so every click moves the
        // checked button away from the entry being shown.
        for ((button, type) in buttons.zip(listOf("ostalo", "plastika", "papir", "metal", "staklo")).reversed()) {
            button.performClick()
            // first throws if the customer lacks a listed type.
            val entry = entries.first { it.trashType == type }
            assertEquals(entry.barcode, activity.etBarcode.text.toString())
            assertEquals(entry.rfid, activity.etRfid.text.toString())
        }

        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCustomerWhoseFirstEntryIsNotOstaloShowsThatEntry() {
        val activity = form(entries(503))
        assertEquals("KC-503-1", activity.tvTrashCanId.text.toString())
        assertEquals(R.id.rbPlastic, activity.rgTrashType.checkedRadioButtonId)
    }

    @Test
    fun theScannerInputHandsOnOnlyTheNewCode() {
        val activity = form(entries(502))
        // append grows the scanner text, yet each time the barcode field must hold only the newest
        // code.
        activity.etScanner.append("3850002000017")
        idleUntil { activity.etBarcode.text.toString() == "3850002000017" }
        activity.etScanner.append("3850003000014")
        idleUntil { activity.etBarcode.text.toString() == "3850003000014" }
        activity.etScanner.text.clear() // text that shrinks hands on nothing and keeps scanning
        activity.etScanner.append("3850005000018")
        idleUntil { activity.etBarcode.text.toString() == "3850005000018" }
    }

    @Test
    fun theRfidButtonReadsTheFirst24HexCharactersOfATagOrCancels() {
        val activity = form(entries(502))
        assertEquals("RFID", (activity.rlRfid.getChildAt(2) as TextView).text.toString())
        activity.rlRfid.performClick()
        assertEquals(View.VISIBLE, activity.pbRfid.visibility)
        assertEquals(View.GONE, activity.ivRfid.visibility)
        // A second tap cancels the read: the progress bar goes, and a tag put in range afterwards
        // is never written to the field.
        activity.rlRfid.performClick()
        assertEquals(View.GONE, activity.pbRfid.visibility)
        UhfManager.TAGS_IN_RANGE.add(byteArrayOf(0x30, 0x00))
        Thread.sleep(500)
        idleUntil { true }
        assertEquals("", activity.etRfid.text.toString())

        // A new read with only that two-byte tag ends, hiding the progress bar.
        activity.rlRfid.performClick()
        idleUntil { activity.pbRfid.visibility == View.GONE }
        assertEquals("", activity.etRfid.text.toString()) // a read shorter than 24 leaves the field

        UhfManager.TAGS_IN_RANGE.clear()
        // The tag holds bytes 0xA0 to 0xAF; the field is expected to show the first 12 of them as
        // uppercase hex, 24 characters.
        UhfManager.TAGS_IN_RANGE.add(ByteArray(16) { (0xA0 + it).toByte() })
        activity.rlRfid.performClick()
        idleUntil { activity.etRfid.text.isNotEmpty() }
        assertEquals("A0A1A2A3A4A5A6A7A8A9AAAB", activity.etRfid.text.toString())
        assertEquals(View.GONE, activity.pbRfid.visibility)
        assertEquals(View.VISIBLE, activity.ivRfid.visibility)
        val reader = (activity.presenter.formInteractor as FormInteractorImpl).rfidManager.manager!!
        assertTrue(reader.inventoryRealTime().isEmpty()) // the reader is closed once a tag is read
    }

    @Test
    fun updateSavesOnlyWithBothFieldsAndSetsTheResultForHome() {
        val activity = form(entries(502))
        activity.etScanner.append("3850004000011")
        idleUntil { activity.etBarcode.text.isNotEmpty() }
        // With no RFID yet, Update starts nothing: rlRoot stays gone and the button stays grey.
        activity.btnUpdate.performClick()
        assertEquals(View.GONE, activity.rlRoot.visibility)
        assertEquals(activity.getColor(R.color.grey_timber_wolf), updateColor(activity))

        activity.etRfid.setText("E2801170000002000000ABCD")
        idleUntil { updateColor(activity) == activity.getColor(R.color.colorAccent) }
        activity.btnUpdate.performClick()
        assertSnackbar(activity, "Saved")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Fetching again shows the save reached the server: the ostalo entry the form had open now
        // holds both codes and is paired.
        val saved = entries(502).first { it.trashType == "ostalo" }
        assertEquals("3850004000011", saved.barcode)
        assertEquals("E2801170000002000000ABCD", saved.rfid)
        assertTrue(saved.isPaired)
    }

    @Test
    fun aFailedSaveShowsTheMessage() {
        // Copies of 504's entries with id 999 keep their types and codes but point the save at an
        // id the server does not know.
        val unknown = entries(504).map { it.copy(id = 999) }
        val activity = form(ArrayList(unknown))
        activity.etBarcode.setText("3850005000018")
        activity.etRfid.setText("E2801170000002000000FFFF")
        idleUntil { updateColor(activity) == activity.getColor(R.color.colorAccent) }
        activity.btnUpdate.performClick()
        assertSnackbar(activity, "No such customer trash can")
        assertEquals(View.GONE, activity.rlRoot.visibility)
    }
}
