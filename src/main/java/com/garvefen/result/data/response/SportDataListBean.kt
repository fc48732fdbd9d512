/*
 * Holds one exercise session's figures from a response and lets them pass between Android
 * components through a Parcel. writeToParcel writes the constructor properties in declaration
 * order as ints, doubles and strings. The secondary constructor reads them back in that same
 * order, so CREATOR can rebuild an equal object. The two lists must stay aligned: adding, removing
 * or reordering a property means changing both, or later reads pick up the wrong values.
 */
package com.garvefen.result.data.response

import android.os.Parcel
import android.os.Parcelable

data class SportDataListBean(
    val calorie: Int,
    val distance: Int,
    val duration: Int,
    val end_time: String,
    val mean_resistance: Int,
    val mean_incline: Int,
    val mean_speed: Double,
    val mobi_id: Int,
    val mode: Int,
    val oars: Int,
    val record_type: Int,
    val role: Int,
    val start_time: String,
    val speed: Double,
    val skill: Double,
    val explosive: Double,
    val spurt: Double,
    val endurance: Double,
    val max_speed: Double,
    val max_resistance: Double,
    val mean_heartrate: Double,
    val max_heartrate: Double,
    val max_frequency: Double,
    val mean_frequency: Double,
    val overlapping_mode: Int,
    val heartrate_csv: String,
    val resistance_csv: String,
    val speed_csv: String,
    val frequency_csv: String,
    val num_of_steps: Int,
    val machine_type: Int = 0
) : Parcelable {
    // Not part of equals/hashCode/toString and not written to the parcel
    var submode: Int = 0

    /**
     * Rebuilds the object by reading values by position, because a Parcel carries no field names,
     * so each read must match the type and position of the matching write in writeToParcel. The !!
     * on each string read throws if a null was written, which the non-null String properties
     * prevent.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * This order defines the layout the Parcel constructor expects: 31 values, ending with
     * machine_type, which is written even when it is left at its default of 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(calorie)
        parcel.writeInt(distance)
        parcel.writeInt(duration)
        parcel.writeString(end_time)
        parcel.writeInt(mean_resistance)
        parcel.writeInt(mean_incline)
        parcel.writeDouble(mean_speed)
        parcel.writeInt(mobi_id)
        parcel.writeInt(mode)
        parcel.writeInt(oars)
        parcel.writeInt(record_type)
        parcel.writeInt(role)
        parcel.writeString(start_time)
        parcel.writeDouble(speed)
        parcel.writeDouble(skill)
        parcel.writeDouble(explosive)
        parcel.writeDouble(spurt)
        parcel.writeDouble(endurance)
        parcel.writeDouble(max_speed)
        parcel.writeDouble(max_resistance)
        parcel.writeDouble(mean_heartrate)
        parcel.writeDouble(max_heartrate)
        parcel.writeDouble(max_frequency)
        parcel.writeDouble(mean_frequency)
        parcel.writeInt(overlapping_mode)
        parcel.writeString(heartrate_csv)
        parcel.writeString(resistance_csv)
        parcel.writeString(speed_csv)
        parcel.writeString(frequency_csv)
        parcel.writeInt(num_of_steps)
        parcel.writeInt(machine_type)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SportDataListBean> {
        override fun createFromParcel(parcel: Parcel): SportDataListBean {
            return SportDataListBean(parcel)
        }

        /**
         * Supplies an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<SportDataListBean?> {
            return arrayOfNulls(size)
        }
    }
}
