/*
 * Carries a chapter list, an optional recent record and a record through Android Parcels, and each
 * nested class handles its own fields. Every writeToParcel writes its fields in a fixed order, and
 * the matching Parcel constructor reads them back in exactly that order, so the two must always
 * change together. The outer class writes the chapter count, then each chapter, then a 0 or 1
 * presence flag followed by the recent record when there is one, and finally the record. Its
 * reading constructor consumes that same sequence through the nested CREATOR objects.
 */
package com.garvefen.mobirowinglite.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdventureMapInfo(
    val chapter: List<Chapter>,
    val recent_record: RecentRecord?,
    val record: Record
): Parcelable{
    data class Chapter(
        val add_time: String,
        val adventure_id: Int,
        val end_distance: Int,
        val id: Int,
        val star: Int,
        val start_distance: Int,
        val waterflow: Double
    ): Parcelable {
        /**
         * Reads a string, five ints and a double, matching writeToParcel below. add_time is
         * non-null in this class, so the !! holds for parcels written by this class.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble()
        ) {
        }

        /**
         * The field order here is the wire format. A field added to the class needs a write here
         * and a read at the same position in the constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(add_time)
            parcel.writeInt(adventure_id)
            parcel.writeInt(end_distance)
            parcel.writeInt(id)
            parcel.writeInt(star)
            parcel.writeInt(start_distance)
            parcel.writeDouble(waterflow)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Chapter> {
                override fun createFromParcel(parcel: Parcel): Chapter {
                    return Chapter(parcel)
                }

                // Returns a null-filled array of the requested size, which Parcel uses when it
                // reads typed arrays.
                override fun newArray(size: Int): Array<Chapter?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Record(
        val add_time: String,
        val adventure_type: Int,
        val distance: Int,
        val id: Int,
        val name: String,
        val star_level: Int,
        val star_limit: Int
    ): Parcelable {
        /**
         * Here the strings sit at positions one and five (string, int, int, int, string, int,
         * int), so their order must match writeToParcel exactly.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(add_time)
            parcel.writeInt(adventure_type)
            parcel.writeInt(distance)
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeInt(star_level)
            parcel.writeInt(star_limit)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Record> {
                override fun createFromParcel(parcel: Parcel): Record {
                    return Record(parcel)
                }

                override fun newArray(size: Int): Array<Record?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The default of 0 for best_achievement applies only to Kotlin calls that omit it. The parcel
     * constructor always passes a value it has read.
     */
    data class RecentRecord(
        val best_achievement: Int = 0,
        val first_complete_time: String?,
        val rank: String?,
        val total: Int
    ): Parcelable {
        /**
         * Both strings are nullable, so there is no !!, and a null written by writeString comes
         * back as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(best_achievement)
            parcel.writeString(first_complete_time)
            parcel.writeString(rank)
            parcel.writeInt(total)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RecentRecord> {
                override fun createFromParcel(parcel: Parcel): RecentRecord {
                    return RecentRecord(parcel)
                }

                override fun newArray(size: Int): Array<RecentRecord?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * List(n) calls the lambda n times in index order, and each call consumes one chapter. For
     * example, two chapters and no recent record read as: int 2, chapter 0 fields, chapter 1
     * fields, int 0, then the record fields.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Chapter.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) RecentRecord.CREATOR.createFromParcel(parcel) else null,
        Record.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chapter.size)
        for (item in chapter) {
            item.writeToParcel(parcel, 0)
        }
        // presence flag for the nullable recent record
        if (recent_record != null) {
            parcel.writeInt(1)
            // recent_record is a val, so the null check smart-casts it and allows a direct call.
            recent_record.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The record is non-null and carries no flag. It is written last, so the reader takes it
        // after the flag and the optional recent record.
        record.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdventureMapInfo> {
            override fun createFromParcel(parcel: Parcel): AdventureMapInfo {
                return AdventureMapInfo(parcel)
            }

            override fun newArray(size: Int): Array<AdventureMapInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
