/*
 * Carries one game result (game, level, score, lives, kills, time, finish) and implements
 * Parcelable so it can travel inside Android Parcels.
 */
package com.garvefen.mobirowinglite.data.response

import android.os.Parcel
import android.os.Parcelable

data class GameH5Response(
    val cmd: String? = "",
    val game: String,
    val level: Int = 0,
    val score: Int,
    val lives: Int,
    val kills: Int,
    val time: Double,
    val finish: Boolean = false
) :Parcelable{

    /**
     * Reads fields in the exact order writeToParcel writes them; a null game string makes the !!
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(cmd)
        out.writeString(game)
        out.writeInt(level)
        out.writeInt(score)
        out.writeInt(lives)
        out.writeInt(kills)
        out.writeDouble(time)
        // Parcel has no boolean writer here, so finish goes out as 1 or 0 and reads back true for
        // any nonzero value.
        out.writeInt(if(finish)1 else 0)
    }

    /**
     * Android finds this CREATOR to rebuild instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<GameH5Response> {
        override fun createFromParcel(parcel: Parcel): GameH5Response {
            return GameH5Response(parcel)
        }

        override fun newArray(size: Int): Array<GameH5Response?> {
            return arrayOfNulls(size)
        }
    }

}
