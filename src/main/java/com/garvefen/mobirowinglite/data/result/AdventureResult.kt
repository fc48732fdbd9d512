/*
 * Flattens an adventure outcome into a Parcel and rebuilds it from one: its type and map objects,
 * a progress value, a time and a list of quests. Each writeToParcel puts values in a fixed order,
 * and the matching CREATOR reads them back in that same order, so both sides must change together.
 * The nested type and map objects write and read themselves through their own writeToParcel and
 * CREATOR at their place in the stream.
 */
package com.garvefen.mobirowinglite.data.result

import android.os.Parcel
import android.os.Parcelable

import com.garvefen.mobirowinglite.data.response.AdventureMapInfo
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import com.garvefen.mobirowinglite.view.Quest.Event

data class AdventureResult(
    val type: AdventureTypeInfo,
    val map: AdventureMapInfo,
    val progress: Double,
    val time: Int,
    val quests: List<Quest>
) : Parcelable {
    data class Quest(
        val finished: Boolean?,
        val eventType: Event
    ) : Parcelable {
        /**
         * Writes finished as one or two ints and then the event as its enum name; for example,
         * false gives 1 then 0, while null gives only 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A presence flag precedes the value; a null value writes only the flag
            if (finished != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (finished) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(eventType.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Quest> {
                override fun createFromParcel(parcel: Parcel) = Quest(
                    parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                    Event.valueOf(parcel.readString())
                )

                override fun newArray(size: Int) = arrayOfNulls<Quest?>(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, 0)
        map.writeToParcel(parcel, 0)
        parcel.writeDouble(progress)
        parcel.writeInt(time)
        // The count goes before the quests so the reader knows how many to rebuild; an empty list
        // writes just 0.
        parcel.writeInt(quests.size)
        quests.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdventureResult> {
            // Kotlin evaluates constructor arguments left to right, so these reads consume the
            // parcel in the order writeToParcel wrote it.
            override fun createFromParcel(parcel: Parcel) = AdventureResult(
                AdventureTypeInfo.CREATOR.createFromParcel(parcel),
                AdventureMapInfo.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readInt(),
                (0 until parcel.readInt()).map { Quest.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<AdventureResult?>(size)
        }
    }
}
