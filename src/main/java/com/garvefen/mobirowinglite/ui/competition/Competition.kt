/*
 * A competition record with an id, distance, type and list of section values that can travel in an
 * Android Parcel. writeToParcel writes the three ints, then the list size, then each double.
 * Creator reads them back in exactly that order, so both must change together.
 */
package com.garvefen.mobirowinglite.ui.competition

import android.os.Parcel
import android.os.Parcelable

data class Competition(
        val id: Int,
        val distance: Int,
        val type: Int,
        val section: List<Double>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(distance)
        parcel.writeInt(type)
        parcel.writeInt(section.size)
        section.forEach {
            parcel.writeDouble(it)
        }

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<Competition> {
        override fun createFromParcel(parcel: Parcel): Competition {
            val id = parcel.readInt()
            val distance = parcel.readInt()
            val type = parcel.readInt()
            val size = parcel.readInt()
            val list = ArrayList<Double>(size)
            // Counting down only repeats the read size times. Values still come back in written
            // order, and a size of 0 reads nothing.
            for (i in size downTo 1) {
                list.add(parcel.readDouble())
            }
            return Competition(id, distance, type, list)
        }

        override fun newArray(size: Int): Array<Competition?> {
            return arrayOfNulls(size)
        }
    }
}
