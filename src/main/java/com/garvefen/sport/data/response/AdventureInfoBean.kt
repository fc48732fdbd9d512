/*
 * Holds one adventure's display values and makes it Parcelable by hand. writeToParcel writes the
 * twelve scalar fields in constructor order, then the optional map element list.
 * Creator.createFromParcel reads them back in exactly that order. Adding, removing or reordering a
 * field therefore means changing both methods together, or every later value is read into the
 * wrong field.
 */
package com.garvefen.sport.data.response

import android.os.Parcel
import android.os.Parcelable
import com.garvefen.fitnessbase.data.response.AdventureTypeInfo

data class AdventureInfoBean(
    val add_time: String,
    val background_color: String,
    val distance: Int,
    val hexagon: String,
    val id: Int,
    val is_lock: Int,
    val length: Int,
    var name: String,
    val relay_icon: String,
    val riverway_color: String,
    val riverway_done_color: String,
    val sidebar_color: String,
    var map_elements: List<AdventureTypeInfo.MapElement>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(add_time)
        out.writeString(background_color)
        out.writeInt(distance)
        out.writeString(hexagon)
        out.writeInt(id)
        out.writeInt(is_lock)
        out.writeInt(length)
        out.writeString(name)
        out.writeString(relay_icon)
        out.writeString(riverway_color)
        out.writeString(riverway_done_color)
        out.writeString(sidebar_color)

        // A null list writes only the flag 0. A present list writes flag 1, its size, then each
        // element, so an empty list writes 1 then 0.
        map_elements?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { item ->
                out.writeParcelable(item, flags)
            }
        } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<AdventureInfoBean> {
        /**
         * Each readString is asserted non-null with !!, so a null string in the parcel throws. The
         * flag read happens before the size read, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): AdventureInfoBean = AdventureInfoBean(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!, if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                parcel.readParcelable<AdventureTypeInfo.MapElement>(AdventureInfoBean::class.java.classLoader)
            }.toMutableList()
        )

        override fun newArray(size: Int): Array<AdventureInfoBean?> = Array(size) {
            null
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
