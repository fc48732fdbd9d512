/*
 * Carries a score result of max score, user rank and chapter id, written to a Parcel as three ints
 * in declaration order and rebuilt by CREATOR in that same order.
 */
package com.garvefen.course.data.response

import android.os.Parcel
import android.os.Parcelable

data class GameScoreResponse(
        val max_score: Int = 0,
        val user_rank: Int = 0,
        val game_chapter_id: Int = 0
):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(max_score)
            writeInt(user_rank)
            writeInt(game_chapter_id)
        }
    }

    companion object CREATOR:Parcelable.Creator<GameScoreResponse>{
        override fun createFromParcel(parcel: Parcel): GameScoreResponse {
            // All three fields are ints, so a mismatch in read order would not fail at runtime; it
            // would just swap values.
            return GameScoreResponse(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameScoreResponse?> {
            return arrayOfNulls(size)
        }

    }
}
