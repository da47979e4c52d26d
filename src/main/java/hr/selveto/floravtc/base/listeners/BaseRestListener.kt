/*
 * Callback through which REST work reports a failure as message text.
 */
package hr.selveto.floravtc.base.listeners

interface BaseRestListener {
    fun onError(message: String)
}
