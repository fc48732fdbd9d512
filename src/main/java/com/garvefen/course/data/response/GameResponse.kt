/*
 * Carries one game's summary and implements Parcelable by hand: writeToParcel writes the five
 * fields in constructor order, and CREATOR.createFromParcel reads them back in that same order.
 */
package com.garvefen.course.data.response

import android.os.Parcel
import android.os.Parcelable

data class GameResponse(
        val device_type: Int = 0,
        val game_id: Int = 0,
        val icon: String = "",
        val title: String = "",
        val total_score: Int = 0
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(device_type)
            writeInt(game_id)
            writeString(icon)
            writeString(title)
            writeInt(total_score)
        }
    }

    companion object CREATOR : Parcelable.Creator<GameResponse>{
        override fun newArray(size: Int): Array<GameResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * Constructor arguments are evaluated left to right, so each read takes the next value in
         * the order writeToParcel used; swapping two writes of the same type would silently swap
         * those fields.
         */
        override fun createFromParcel(parcel: Parcel): GameResponse {
            return GameResponse(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

    }
}
