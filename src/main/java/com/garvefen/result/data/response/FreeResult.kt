/*
 * Carries a percent, target and type across Android components as a Parcel; createFromParcel must
 * read the fields in the order writeToParcel writes them: double, string, string.
 */
package com.garvefen.result.data.response

import android.os.Parcel
import android.os.Parcelable

data class FreeResult(
    var percent: Double = 0.0,//百分比
    var target: String = "",//目标
    var type: String = "" //类型
):Parcelable{
    companion object CREATOR : Parcelable.Creator<FreeResult>{
        override fun createFromParcel(parcel: Parcel): FreeResult {
            return FreeResult(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FreeResult?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(parcel: Parcel,flags: Int) {
        parcel.writeDouble(percent)
        parcel.writeString(target)
        parcel.writeString(type)
    }

    override fun describeContents():Int {
        return 0
    }
}
