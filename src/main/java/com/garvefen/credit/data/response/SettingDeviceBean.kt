/*
 * Holds a title, description, type and content, and makes them Parcelable by hand so the object
 * can pass through an Android Parcel.
 */
package com.garvefen.credit.data.response

import android.os.Parcel
import android.os.Parcelable

data class SettingDeviceBean(var title: String, var des: String, val type: Int, var content:String=" ") : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingDeviceBean> = Creator()
    }

    class Creator : Parcelable.Creator<SettingDeviceBean> {
        override fun createFromParcel(parcel: Parcel): SettingDeviceBean {
            // Reads title, des, type and content in the same order writeToParcel writes them, so
            // changing either order corrupts the result.
            return SettingDeviceBean(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SettingDeviceBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(des)
        out.writeInt(type)
        out.writeString(content)
    }
}
