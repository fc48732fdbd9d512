/*
 * Holds one uploadable resource with its upload key, token and status, and turns it into a Parcel
 * and back. writeToParcel and Creator.createFromParcel must handle the seven fields in the same
 * order, since a Parcel keeps no field names.
 */
package com.garvefen.user.data.response

import android.os.Parcel
import android.os.Parcelable

data class DeviceResourceBean(
    var resource_url: String = "",
    var name: String? = "",
    var ext: String? = "",
    var qiniu_url: String = "",
    // 七牛返回的token
    var token: String = "",
    var key: String = "",
    //标记当前上传状态
    var upFileStatus: Boolean = false
)
    : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resource_url)
        parcel.writeString(name)
        parcel.writeString(ext)
        parcel.writeString(qiniu_url)
        parcel.writeString(token)
        parcel.writeString(key)
        // Boolean is written as an int, 1 or 0, and read back as readInt() != 0.
        parcel.writeInt(if (upFileStatus) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DeviceResourceBean> {
        override fun createFromParcel(parcel: Parcel): DeviceResourceBean {
            // The !! reads assume the four non-null fields were written as non-null strings; a
            // null in those slots throws here.
            return DeviceResourceBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DeviceResourceBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceResourceBean> = Creator()
    }
}
