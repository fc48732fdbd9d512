/*
 * Pairs a WorkoutInfo with position and progress ints. It parcels them by writing the WorkoutInfo
 * fields inline first and then the two ints, and reads them back in that order.
 */
package com.garvefen.result.data.response

import android.os.Parcel
import android.os.Parcelable

data class WorkoutResult(
    val info: WorkoutInfo,
    val position: Int,
    val progress: Int
): Parcelable {
    constructor(parcel: Parcel) : this(
        WorkoutInfo.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * The inline info leaves no marker, so position must follow the last WorkoutInfo field
     * directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        info.writeToParcel(parcel, flags)
        parcel.writeInt(position)
        parcel.writeInt(progress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkoutResult> {
        override fun createFromParcel(parcel: Parcel): WorkoutResult {
            return WorkoutResult(parcel)
        }

        override fun newArray(size: Int): Array<WorkoutResult?> {
            return arrayOfNulls(size)
        }
    }
}
