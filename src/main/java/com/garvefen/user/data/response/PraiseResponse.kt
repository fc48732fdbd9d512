/*
 * Carries one praise entry and makes it Parcelable so it can be passed between Android components;
 * writeToParcel and createFromParcel must keep the same field order, because Parcel reads values
 * back by position.
 */
package com.garvefen.user.data.response

import android.os.Parcel
import android.os.Parcelable

class PraiseResponse(
        val avatar: String = "",
        val nickname: String = "",
        val date: String = "",
        val user_id: String = "",
        val content: String = "",
        val feed_id: Int = 0,
        val success: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatar)
        out.writeString(nickname)
        out.writeString(date)
        out.writeString(user_id)
        out.writeString(content)
        out.writeInt(feed_id)
        // success travels as the Int 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (success) 1 else 0)
    }

    class Creator : Parcelable.Creator<PraiseResponse> {
        override fun createFromParcel(parcel: Parcel): PraiseResponse {
            // Reads in write order; each !! throws if a string slot comes back null.
            return PraiseResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PraiseResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PraiseResponse> = Creator()
    }

}
