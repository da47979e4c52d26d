/*
 * Operations a view offers for keyboard, loading indicator and errors.
 */
package hr.selveto.floravtc.base.listeners

interface BaseUiListener {
    fun hideKeyboard()
    fun hideLoader()
    fun showErrorMessage(message: String)
    fun showLoader()
}
