/*
 * Wraps a response body whose payload sits under the JSON key data.
 */
package hr.selveto.floravtc.base.response

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("data")
    val item:T
)
