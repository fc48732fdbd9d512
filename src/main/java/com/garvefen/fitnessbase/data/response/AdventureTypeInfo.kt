/*
 * Carries one adventure's response data (its main settings, events, map elements, sub-river
 * segments and totals) and flattens it into an Android Parcel so the whole tree can be passed
 * between components. The outer class writes its parts in a fixed order: the adventure info, then
 * each list as a count followed by its items, then the totals. Its Parcel constructor reads them
 * back in that same order. Each nested class reads and writes its own fields by position, so no
 * names, type tags or null markers are stored and both sides must stay in step.
 */
package com.garvefen.fitnessbase.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * total_info falls back to a TotalInfo of three zeros when the caller omits it. It is still always
 * parceled, so the default survives a round trip like any other value.
 */
data class AdventureTypeInfo(
    val adventure_info: AdventureInfo,
    val event_info: List<EventInfo>,
    val map_element: List<MapElement>,
    val sub_river_info: List<SubRiverInfo>,
    val total_info: TotalInfo = TotalInfo()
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
        val sidebar_color: String,
        var currentPos:Int=0
    ) : Parcelable {
        /**
         * Reads in the same order writeToParcel writes: two strings, two ints, five strings, one
         * int. Each string is forced non-null with !!, so a null in any of those positions throws
         * NullPointerException instead of yielding an object.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        /**
         * This order is the wire layout. A new field must go at the matching position in the
         * Parcel constructor, or every later read shifts onto the wrong value.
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
            parcel.writeInt(currentPos)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that the
         * Parcelable framework looks up to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<AdventureInfo> {
            override fun createFromParcel(parcel: Parcel): AdventureInfo {
                return AdventureInfo(parcel)
            }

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
         * Reads the five strings in declaration order, each non-null via !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(event_description)
            parcel.writeString(event_name)
            parcel.writeString(event_icon)
            parcel.writeString(challenge_success_icon)
            parcel.writeString(challenge_fail_icon)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EventInfo> {
            override fun createFromParcel(parcel: Parcel): EventInfo {
                return EventInfo(parcel)
            }

            override fun newArray(size: Int): Array<EventInfo?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Laid out as one string then one int; swapping the writes below would misread the icon as an
     * int.
     */
    data class MapElement(
        val element_icon: String,
        val type: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(element_icon)
            parcel.writeInt(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MapElement> {
            override fun createFromParcel(parcel: Parcel): MapElement {
                return MapElement(parcel)
            }

            override fun newArray(size: Int): Array<MapElement?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Four ints in declaration order, with no range checks applied when reading or writing.
     */
    data class SubRiverInfo(
        val distance: Int,
        val id: Int,
        val star_limit: Int,
        val star_level: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(distance)
            parcel.writeInt(id)
            parcel.writeInt(star_limit)
            parcel.writeInt(star_level)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SubRiverInfo> {
            override fun createFromParcel(parcel: Parcel): SubRiverInfo {
                return SubRiverInfo(parcel)
            }

            override fun newArray(size: Int): Array<SubRiverInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All three values default to 0, which is the instance AdventureTypeInfo uses when no totals
     * are given.
     */
    data class TotalInfo(
        val distance: Int = 0,
        val total_distance: Int = 0,
        val speed: Int = 0
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(distance)
            parcel.writeInt(total_distance)
            parcel.writeInt(speed)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TotalInfo> {
            override fun createFromParcel(parcel: Parcel): TotalInfo {
                return TotalInfo(parcel)
            }

            override fun newArray(size: Int): Array<TotalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Each list is read as its size followed by the elements, without per-item markers
    constructor(parcel: Parcel) : this(
        AdventureInfo.CREATOR.createFromParcel(parcel), List(parcel.readInt()) { EventInfo.CREATOR.createFromParcel(parcel) } ,List(parcel.readInt()) { MapElement.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { SubRiverInfo.CREATOR.createFromParcel(parcel) }, TotalInfo.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * With 2 events, 0 map elements and 1 sub-river, the stream holds the adventure fields, then
     * 2, event, event, then 0, then 1, the sub-river, and finally the totals. On reading,
     * List(size) invokes the creator once per index in ascending order, so items return in their
     * original order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        adventure_info.writeToParcel(parcel,flags)
        // The count must come before the items because the reader sizes the list from it before
        // reading any element.
        parcel.writeInt(event_info.size)
        for (info in event_info) {
            info.writeToParcel(parcel, flags)
        }
        parcel.writeInt(map_element.size)
        for (element in map_element) {
            element.writeToParcel(parcel, flags)
        }
        parcel.writeInt(sub_river_info.size)
        for (info in sub_river_info) {
            info.writeToParcel(parcel, flags)
        }
        // Totals go last, after the final list, matching the last argument the Parcel constructor
        // reads.
        total_info.writeToParcel(parcel,flags)
    }

    /**
     * 0 means no file descriptors or other special objects are contained.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets the framework rebuild the full tree through the Parcel constructor, which in turn
     * delegates to each nested CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<AdventureTypeInfo> {
        override fun createFromParcel(parcel: Parcel): AdventureTypeInfo {
            return AdventureTypeInfo(parcel)
        }

        override fun newArray(size: Int): Array<AdventureTypeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
