/*
 * Carries a game's id, device type, icon, title and total score and makes it Parcelable so it can
 * pass between Android components. Every constructor parameter has a default, so an instance can
 * be built with no arguments.
 */
package com.garvefen.sport.data.response

import android.os.Parcel
import android.os.Parcelable

data class GameResponse(val device_type:Int = 0,
                        val game_id: Int = 0,
                        val icon: String = "",
                        val title: String = "",
                        val total_score: Int = 0) : Parcelable {
    /**
     * This order must match createFromParcel, which reads two ints, two strings, then one int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(device_type)
        dest.writeInt(game_id)
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeInt(total_score)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameResponse> {
            override fun createFromParcel(source: Parcel?): GameResponse {
                return source?.run {
                    GameResponse(readInt(), readInt(), readString()!!,
                            readString()!!, readInt())
                }!!
            }

            override fun newArray(size: Int): Array<GameResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
