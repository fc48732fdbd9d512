/*
 * Models a game's chapter list and total score, and flattens the whole tree into a Parcel by hand.
 * GameDetailResponse writes the game count, then each Game inline, then total_score. Each Game
 * writes its scalar fields, then its nested Extra, then two strings. Reading mirrors this through
 * the nested CREATOR objects, so the parcel is one flat stream whose field order is the only
 * format.
 */
package com.garvefen.course.data.response

import android.os.Parcel
import android.os.Parcelable

data class GameDetailResponse(
        val list: List<Game> = mutableListOf<Game>(),
        val total_score: Int = 0
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply{
            // The count comes first so createFromParcel knows how many Game records to read before
            // it reaches total_score; for example, two games give count 2, then two Game records,
            // then the total.
            writeInt(list.size)
            list.forEach { it.writeToParcel(out,flags) }
            writeInt(total_score)
        }
    }

    companion object CREATOR : Parcelable.Creator<GameDetailResponse>{
        override fun newArray(size: Int): Array<GameDetailResponse?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): GameDetailResponse{
            // Games are stored as a count followed by each entry, without per-item null markers
            val size = parcel.readInt()
            val list = ArrayList<Game>(size)
            for (i in 0 until size) {
                list.add(Game.createFromParcel(parcel))
            }
            // By this point the loop has consumed every Game record, so this readInt lands on
            // total_score.
            return GameDetailResponse(
                    list,
                    parcel.readInt()
            )
        }

    }

    class Game(
            val game_chapter_id: Int = 0,
            val level: Int = 1,
            val credit: Int = 0,
            val is_lock: Boolean = false,
            val max_score: Int = 0,
            val user_rank: Int = 0,
            var extras: Extra = Extra(),
            val describe: String = "STAGE",
            var url: String = ""
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply{
                writeInt(game_chapter_id)
                writeInt(level)
                writeInt(credit)
                // Stored as the int 1 or 0; createFromParcel treats any non-zero value as locked.
                writeInt(if (is_lock) 1 else 0)
                writeInt(max_score)
                writeInt(user_rank)
                // Extra writes straight into the same parcel with no marker, so
                // Extra.createFromParcel must be called at exactly this point when reading.
                extras.writeToParcel(out,flags)
                writeString(describe)
                writeString(url)
            }
        }
        companion object CREATOR:Parcelable.Creator<Game>{
            override fun newArray(size: Int): Array<Game?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): Game {
                // Kotlin evaluates these arguments left to right, which reproduces the sequence
                // writeToParcel wrote: six ints, then the Extra, then describe and url.
                return Game(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()!=0,
                        parcel.readInt(),
                        parcel.readInt(),
                        Extra.createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

        }
        data class Extra(
                val difficulty: Int = 0
        ):Parcelable{
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.apply{
                    writeInt(difficulty)
                }
            }

            companion object CREATOR:Parcelable.Creator<Extra>{
                override fun newArray(size: Int): Array<Extra?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): Extra {
                    return Extra(
                            parcel.readInt()
                    )
                }


            }
        }
    }
}
