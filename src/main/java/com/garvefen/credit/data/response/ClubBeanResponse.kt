/*
 * Describes a club with membership, level, calorie and credit figures, and makes it Parcelable so
 * it can travel in an Android Parcel. writeToParcel writes every field in declaration order, and
 * the nested Creator, reached through CREATOR, reads them back in that order to rebuild the
 * object. The nullable apply_status travels as a presence marker, followed by its value only when
 * present.
 */
package com.garvefen.credit.data.response

import android.os.Parcel
import android.os.Parcelable

data class ClubBeanResponse(
    val id: Int,
    val name: String,
    val image_url: String,
    var credit: Int = 0,
    val total_member: Int,
    val current_member: Int,
    val level: Int,
    var total_calorie: Int = 0,
    val progress: Double = 0.0,
    val level_calorie: Double = 0.0,
    val rest_calorie: Double = 0.0,
    val owner_id: String,
    val group_id: String,
    val notice: String,
    val introduction: String,
    val apply_status: Int? = null,
    val present_credit: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubBeanResponse> = Creator()
    }

    class Creator : Parcelable.Creator<ClubBeanResponse> {
        override fun createFromParcel(parcel: Parcel): ClubBeanResponse {
            // Positional reads must match writeToParcel step for step; each !! holds because the
            // non-null String properties are always written as non-null strings.
            return ClubBeanResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // a 0 marker means null, otherwise the value follows
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ClubBeanResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(image_url)
        out.writeInt(credit)
        out.writeInt(total_member)
        out.writeInt(current_member)
        out.writeInt(level)
        out.writeInt(total_calorie)
        out.writeDouble(progress)
        out.writeDouble(level_calorie)
        out.writeDouble(rest_calorie)
        out.writeString(owner_id)
        out.writeString(group_id)
        out.writeString(notice)
        out.writeString(introduction)
        // For example, a null value writes only 0, while 3 writes 1 and then 3; the reader
        // consumes the marker first.
        if (apply_status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(apply_status)
        }
        out.writeInt(present_credit)
    }

}
