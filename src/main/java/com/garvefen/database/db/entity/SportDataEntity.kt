/*
 * Carries a start time and an upload data string, and writes both to a Parcel and reads them back
 * in the same order.
 */
package com.garvefen.database.db.entity

import android.os.Parcel
import android.os.Parcelable

open class SportDataEntity(
        var startTime: String = "",
        var uploadData: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(startTime)
        out.writeString(uploadData)
    }
    class Creator: Parcelable.Creator<SportDataEntity> {
        override fun createFromParcel(parcel: Parcel): SportDataEntity {
            // The !! asserts that both strings are non-null, so a parcel holding null for either
            // one throws here.
            return SportDataEntity(parcel.readString()!!, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<SportDataEntity?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField val CREATOR = Creator()
    }
}
