/*
 * Parcelable holder of four nullable strings; writeToParcel and CREATOR.createFromParcel must use
 * the same field order, because Parcel values are positional.
 */
package com.garvefen.fitnessbase.data.bean

import android.os.Parcel
import android.os.Parcelable

data class WeChatInfo(
        val headimgurl: String?,
        val nickname: String?,
        val openid_mobifitness: String?,
        var unionid:String?
):Parcelable{

    /**
     * Writes headimgurl, nickname, openid_mobifitness and unionid in that order; null strings are
     * written as well, and readString returns them as null.
     */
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
     * The companion object is named CREATOR because Android looks up that static field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<WeChatInfo> {
        override fun createFromParcel(parcel: Parcel): WeChatInfo {
            return WeChatInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<WeChatInfo?> {
            return arrayOfNulls(size)
        }
    }
}
