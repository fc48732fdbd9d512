/*
 * Holds one competition entry with its title, intensity, distance, string sections, result and
 * privacy flag, and makes it Parcelable. writeToParcel writes twelve values in declaration order
 * and CREATOR rebuilds the object by reading them back in that same order, so adding or moving a
 * field means changing both sides together.
 */
package com.garvefen.sport.data.response

import android.os.Parcel
import android.os.Parcelable

class CompetitionItemResponse(
    val create_time: String = "",
    var title:String = "",
    var subtitle:String = "",
    val device_type:Int = 0,
    val intensity:Int = 0,
    val distance:Int = 0,
    val section: List<String> = mutableListOf(),
    val achievement:Double = 0.0,
    val id:Int = 0,
    val type:Int = 0,
    val rank:Int = 0,
    var is_private:Boolean = false
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, p1: Int) {
        out.writeString(create_time)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeInt(device_type)
        out.writeInt(intensity)
        out.writeInt(distance)
        // The list is written with its own length, so createStringArrayList on the reading side
        // restores the same strings in the same order.
        out.writeStringList(section)
        out.writeDouble(achievement)
        out.writeInt(id)
        out.writeInt(type)
        out.writeInt(rank)
        // The flag is stored as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        out.writeInt(if (is_private) 1 else 0)
    }
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompetitionItemResponse>{
            override fun createFromParcel(parcel: Parcel): CompetitionItemResponse {

                // The !! assertions hold for data written by writeToParcel, because the strings
                // and the list it writes are non-null Kotlin properties.
                return CompetitionItemResponse(create_time = parcel.readString()!!,
                    title = parcel.readString()!!,
                    subtitle = parcel.readString()!!,
                    device_type = parcel.readInt(),
                    intensity = parcel.readInt(),
                    distance = parcel.readInt(),
                    section = parcel.createStringArrayList()!!,
                    achievement = parcel.readDouble(),
                    id = parcel.readInt(),
                    type = parcel.readInt(),
                    rank = parcel.readInt(),
                    is_private = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CompetitionItemResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
