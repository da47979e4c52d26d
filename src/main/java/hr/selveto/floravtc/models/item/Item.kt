package hr.selveto.floravtc.models.item

import com.google.gson.annotations.SerializedName

/**
 * A place, street or house number of the address pickers.
 */
data class Item(@SerializedName("id") val id: Int,
                @SerializedName("label") val label: String)
