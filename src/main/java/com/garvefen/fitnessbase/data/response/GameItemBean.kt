/*
 * Holds one game record and lets it cross Android Parcel boundaries. writeToParcel writes all
 * sixteen fields in constructor order, and CREATOR reads them back in exactly that order. The two
 * sequences must stay aligned, because adding, removing or reordering a field in only one of them
 * shifts every later value.
 */
package com.garvefen.fitnessbase.data.response

import android.os.Parcel
import android.os.Parcelable

data class GameItemBean(
    val create_time: String?,
    val credit: String,
    val device_type: Int,
    val game_id: Int,
    val game_type: Int,
    var id: Int,
    var is_lock: Int,
    val level: Int,
    val mobi_id: Int,
    var name: String,
    val score: Int,
    val rank: Int,
    val state: Int,
    var gameLevel: Int,
    var highestScore: String?,
    var color: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameItemBean> = object :
            Parcelable.Creator<GameItemBean> {
            // credit and name are unwrapped with !! because the constructor requires them to be
            // non-null, so a null read there throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): GameItemBean {
                return GameItemBean(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Returns a null-filled array that the framework then fills when unparceling arrays.
            override fun newArray(size: Int): Array<GameItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(create_time)
        out.writeString(credit)
        out.writeInt(device_type)
        out.writeInt(game_id)
        out.writeInt(game_type)
        out.writeInt(id)
        out.writeInt(is_lock)
        out.writeInt(level)
        out.writeInt(mobi_id)
        out.writeString(name)
        out.writeInt(score)
        out.writeInt(rank)
        out.writeInt(state)
        out.writeInt(gameLevel)
        out.writeString(highestScore)
        out.writeString(color)

    }
}
