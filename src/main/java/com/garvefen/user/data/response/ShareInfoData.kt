/*
 * Carries exercise totals, day counts, a percentage and a title, and implements Parcelable so
 * instances can be written to and rebuilt from a Parcel; writeToParcel and createFromParcel must
 * keep the same field order.
 */
package com.garvefen.user.data.response

import android.os.Parcel
import android.os.Parcelable

data class ShareInfoData(
    val calorie: Double,
    val distance: Double,
    val duration: Double,
    val exercise_days: Int,
    val exercise_num: Int,
    val exercise_time: Int,
    var sportDays:Int, //活跃天数，锻炼天数(运动天数)
    var percent:Int,
    var title:String,
):
    Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Writes three doubles, five ints, then one string; createFromParcel must read in exactly this
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(calorie)
        out.writeDouble(distance)
        out.writeDouble(duration)
        out.writeInt(exercise_days)
        out.writeInt(exercise_num)
        out.writeInt(exercise_time)
        out.writeInt(sportDays)
        out.writeInt(percent)
        out.writeString(title)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by name
         * when unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareInfoData> {
            // Reads values by position; title uses !!, so a null string in the parcel throws
            // instead of building the object.
            override fun createFromParcel(parcel: Parcel): ShareInfoData {
                return ShareInfoData(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ShareInfoData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
