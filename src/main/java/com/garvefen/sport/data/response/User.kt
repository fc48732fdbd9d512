/*
 * Makes four string fields Parcelable: writeToParcel writes them in order, and Creator reads them
 * back in that same order.
 */
package com.garvefen.sport.data.response

import android.os.Parcel
import android.os.Parcelable

data class User(
    val raceTrack0: String = "",
    val raceTrack1: String = "",
    val raceTrack2: String = "",
    val raceTrack3: String = ""
) : Parcelable {

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which the Parcelable mechanism looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(raceTrack0)
        out.writeString(raceTrack1)
        out.writeString(raceTrack2)
        out.writeString(raceTrack3)
    }

    class Creator : Parcelable.Creator<User> {

        /**
         * Reads must follow the write order; a null string makes the cast throw.
         */
        override fun createFromParcel(parcel: Parcel) = User(
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readString() as String
        )

        override fun newArray(size: Int) = arrayOfNulls<User>(size)
    }
}
