/*
 * Carries a WeChat user's avatar URL, nickname and two ids between components as a Parcelable. The
 * parcel constructor reads the four strings in the same order that writeToParcel writes them, so
 * the two must change together.
 */
package com.garvefen.home.ui.profile

import android.os.Parcel
import android.os.Parcelable

data class WeChatInfo(
    val headimgurl: String?,
    val nickname: String?,
    val openid_mobifitness: String?,
    var unionid: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headimgurl)
        parcel.writeString(nickname)
        parcel.writeString(openid_mobifitness)
        parcel.writeString(unionid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so that the Android framework finds it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<WeChatInfo> {
        override fun createFromParcel(parcel: Parcel): WeChatInfo {
            return WeChatInfo(parcel)
        }

        override fun newArray(size: Int): Array<WeChatInfo?> {
            return arrayOfNulls(size)
        }
    }
}
