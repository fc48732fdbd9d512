/*
 * Holds one message entry (sender, recipient, content, unread count and redirection data) and lets
 * Android pass it between components as a Parcelable. writeToParcel writes all sixteen properties
 * in declaration order, and CREATOR reads them back in exactly that order into the primary
 * constructor. Both sequences must change together.
 */
package com.garvefen.fitnessbase.data.response

import android.os.Parcel
import android.os.Parcelable

data class MessageBean(
    var mobi_id: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    var content_color: String = "FFFFFF",
    val redirection_text: String = "",
    val route: String = "",
    val groupId: String = "",
    val competition_type: Int = 0,
    val redirection_url: String = "",
    var msgTime: Long = 0,
    var content: String = "",
    var isOnline: Boolean = false,
    var unReadNum: Int = 0,
    var toUserId: Int = 0,
    var toNickName: String = "",
    var toAvatar: String = ""
): Parcelable {
    /**
     * This field order is the wire format. Adding, removing or reordering a property needs the
     * same change in createFromParcel, or later values are read into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(mobi_id)
        out.writeString(nickname)
        out.writeString(avatar)
        out.writeString(content_color)
        out.writeString(redirection_text)
        out.writeString(route)
        out.writeString(groupId)
        out.writeInt(competition_type)
        out.writeString(redirection_url)
        out.writeLong(msgTime)
        out.writeString(content)
        // The boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isOnline) 1 else 0)
        out.writeInt(unReadNum)
        out.writeInt(toUserId)
        out.writeString(toNickName)
        out.writeString(toAvatar)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageBean> = object : Parcelable.Creator<MessageBean> {
            override fun createFromParcel(`in`: Parcel): MessageBean {
                return MessageBean(
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readLong(),
                    `in`.readString()!!,
                    `in`.readInt() != 0,
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString()!!
                )
            }

            // Returns an array of nulls of the requested size, for Parcelable arrays.
            override fun newArray(size: Int): Array<MessageBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
