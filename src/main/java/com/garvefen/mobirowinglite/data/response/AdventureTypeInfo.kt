/*
 * Holds an adventure's display settings, its events, map elements, sub-river segments and distance
 * totals, and makes the whole tree parcelable by hand so it can travel through an Android Parcel.
 * Each nested type writes its fields in a fixed order, and its CREATOR reads them back in that
 * same order. The outer class writes the single objects directly and puts a size count before each
 * list. Its createFromParcel reads in exactly that sequence, so any field added, removed or
 * reordered on one side must be mirrored on the other, or every later read shifts.
 */
package com.garvefen.mobirowinglite.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdventureTypeInfo(
    val adventure_info: AdventureInfo,
    val event_info: List<EventInfo>,
    val map_element: List<MapElement>,
    val sub_river_info: List<SubRiverInfo>,
    val total_info: TotalInfo
) : Parcelable {

    data class AdventureInfo(
        val background_color: String,
        val hexagon: String,
        val id: Int,
        val length: Int,
        val name: String,
        val relay_icon: String,
        val riverway_color: String,
        val riverway_done_color: String,
        val sidebar_color: String
    ) : Parcelable {
        /**
         * The nine values go out in declaration order, strings and ints mixed, and
         * createFromParcel below depends on that exact order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(background_color)
            parcel.writeString(hexagon)
            parcel.writeInt(id)
            parcel.writeInt(length)
            parcel.writeString(name)
            parcel.writeString(relay_icon)
            parcel.writeString(riverway_color)
            parcel.writeString(riverway_done_color)
            parcel.writeString(sidebar_color)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AdventureInfo> {
            override fun createFromParcel(parcel: Parcel): AdventureInfo {
                // Arguments are read in the order they were written: background_color, hexagon,
                // id, length, then the five remaining strings. Each `!!` throws
                // NullPointerException if a string slot in the parcel holds null.
                return AdventureInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            /**
             * Returns an array of the requested size with every slot null, as Parcelable.Creator
             * expects.
             */
            override fun newArray(size: Int): Array<AdventureInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class EventInfo(
        val event_description: String,
        val event_name: String,
        val event_icon: String,
        val challenge_success_icon: String,
        val challenge_fail_icon: String

    ) : Parcelable {
        /**
         * Five strings are written with no count or tag, so the reader can only tell them apart by
         * their position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(event_description)
            parcel.writeString(event_name)
            parcel.writeString(event_icon)
            parcel.writeString(challenge_success_icon)
            parcel.writeString(challenge_fail_icon)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<EventInfo> {
            override fun createFromParcel(parcel: Parcel): EventInfo {
                return EventInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<EventInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class MapElement(
        val element_icon: String,
        val type: Int
    ) : Parcelable {
        /**
         * The icon string comes first and the int type second; MapElement.createFromParcel reads
         * them in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(element_icon)
            parcel.writeInt(type)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<MapElement> {
            override fun createFromParcel(parcel: Parcel): MapElement {
                return MapElement(
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MapElement?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SubRiverInfo(
        val distance: Int,
        val id: Int,
        val star_limit: Int
    ) : Parcelable {
        /**
         * Three ints in the order distance, id, star_limit, which is also the order of the
         * constructor parameters the reader fills.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(distance)
            parcel.writeInt(id)
            parcel.writeInt(star_limit)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SubRiverInfo> {
            override fun createFromParcel(parcel: Parcel): SubRiverInfo {
                return SubRiverInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SubRiverInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TotalInfo(
        val distance: Int,
        val total_distance: Int
    ) : Parcelable {
        /**
         * Only two ints are written, so a TotalInfo takes a fixed eight bytes of parcel data.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(distance)
            parcel.writeInt(total_distance)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<TotalInfo> {
            override fun createFromParcel(parcel: Parcel): TotalInfo {
                return TotalInfo(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TotalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The nested objects are written in place rather than through writeParcelable, so no class
     * name is stored. The reader must already know each type and call its CREATOR in this order.
     * Flags are passed as 0 instead of the incoming flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        adventure_info.writeToParcel(parcel, 0)

        // The count lets the reader know how many records follow. For example, two events write
        // the int 2 followed by ten strings.
        parcel.writeInt(event_info.size)
        event_info.forEach { it.writeToParcel(parcel, 0) }

        parcel.writeInt(map_element.size)
        map_element.forEach { it.writeToParcel(parcel, 0) }

        parcel.writeInt(sub_river_info.size)
        sub_river_info.forEach { it.writeToParcel(parcel, 0) }

        // total_info is written last, so it is read only after all three lists have been consumed.
        total_info.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdventureTypeInfo> {
        override fun createFromParcel(parcel: Parcel): AdventureTypeInfo {
            // Kotlin evaluates these arguments left to right, and that is what keeps the read
            // order the same as the write order above.
            return AdventureTypeInfo(
                AdventureInfo.createFromParcel(parcel),

                ArrayList<EventInfo>().apply {
                    // A count of 0 gives an empty list. repeat does nothing for a negative count,
                    // so that case also gives an empty list.
                    repeat(parcel.readInt()) {
                        add(EventInfo.createFromParcel(parcel))
                    }
                },

                ArrayList<MapElement>().apply {
                    repeat(parcel.readInt()) {
                        add(MapElement.createFromParcel(parcel))
                    }
                },

                ArrayList<SubRiverInfo>().apply {
                    repeat(parcel.readInt()) {
                        add(SubRiverInfo.createFromParcel(parcel))
                    }
                },
                TotalInfo.createFromParcel(parcel)
            )
        }

        /**
         * Returns a null-filled array of the given size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<AdventureTypeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
