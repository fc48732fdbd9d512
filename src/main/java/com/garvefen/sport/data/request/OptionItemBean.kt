/*
 * Parcelable option holding type, bounds, step, value, unit and limit flag; writeToParcel and
 * Creator must keep identical field order, because a Parcel stores no names.
 */
package com.garvefen.sport.data.request

import android.os.Parcel
import android.os.Parcelable

class OptionItemBean(
    val type: String,
    val max: Int,
    val min: Double,
    val step: Double,
    val value: Double,
    val unit: String,
    val limit: Boolean
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OptionItemBean> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeInt(max)
        out.writeDouble(min)
        out.writeDouble(step)
        out.writeDouble(value)
        out.writeString(unit)
        // Limit is written as 1 or 0; reading treats any nonzero int as true.
        out.writeInt(if (limit) 1 else 0)
    }

    class Creator : Parcelable.Creator<OptionItemBean> {
        override fun createFromParcel(parcel: Parcel): OptionItemBean {
            // Reads in exact write order; the !! calls throw if a string reads back null.
            return OptionItemBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OptionItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
