/*
 * Moves the adventure map data (its chapter list, one recent record and a record list) through an
 * Android Parcel. Each nested class writes its fields in a fixed order, and its CREATOR reads them
 * back in that same order. The outer class writes chapters first, then the recent record, then the
 * records, and puts a size before each list so the reader knows how many nested items follow.
 */
package com.garvefen.home.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 奇遇地图
 */
data class AdventureMapInfo(
    val chapter: List<Chapter>, // 章节列表
    val recent_record: RecentRecord,
    val record: List<Record>
) : Parcelable {
    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many chapters to read. For
        // example, two chapters write 2 and then both chapters' fields.
        out.writeInt(chapter.size)
        chapter.forEach { 
            it.writeToParcel(out, flags)
        }
        // This is written with no null marker because recent_record is non-null, and the reader
        // parses it at exactly this position between the two lists.
        recent_record.writeToParcel(out, flags)
        out.writeInt(record.size)
        record.forEach {
            it.writeToParcel(out, flags)
        }
    }

    data class Chapter(
        val add_time: String,
        val adventure_id: Int,
        val end_distance: Double,
        val id: Int,
        val star: Int,
        val start_distance: Int,
        val waterflow: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // This order must match the argument order in Chapter.createFromParcel. A swap would
            // misread this field and shift every later value, including the fields of the nested
            // objects that follow.
            out.writeString(add_time)
            out.writeInt(adventure_id)
            out.writeDouble(end_distance)
            out.writeInt(id)
            out.writeInt(star)
            out.writeInt(start_distance)
            out.writeString(waterflow)
        }

        companion object CREATOR : Parcelable.Creator<Chapter> {
            override fun createFromParcel(parcel: Parcel): Chapter {
                return Chapter(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Chapter?> {
                // Returns a null-filled array of the requested size, which the caller fills.
                return arrayOfNulls(size)
            }
        }
    }

    data class RecentRecord(
        val best_achievement: Int,
        val first_complete_time: String?,
        val rank: Int,
        val total: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(best_achievement)
            // first_complete_time may be null. writeString accepts null and readString returns it,
            // so the reader uses no !! for this field.
            out.writeString(first_complete_time)
            out.writeInt(rank)
            out.writeInt(total)
        }

        companion object CREATOR : Parcelable.Creator<RecentRecord> {
            override fun createFromParcel(parcel: Parcel): RecentRecord {
                return RecentRecord(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RecentRecord?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Record(
        val add_time: String,
        val adventure_type: Int,
        val distance: Double,
        val id: Int,
        val name: String,
        val star_level: Int,
        val star_limit: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // This write order must match the argument order in Record.createFromParcel, where
            // add_time and name are read with !!.
            out.writeString(add_time)
            out.writeInt(adventure_type)
            out.writeDouble(distance)
            out.writeInt(id)
            out.writeString(name)
            out.writeInt(star_level)
            out.writeInt(star_limit)
        }

        companion object CREATOR : Parcelable.Creator<Record> {
            override fun createFromParcel(parcel: Parcel): Record {
                return Record(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Record?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AdventureMapInfo> {
        override fun createFromParcel(parcel: Parcel): AdventureMapInfo {
            // Each nested createFromParcel moves the parcel's read position forward, so these
            // reads must follow the write order. With a count of 0 the loop is skipped and the
            // list stays empty.
            val chapterSize = parcel.readInt()
            val chapters = ArrayList<Chapter>(chapterSize)
            for (i in 0 until chapterSize) {
                chapters.add(Chapter.createFromParcel(parcel))
            }
            // The recent record is read between the two lists, matching where writeToParcel placed
            // it.
            val recentRecord = RecentRecord.createFromParcel(parcel)
            val recordSize = parcel.readInt()
            val records = ArrayList<Record>(recordSize)
            for (i in 0 until recordSize) {
                records.add(Record.createFromParcel(parcel))
            }
            return AdventureMapInfo(
                chapters,
                recentRecord,
                records
            )
        }

        override fun newArray(size: Int): Array<AdventureMapInfo?> {
            return arrayOfNulls(size)
        }
    }
}
