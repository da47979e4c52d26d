/*
 * Shows a single-choice list of strings, titled for picking a place, street or number, and reports
 * the chosen type and index to a listener when OK is tapped. newInstance stores the type and items
 * in the arguments, and onCreate reads them back before onCreateDialog builds the AlertDialog.
 */
package hr.selveto.floravtc.base.fragment_dialogs.custom_piceker

import android.app.Dialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import hr.selveto.floravtc.R

class CustomPickerDialog: DialogFragment() {

    companion object {
        val TYPE_PLACE = 0
        val TYPE_STREET = 1
        val TYPE_NUMBER = 2

        val TAG = "CustomPickerDialog"
        val EXTRA_TYPE = "EXTRA_TYPE"
        val EXTRA_ITEMS = "EXTRA_ITEMS"

        /**
         * items, type and listener live in the companion object, so all instances share them, and
         * creating a second dialog overwrites the values of the first.
         */
        private lateinit var items: ArrayList<String>
        private var type = 0
        var listener: PickerDialogListener? = null

        fun newInstance(type: Int, items: ArrayList<String>): CustomPickerDialog {
            val fragment = CustomPickerDialog()
            val bundle = Bundle()
            bundle.putInt(EXTRA_TYPE, type)
            bundle.putStringArrayList(EXTRA_ITEMS, items)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        type = arguments.getInt(EXTRA_TYPE)
        items = arguments.getStringArrayList(EXTRA_ITEMS)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
                .setTitle(getTitleId(type))
                .setSingleChoiceItems(items.toTypedArray(), 0, null)
                .setNegativeButton(R.string.cancel, { _, _ -> this.dismiss() })
                .setPositiveButton(R.string.ok, { _, _ ->
                    listener?.let {
                        // Reports the index currently checked in the list, for example 2 when the
                        // third string is selected.
                        it.onItemSelect(type, (this.dialog as AlertDialog).listView.checkedItemPosition)
                    }
                })
                .create()
    }

    override fun onStart() {
        super.onStart()

        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(activity, R.color.grey_timber_wolf))
    }

    /**
     * Any type other than TYPE_PLACE or TYPE_STREET, including TYPE_NUMBER, gets the number title.
     */
    private fun getTitleId(type: Int): Int = if (type == TYPE_PLACE) R.string.chose_place else if (type == TYPE_STREET) R.string.chose_street else R.string.chose_number

    fun setListener(dialogListener: PickerDialogListener) {
        listener = dialogListener
    }

}
