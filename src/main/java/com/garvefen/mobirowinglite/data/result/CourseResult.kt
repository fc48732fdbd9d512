/*
 * Parcels a course result: the chapter detail through its own writeToParcel, then position and
 * progress as ints, rebuilt by CREATOR in the same order.
 */
package com.garvefen.mobirowinglite.data.result

import android.os.Parcel
import android.os.Parcelable

import com.garvefen.result.data.response.VideoChapterDetail

data class CourseResult(
    val detail: VideoChapterDetail,
    val position: Int,
    val progress: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        detail.writeToParcel(parcel, 0)
        parcel.writeInt(position)
        parcel.writeInt(progress)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CourseResult> {
            // The detail must be read first because its values come first in the stream; reading
            // position earlier would misalign every value after it.
            override fun createFromParcel(parcel: Parcel) = CourseResult(
                VideoChapterDetail.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<CourseResult?>(size)
        }
    }
}
