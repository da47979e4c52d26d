/*
 * Callback a dialog invokes when the user confirms its action.
 */
package hr.selveto.floravtc.base.fragment_dialogs.logout

interface SimpleDialogListener {
    fun onYes()
}
