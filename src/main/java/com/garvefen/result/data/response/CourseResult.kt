/*
 * Parcels a video chapter detail followed by position and progress. The detail is written inline
 * by its own writeToParcel and read back through VideoChapterDetail.CREATOR, so both ints come
 * after all of its fields.
 */
package com.garvefen.result.data.response

import android.os.Parcel
import android.os.Parcelable

data class CourseResult(
    val detail: VideoChapterDetail,
    val position: Int,
    val progress: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        VideoChapterDetail.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        detail.writeToParcel(parcel, flags)
        // These two ints are read back right after the detail, in this order.
        parcel.writeInt(position)
        parcel.writeInt(progress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseResult> {
        override fun createFromParcel(parcel: Parcel): CourseResult {
            return CourseResult(parcel)
        }

        override fun newArray(size: Int): Array<CourseResult?> {
            return arrayOfNulls(size)
        }
    }
}
