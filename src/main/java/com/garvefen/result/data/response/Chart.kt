/*
 * Holds five numeric chart scores and a success flag, and parcels them in declaration order so
 * that the Parcel constructor can read them back in the same sequence.
 */
package com.garvefen.result.data.response

import android.os.Parcel
import android.os.Parcelable

data class Chart(
    var speed: Double,
    var skill: Double,
    var explosive: Double,
    var spurt: Double,
    var endurance: Double,
    var success: Boolean = true
) : Parcelable {
    /**
     * The success default of true applies only to direct construction; a chart read from a parcel
     * takes the stored flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(speed)
        parcel.writeDouble(skill)
        parcel.writeDouble(explosive)
        parcel.writeDouble(spurt)
        parcel.writeDouble(endurance)
        // success is stored as 1 or 0, and the constructor turns any nonzero int back into true.
        parcel.writeInt(
            when (success) {
                true -> 1
                else -> 0
            }
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Chart> {
        override fun createFromParcel(parcel: Parcel): Chart {
            return Chart(parcel)
        }

        override fun newArray(size: Int): Array<Chart?> {
            return arrayOfNulls(size)
        }
    }

}
