/*
 * Parcels a workout result: the workout info through its own writeToParcel, then position and
 * progress as ints, restored by CREATOR in that order.
 */
package com.garvefen.mobirowinglite.data.result

import android.os.Parcel
import android.os.Parcelable

import com.garvefen.mobirowinglite.data.response.WorkoutInfo

data class WorkoutResult(
    val info: WorkoutInfo,
    val position: Int,
    val progress: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        info.writeToParcel(parcel, 0)
        parcel.writeInt(position)
        parcel.writeInt(progress)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutResult> {
            override fun createFromParcel(parcel: Parcel) = WorkoutResult(
                WorkoutInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<WorkoutResult?>(size)
        }
    }
}
