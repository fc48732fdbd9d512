/*
 * Holds one game entry's fields and flattens them into an Android Parcel so the object can pass
 * between components. writeToParcel writes all sixteen properties in constructor order, and
 * CREATOR rebuilds an instance by reading them back in that same order, so the two lists must
 * change together.
 */
package com.garvefen.sport.data.response

import android.os.Parcel
import android.os.Parcelable

data class GameItemBean(val create_time: String?,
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
                        var color: String?) : Parcelable {
    /**
     * Values are written by position with no tags, so reordering or inserting one write shifts
     * every later read in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(create_time)
        dest.writeString(credit)
        dest.writeInt(device_type)
        dest.writeInt(game_id)
        dest.writeInt(game_type)
        dest.writeInt(id)
        dest.writeInt(is_lock)
        dest.writeInt(level)
        dest.writeInt(mobi_id)
        dest.writeString(name)
        dest.writeInt(score)
        dest.writeInt(rank)
        dest.writeInt(state)
        dest.writeInt(gameLevel)
        dest.writeString(highestScore)
        dest.writeString(color)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameItemBean> {
            override fun createFromParcel(source: Parcel?): GameItemBean {
                return source?.run {
                    // credit and name are non-null properties, so their reads use !! and a null
                    // string at those positions throws NullPointerException; create_time,
                    // highestScore and color accept null.
                    GameItemBean(readString(), readString()!!, readInt(), readInt(), readInt(), readInt(), readInt(), readInt(), readInt(), readString()!!, readInt(), readInt(), readInt(), readInt(), readString(), readString())
                }!!
            }

            override fun newArray(size: Int): Array<GameItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
