package hr.selveto.floravtc.models.put_models

import com.google.gson.annotations.SerializedName

/**
 * Body of a customer update: pairs the entry of one trash type with a barcode and an RFID tag.
 */
data class PutClient(@SerializedName("trash_type") val trashType: String,
                     @SerializedName("barcode") val barcode: String,
                     @SerializedName("rfid") val rfid: String)
