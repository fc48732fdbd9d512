/*
 * Carries one feed post for the community screens and flattens it into an Android Parcel so it can
 * be passed between components. writeToParcel and Creator.createFromParcel must walk the fields in
 * exactly the same order, because a Parcel stores no field names. Every list is sent as a count
 * followed by its elements.
 */
package com.garvefen.community.data.response

import android.os.Parcel
import android.os.Parcelable
import com.garvefen.community.data.request.AtUserBean
import com.garvefen.community.data.request.TopicBean
import com.garvefen.sharingcenter.data.response.DynamicLinkBean
import com.garvefen.sharingcenter.data.response.DynamicResourceBean

/**
 * success has no default, so every caller, including the Creator, must pass it. The var fields
 * such as followed, liked, like_count and marked can change after construction and are written
 * with whatever value they hold at that moment.
 */
class FeedInfoBean(
    val id: Int = 0,
    val user_id: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val date: String = "",
    val province: String = "",
    var followed: Boolean = false,
    val content: String = "",
    val resource_list: List<DynamicResourceBean> = emptyList(),
    var liked: Boolean = false,
    var like_count: Int = 0,
    val like_avatar_list: List<String> = emptyList(),
    val comment_count: Int = 0,
    var marked: Boolean = false,
    val link_list: List<DynamicLinkBean> = emptyList(),
    var at_user_list: List<AtUserBean> = arrayListOf(),
    var topic_list: List<TopicBean> = arrayListOf(),
    val success: Boolean,
    var user_title_type: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(user_id)
        out.writeString(avatar)
        out.writeString(nickname)
        out.writeString(date)
        out.writeString(province)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        out.writeInt(if (followed) 1 else 0)
        out.writeString(content)
        // The size goes first so the reader knows how many elements to pull: two resources become
        // the int 2 followed by two parcelables.
        out.writeInt(resource_list.size)
        resource_list.forEach {
            out.writeParcelable(it, flags)
        }
        out.writeInt(if (liked) 1 else 0)
        out.writeInt(like_count)
        out.writeStringList(like_avatar_list)
        out.writeInt(comment_count)
        out.writeInt(if (marked) 1 else 0)
        out.writeInt(link_list.size)
        link_list.forEach {
            // Links, mentioned users and topics are written with Java serialization rather than as
            // parcelables, so the reader must use readSerializable and cast each one back.
            out.writeSerializable(it)
        }

        out.writeInt(at_user_list.size)
        at_user_list.forEach {
            out.writeSerializable(it)
        }

        out.writeInt(topic_list.size)
        topic_list.forEach {
            out.writeSerializable(it)
        }

        out.writeInt(if (success) 1 else 0)

        out.writeInt(user_title_type)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
         * up by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeedInfoBean> = Creator()
    }

    class Creator : Parcelable.Creator<FeedInfoBean> {
        override fun createFromParcel(parcel: Parcel): FeedInfoBean {
            // Arguments are positional and read in write order, so reordering either side shifts
            // every later value.
            return FeedInfoBean(
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!, mutableListOf<DynamicResourceBean>().apply {
                    repeat(parcel.readInt()) {
                        // The class loader of FeedInfoBean is passed so the nested
                        // DynamicResourceBean class can be resolved when it is read.
                        add(parcel.readParcelable<DynamicResourceBean>(FeedInfoBean::class.java.classLoader)!!)
                    }
                },
                parcel.readInt() != 0, parcel.readInt(), parcel.createStringArrayList()!!, parcel.readInt(), parcel.readInt() != 0,
                mutableListOf<DynamicLinkBean>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readSerializable() as DynamicLinkBean)
                    }
                },
                mutableListOf<AtUserBean>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readSerializable() as AtUserBean)
                    }
                },
                mutableListOf<TopicBean>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readSerializable() as TopicBean)
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<FeedInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
