/*
 * Parcels a competition's id, type and progress as string, int and string. The reader asserts that
 * both strings are non-null, which holds because writeToParcel writes only the non-null
 * properties. Any reordering of these writes must be matched in the constructor.
 */
package com.garvefen.result.data.response

import android.os.Parcel
import android.os.Parcelable

data class CompetitionResult(
    val id: String,
    val type: Int,
    val progress: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(type)
        parcel.writeString(progress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitionResult> {
        override fun createFromParcel(parcel: Parcel): CompetitionResult {
            return CompetitionResult(parcel)
        }

        override fun newArray(size: Int): Array<CompetitionResult?> {
            return arrayOfNulls(size)
        }
    }
}
