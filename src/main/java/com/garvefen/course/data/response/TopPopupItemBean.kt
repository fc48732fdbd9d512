/*
 * Describes one selectable popup entry. It reports its own list view type and can be passed
 * through a Parcel. writeToParcel and CREATOR must read and write the same fields in the same
 * order: type, name, imageId, then checked. If that order changes on one side only, restored items
 * get the wrong values.
 */
package com.garvefen.course.data.response

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TopPopupItemBean(
    var type: Int = 0,
    val name: String,
    val imageId: Int,
    var checked : Boolean = false,
) : MultiItemEntity , Parcelable {

    /**
     * The view type comes from the mutable type field, so reassigning type changes which layout
     * the item uses.
     */
    override val itemType: Int
        get() = type

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(type)
        writeString(name)
        writeInt(imageId)
        // The Boolean is written as 1 or 0, and createFromParcel treats any nonzero int as true.
        writeInt(if (checked) 1 else 0)
    }

    companion object {
        const val ROWING_VIEW_MODE = 1
        const val VIDEO_VIEW_MODE = 2
        const val BIKE_VIEW_MODE = 3

        @JvmField val CREATOR: Parcelable.Creator<TopPopupItemBean> = object : Parcelable.Creator<TopPopupItemBean> {
            override fun createFromParcel(source: Parcel): TopPopupItemBean = with(source) {
                TopPopupItemBean(
                    type = readInt(),
                    name = readString()!!,
                    imageId = readInt(),
                    checked = readInt() != 0
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<TopPopupItemBean>(size)
        }
    }

}
