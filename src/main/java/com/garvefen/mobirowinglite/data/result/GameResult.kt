/*
 * Parcels a game score and a flag for whether it was the highest, and restores both in the order
 * they were written.
 */
package com.garvefen.mobirowinglite.data.result

import android.os.Parcel
import android.os.Parcelable

data class GameResult(
    val score: Int,
    val highest: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(score)
        // The boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (highest) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameResult> {
            override fun createFromParcel(parcel: Parcel) = GameResult(parcel.readInt(), parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<GameResult?>(size)
        }
    }
}
