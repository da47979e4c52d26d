/*
 * Callback that receives the picker type constant and the index of the checked item.
 */
package hr.selveto.floravtc.base.fragment_dialogs.custom_piceker

interface PickerDialogListener {

    fun onItemSelect(type: Int, itemPosition: Int)

}
