/*
 * Moves a game_id and a device_type pair through a Parcel, and both default to zero.
 */
package com.garvefen.course.data.request

import android.os.Parcel
import android.os.Parcelable

data class GameDetailRequest(val game_id: Int = 0, val device_type: Int = 0) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameDetailRequest> = Creator()
    }

    class Creator : Parcelable.Creator<GameDetailRequest> {
        override fun createFromParcel(parcel: Parcel): GameDetailRequest {
            // Reads the two ints in the same order that writeToParcel writes them, so swapping
            // either side would mix up the two fields.
            return GameDetailRequest(
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<GameDetailRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is ignored, and game_id is written before device_type.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(game_id)
        out.writeInt(device_type)
    }
}
