package hr.selveto.floravtc.models.api_error

import com.google.gson.annotations.SerializedName

/**
 * The error object of an API error body, {"error":{"message":"..."}}.
 */
data class ApiError(@SerializedName("message") val message: String)
