/*
 * Carries a map's chapter list, one recent record and a record list across Android Parcels, with
 * the container and all three nested types implementing Parcelable by hand. Each nested type
 * writes its fields in a fixed order, and its CREATOR reads them back in that same order, so the
 * two methods of a type must change together. The container writes each list as a count followed
 * by the items' raw fields, with the recent record between the two lists. Its CREATOR reads back
 * in exactly that sequence, calling the nested CREATORs directly because no type marker is
 * written.
 */
package com.garvefen.result.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdventureMapInfo(
    val chapter: List<Chapter>,
    val recent_record: RecentRecord,
    val record: List<Record>
): Parcelable
{
    data class Chapter(
        val add_time: String,
        val adventure_id: Int,
        val end_distance: Double,
        val id: Int,
        val star: Int,
        val start_distance: Int,
        val waterflow: String
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order here is string, int, double, int, int, int, string, and createFromParcel below
         * must read the same sequence, or every later field is misread.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(add_time)
            dest.writeInt(adventure_id)
            dest.writeDouble(end_distance)
            dest.writeInt(id)
            dest.writeInt(star)
            dest.writeInt(start_distance)
            dest.writeString(waterflow)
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
                return arrayOfNulls(size)
            }
        }
    }

    data class RecentRecord(
        val best_achievement: Int,
        val first_complete_time: String?,
        val rank: Int,
        val total: Int
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(best_achievement)
            // first_complete_time may be null; writeString accepts that, and the reader uses
            // readString without !!, so a null survives the round trip.
            dest.writeString(first_complete_time)
            dest.writeInt(rank)
            dest.writeInt(total)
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
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(add_time)
            dest.writeInt(adventure_type)
            dest.writeDouble(distance)
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeInt(star_level)
            dest.writeInt(star_limit)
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

    // Zero means the parcel holds no file descriptors, which fits since every field is a number or
    // a string.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is prefixed by its size; two chapters and one record give int 2, two chapters'
        // fields, the recent record's fields, int 1, then one record's fields.
        dest.writeInt(chapter.size)
        chapter.forEach {
            // Calling the child's writeToParcel directly writes only its fields, with no class
            // name, which is why the reader uses Chapter.createFromParcel rather than a generic
            // read.
            it.writeToParcel(dest, flags)
        }

        recent_record.writeToParcel(dest, flags)

        dest.writeInt(record.size)
        record.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdventureMapInfo> {
        override fun createFromParcel(parcel: Parcel): AdventureMapInfo {
            return AdventureMapInfo(
                arrayListOf<Chapter>().apply {
                    // A size of 0 skips the loop and yields an empty list, matching an empty list
                    // on write.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(Chapter.createFromParcel(parcel))
                    }
                },
                RecentRecord.createFromParcel(parcel),
                arrayListOf<Record>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(Record.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AdventureMapInfo?> {
            return arrayOfNulls(size)
        }
    }
}
