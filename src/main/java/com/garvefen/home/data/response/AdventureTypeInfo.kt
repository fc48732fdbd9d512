/*
 * Holds one adventure layout response (an AdventureInfo, lists of EventInfo, MapElement and
 * SubRiverInfo, and a TotalInfo) and flattens it into an Android Parcel so it can be passed
 * between components. Each nested class writes its own fields in a fixed order and rebuilds itself
 * through a Parcel constructor that reads them back in that same order. The outer writeToParcel
 * writes the nested objects inline and puts each list's size in front of it. The outer CREATOR
 * reverses that sequence by calling the nested Parcel constructors directly, so any field added,
 * removed or reordered on one side only shifts every later read.
 */
package com.garvefen.home.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * There is no Parcel constructor at this level; unparcelling goes only through the companion
 * CREATOR, which expects the parcel to be positioned at the start of what writeToParcel wrote.
 */
data class AdventureTypeInfo(
    val adventure_info: AdventureInfo,
    val event_info: List<EventInfo>,
    val map_element: List<MapElement>,
    val sub_river_info: List<SubRiverInfo>,
    val total_info: TotalInfo
):Parcelable{
    /**
     * currentPos is the only mutable field, yet it is written and read like the others, so its
     * value survives a parcel round trip; the default of 0 applies only when the object is built
     * in code.
     */
    data class AdventureInfo(
        val background_color: String,// 背景色
        val hexagon: String,// 背景icon
        val id: Int,
        val length: Int,// 总长度
        val name: String,
        val relay_icon: String,// 中继点icon
        val riverway_color: String,// 未完成赛道颜色
        val riverway_done_color: String,// 完成赛道颜色
        val sidebar_color: String,// 侧边栏颜色
        var currentPos: Int = 0
    ) : Parcelable {
        /**
         * Reads ten values in exactly the order writeToParcel writes them: two strings, two ints,
         * five strings and one int. Each string passes through !!, so a null string in the parcel
         * throws NullPointerException instead of becoming a null property.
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
        ) {
        }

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
            // currentPos is written last because the constructor reads it last.
            parcel.writeInt(currentPos)
        }

        /**
         * Returning 0 declares that no file descriptors are carried.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AdventureInfo> {
                override fun createFromParcel(parcel: Parcel): AdventureInfo {
                    return AdventureInfo(parcel)
                }

                override fun newArray(size: Int): Array<AdventureInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    data class EventInfo(
        val event_description: String,// 事件描述
        val event_name: String,//事件名称
        val event_icon: String,//事件图标
        val challenge_success_icon: String,// 挑战成功图标
        val challenge_fail_icon: String// 挑战失败图标
    ) : Parcelable {
        /**
         * Reads five strings in write order; if any of them is null, the !! throws.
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

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EventInfo> {
                override fun createFromParcel(parcel: Parcel): EventInfo {
                    return EventInfo(parcel)
                }

                override fun newArray(size: Int): Array<EventInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    data class MapElement(
        val element_icon: String,// 补给点 地图元素
        val type: Int//类型
    ) : Parcelable {
        /**
         * Reads one string, then one int, matching writeToParcel below.
         */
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

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MapElement> {
                override fun createFromParcel(parcel: Parcel): MapElement {
                    return MapElement(parcel)
                }

                override fun newArray(size: Int): Array<MapElement?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    data class SubRiverInfo(
        val distance: Int,// 首个补给距离
        val id: Int,
        val star_limit: Int//星级
    ) : Parcelable{
        /**
         * Reads three ints in the order distance, id, star_limit. Because all three are Int,
         * swapping two of them on one side fails silently and exchanges their values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(distance)
            parcel.writeInt(id)
            parcel.writeInt(star_limit)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SubRiverInfo> {
                override fun createFromParcel(parcel: Parcel): SubRiverInfo {
                    return SubRiverInfo(parcel)
                }

                override fun newArray(size: Int): Array<SubRiverInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    data class TotalInfo(
        val distance: Int,//剩余
        val total_distance: Int//总长度
    ) : Parcelable{
        /**
         * As with SubRiverInfo, distance and total_distance are both Int, so a mismatched order
         * swaps them without any error.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(distance)
            parcel.writeInt(total_distance)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TotalInfo> {
                override fun createFromParcel(parcel: Parcel): TotalInfo {
                    return TotalInfo(parcel)
                }

                override fun newArray(size: Int): Array<TotalInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Writes the sections in a fixed order. For example, with 2 events, no map elements and 3 sub
     * rivers it writes AdventureInfo's ten values, then 2 and two blocks of five strings, then 0,
     * then 3 and three blocks of three ints, and finally TotalInfo's two ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        adventure_info.writeToParcel(parcel, flags)
        // The size prefix tells the reader how many EventInfo blocks follow; an empty list writes
        // only 0.
        parcel.writeInt(event_info.size)
        event_info.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(map_element.size)
        map_element.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(sub_river_info.size)
        sub_river_info.forEach {
            it.writeToParcel(parcel, flags)
        }
        // total_info comes last, so the reader reaches it only after consuming every list element.
        total_info.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdventureTypeInfo> {
        override fun createFromParcel(parcel: Parcel): AdventureTypeInfo {
            // Constructor arguments are evaluated left to right, and that is what keeps the reads
            // in the written order: adventure info, then each counted list, then the totals.
            return AdventureTypeInfo(
                AdventureInfo(parcel),
                ArrayList<EventInfo>().apply{
                    // The range end is read once, before the loop starts, so readInt consumes only
                    // the count. With a count of 0 the body never runs and the list stays empty.
                    for (i in 0 until parcel.readInt()){
                        add(EventInfo(parcel))
                    }
                },
                ArrayList<MapElement>().apply{
                    for (i in 0 until parcel.readInt()){
                        add(MapElement(parcel))
                    }
                },
                ArrayList<SubRiverInfo>().apply{
                    for (i in 0 until parcel.readInt()){
                        add(SubRiverInfo(parcel))
                    }
                },
                TotalInfo(parcel)
            )
        }

        /**
         * Returns an array with size null slots, for the framework to fill with unparcelled
         * instances.
         */
        override fun newArray(size: Int): Array<AdventureTypeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
