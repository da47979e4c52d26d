/*
 * Holds a searched number plus a selection flag and lets Android parcel it; the write and read
 * sides must keep the same field order.
 */
package hr.selveto.floravtc.models.search

import android.os.Parcel
import android.os.Parcelable

data class Search(val number: String, var isSelected: Boolean) : Parcelable {
    constructor(number: String) : this(number, false)

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        // Stored as one byte, 1 or 0; the parcel constructor treats any nonzero byte as true.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Search> {
        override fun createFromParcel(parcel: Parcel): Search {
            return Search(parcel)
        }

        override fun newArray(size: Int): Array<Search?> {
            return arrayOfNulls(size)
        }
    }

}
