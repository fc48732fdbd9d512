/*
 * Holds a workout record and its list of segment entries, and lets Android pass it between
 * components as a Parcel. The outer class writes its fields in a fixed order: it writes the
 * segment count, then each Content inline through Content.writeToParcel. The Parcel constructor
 * reads the fields back in that same order and rebuilds the list by calling Content.CREATOR once
 * per counted entry. Any change to field order or type must be made in both the writer and the
 * reader, or later fields are read from the wrong bytes.
 */
package com.garvefen.course.data.response

import android.os.Parcel
import android.os.Parcelable

data class WorkoutInfoResponse(
    val add_time: String,
    var content: MutableList<Content>,
    val description: String,
    val head_img_path: String,
    val id: Int,
    val mobi_id: Int,
    val nickname: String,
    var store_num: Int,
    val title: String,
    var is_store: Int,
    var intensity: Int = 0,
) : Parcelable {
    data class Content(
        var res: Int,
        var spm: Int,
        var type: Int,
        var speed: Int = 0,
        var value: Double,
        var speedMode: Boolean = false,
        var rowingSpeed: Double = 0.0,
        var rpm: Int = 0,
    ) : Parcelable {
        /**
         * Reads the eight values in exactly the order writeToParcel writes them; speedMode comes
         * back true for any nonzero int.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(res)
            parcel.writeInt(spm)
            parcel.writeInt(type)
            parcel.writeInt(speed)
            parcel.writeDouble(value)
            // The Boolean is stored as an int, 1 for true and 0 for false.
            parcel.writeInt(if (speedMode) 1 else 0)
            parcel.writeDouble(rowingSpeed)
            parcel.writeInt(rpm)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(parcel)
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }

    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        MutableList(parcel.readInt()) { Content.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(add_time)
        // The count must come before the entries because the reader sizes the list from it.
        parcel.writeInt(content.size)
        content.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        parcel.writeString(head_img_path)
        parcel.writeInt(id)
        parcel.writeInt(mobi_id)
        parcel.writeString(nickname)
        parcel.writeInt(store_num)
        parcel.writeString(title)
        parcel.writeInt(is_store)
        parcel.writeInt(intensity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkoutInfoResponse> {
        override fun createFromParcel(parcel: Parcel): WorkoutInfoResponse {
            return WorkoutInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<WorkoutInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
