/*
 * Holds a workout and its sections, and moves them through an Android Parcel by hand.
 * writeToParcel and createFromParcel must keep the same field order, since a Parcel holds no field
 * names. Content nests inside each WorkoutInfo in the same way, with its own write and read kept
 * in step.
 */
package com.garvefen.mobirowinglite.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A workout: its author, title and description, and its sections (Content: resistance, stroke
 * rate, the section's type and its length in that type's unit). Parcelled by hand in field order,
 * so WorkoutResult can write it inline and read it back through CREATOR.
 */
data class WorkoutInfo(
    val add_time: String,
    val content: MutableList<Content>,
    val description: String,
    val head_img_path: String,
    val id: Int,
    val mobi_id: Int,
    val nickname: String,
    var store_num: Int,
    val title: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(add_time)
        // The section count comes first, so that createFromParcel can size its list before reading
        // the sections.
        parcel.writeInt(content.size)
        content.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(description)
        parcel.writeString(head_img_path)
        parcel.writeInt(id)
        parcel.writeInt(mobi_id)
        parcel.writeString(nickname)
        // store_num is a var, so a caller can change the star count in place after starring or
        // unstarring. The change is written into any parcel made afterwards.
        parcel.writeInt(store_num)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WorkoutInfo> {
        /**
         * Values are read in constructor order, which matches the write order above. For example,
         * a count of 3 reads three groups of res, spm, type and value before reading description.
         * Each !! throws if a string read back as null, which cannot happen when the strings were
         * written from these non-null fields.
         */
        override fun createFromParcel(parcel: Parcel) = WorkoutInfo(
            parcel.readString()!!,
            MutableList(parcel.readInt()) { Content.createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
        )

        /**
         * Fills an array of nulls, as Parcelable.Creator expects for typed arrays.
         */
        override fun newArray(size: Int) = arrayOfNulls<WorkoutInfo?>(size)
    }

    data class Content(
        var res: Int,
        var spm: Int,
        var type: Int,
        var value: Double
    ) : Parcelable {
        /**
         * Writes three ints and then a double, the order createFromParcel reads them back in.
         * Adding a field means changing both places together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(res)
            parcel.writeInt(spm)
            parcel.writeInt(type)
            parcel.writeDouble(value)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel) =
                Content(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readDouble())

            override fun newArray(size: Int) = arrayOfNulls<Content?>(size)
        }
    }
}
