/*
 * Moves an adventure result and its quest list through an Android Parcel. The Parcel constructor
 * reads values in the same order that writeToParcel writes them: type, map fields, progress, time,
 * quest count, each quest, then currentPos. Changing either side alone shifts every later read.
 */
package com.garvefen.result.data.response

import android.os.Parcel
import android.os.Parcelable
import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.result.customview.Quest.Event
import java.util.ArrayList

data class AdventureResult(
    val type: AdventureTypeInfo,
    val map: AdventureMapInfo,
    val progress: Double,
    val time: Int,
    val quests: List<Quest>,
    val currentPos: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<AdventureTypeInfo>(AdventureResult::class.java.classLoader)!!,
        AdventureMapInfo.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readInt(),
        // quest count followed by each quest's fields
        parcel.readInt().let { size ->
            ArrayList<Quest>(size).apply {
                // The count written before the quests sizes the list and bounds the loop, so zero
                // quests give an empty list.
                repeat(size) { add(Quest.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(type, flags)
        // Map and quest fields are written inline with no class header, so the reader calls their
        // CREATOR directly instead of readParcelable.
        map.writeToParcel(parcel, flags)
        parcel.writeDouble(progress)
        parcel.writeInt(time)
        parcel.writeInt(quests.size)
        for (quest in quests) {
            quest.writeToParcel(parcel, flags)
        }
        parcel.writeInt(currentPos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdventureResult> {
        override fun createFromParcel(parcel: Parcel): AdventureResult {
            return AdventureResult(parcel)
        }

        override fun newArray(size: Int): Array<AdventureResult?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Nullable finished is stored as a presence flag followed by a value: null writes 0, true
     * writes 1 then 1, and false writes 1 then 0. The reader reads the second int only when the
     * first is nonzero. eventType is stored by enum name, so renaming a constant makes valueOf
     * throw on data written under the old name.
     */
    data class Quest(val finished: Boolean?, val eventType: Event) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            Event.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (finished == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (finished) 1 else 0)
            }
            parcel.writeString(eventType.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Quest> {
            override fun createFromParcel(parcel: Parcel): Quest {
                return Quest(parcel)
            }

            override fun newArray(size: Int): Array<Quest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
