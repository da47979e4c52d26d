/*
 * Holds a user's id, name and email, which Gson maps from matching JSON keys.
 */
package hr.selveto.floravtc.models.user

import com.google.gson.annotations.SerializedName

data class User(@SerializedName("id") val id: Int,
                @SerializedName("name") val name: String,
                @SerializedName("email") val email: String)
