/*
 * Wraps one url so it can travel in an Android Parcel. The Parcel constructor must read fields in
 * the same order that writeToParcel writes them.
 */
package com.garvefen.sport.data.response

import android.os.Parcel
import android.os.Parcelable

data class MatcherBean(
    val url: String = ""
) : Parcelable {
    /**
     * The !! throws when the parcel yields a null string.
     */
    constructor(parcel: Parcel) : this(
    parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatcherBean> {
        override fun createFromParcel(parcel: Parcel): MatcherBean {
            return MatcherBean(parcel)
        }

        override fun newArray(size: Int): Array<MatcherBean?> {
            return arrayOfNulls(size)
        }
    }
}
