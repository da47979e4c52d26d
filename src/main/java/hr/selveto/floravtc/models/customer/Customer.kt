package hr.selveto.floravtc.models.customer

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One trash can of a customer: a customer has one entry per trash type, all with the same id.
 * Serializable, so the entries of one customer go from Home to Form in an Intent.
 */
data class Customer(@SerializedName("id") val id: Int,
                    @SerializedName("full_name") val fullName: String,
                    @SerializedName("trash_can_id") val trashCanId: String,
                    @SerializedName("is_paired") val isPaired: Boolean,
                    @SerializedName("trash_type") val trashType: String,
                    @SerializedName("rfid") val rfid: String,
                    @SerializedName("barcode") val barcode: String) : Serializable
