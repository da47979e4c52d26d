/*
 * Turns a failed REST call into one message for the listener. For an HttpException, the JSON error
 * body is parsed into ApiError and its message is passed on. Any other throwable, and any failure
 * while reading or parsing, yields the generic string resource.
 */
package hr.selveto.floravtc.base.api_error_handler

import android.content.res.Resources

import com.google.gson.Gson

import hr.selveto.floravtc.R
import hr.selveto.floravtc.base.listeners.BaseRestListener
import hr.selveto.floravtc.models.api_error.ApiError
import hr.selveto.floravtc.utils.TextUtils

import retrofit2.HttpException

class ApiErrorHandler(val resources: Resources, val gson: Gson) {

    /**
     * Handles base rest api events including Http exceptions
     * @param throwable
     * @param listener
     * @param TAG
     */
    fun handleError(throwable: Throwable, listener: BaseRestListener, TAG: String) {
        if (throwable is HttpException) {
            try {
                // The !! throws when there is no error body, and the catch below maps that to the
                // generic message.
                val text = throwable.response().errorBody()!!.string()
                val modelError = gson.fromJson(TextUtils.jsonDump(text), ApiError::class.java)
                listener.onError(modelError.message)
            } catch (ex: Exception) {
                listener.onError(resources.getString(R.string.base_error_message))
            }
        } else {
            listener.onError(resources.getString(R.string.base_error_message))
        }
    }
}
