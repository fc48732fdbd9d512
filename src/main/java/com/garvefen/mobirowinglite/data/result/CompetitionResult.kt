/*
 * Parcels a competition result as id, type and progress, and its CREATOR reads them back in that
 * same order.
 */
package com.garvefen.mobirowinglite.data.result

import android.os.Parcel
import android.os.Parcelable

data class CompetitionResult(
    val id: String,
    val type: Int,
    val progress: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(type)
        parcel.writeString(progress)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompetitionResult> {
            // readString returns a nullable type, so !! is needed to fill the non-null fields; the
            // writer stores only non-null strings here.
            override fun createFromParcel(parcel: Parcel) = CompetitionResult(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<CompetitionResult?>(size)
        }
    }
}
