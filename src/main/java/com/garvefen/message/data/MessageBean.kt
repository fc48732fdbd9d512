/*
 * Pairs a chat-library EMMessage with a layout type so a multi-item list adapter can pick each
 * row's layout; writeToParcel and Creator move both values through a Parcel in the same order.
 */
package com.garvefen.message.data

import android.os.Parcel
import android.os.Parcelable
import com.hyphenate.chat.EMMessage
import com.chad.library.adapter.base.entity.MultiItemEntity

data class MessageBean(
    val message: EMMessage,
    var layoutType: Int = 0
) : MultiItemEntity, Parcelable {
    /**
     * The adapter reads this value, for example LEFT_ITEM (1), to choose a row layout.
     */
    override val itemType: Int
        get() = layoutType

    override fun writeToParcel(out: Parcel, p1: Int) {
        out.writeParcelable(message, p1)
        out.writeInt(layoutType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val LEFT_ITEM = 1
        const val RIGHT_ITEM = 2
        const val MODE_RECORD = 3


        @JvmField
        val CREATOR: Parcelable.Creator<MessageBean> = Creator()
    }

    class Creator : Parcelable.Creator<MessageBean> {
        override fun createFromParcel(parcel: Parcel): MessageBean {
            // Reads back in writeToParcel's order, message then layoutType; a null message throws.
            return MessageBean(parcel.readParcelable(MessageBean::class.java.classLoader)!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<MessageBean?> {
            return arrayOfNulls(size)
        }
    }

}
