/*
 * Holds a room record (creator, timing, status, limits and the users in it) and lets it pass
 * through an Android Parcel. writeToParcel writes every field in a fixed order. The user list is
 * written as a count followed by each User's own fields inline. CREATOR.createFromParcel reads the
 * values back in that same order and rebuilds the object through the constructor. The nested User
 * follows the same pattern, so a field added to either class must be written and read at the same
 * position in both methods.
 */
package com.garvefen.sport.data.response

import android.os.Parcel
import android.os.Parcelable

class NewRoomBean(
    var creator_id: Int = 0,
    var creator_name: String = "",
    var id: String = "",
    var limit_num: Int = 0,
    var timeStamp: Double = 0.toDouble(),
    var start_time: Double = 0.toDouble(),
    var status: Int = 0,
    var type: Int = 0,
    var user_list: MutableList<User> = mutableListOf(),
    var number_of_joined: Int = 0,
    var is_private: Boolean = false,
    var distance: Int = 0,
    var avatar: String = "",
    var isOfficial: Boolean = false,//是否是官方房间
    var groupId: String = ""//im的groupid
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewRoomBean?> = object : Parcelable.Creator<NewRoomBean?> {
            // The parcel carries no field names, so reads must mirror writeToParcel exactly; one
            // shifted read would misread every value after it.
            override fun createFromParcel(parcel: Parcel): NewRoomBean {
                val creator_id: Int = parcel.readInt()
                val creator_name = parcel.readString()
                val id = parcel.readString()
                val limit_num = parcel.readInt()
                val timeStamp = parcel.readDouble()
                val start_time = parcel.readDouble()
                val status = parcel.readInt()
                val type = parcel.readInt()
                // This is the count written before the users; for example, 2 means two consecutive
                // User records come before number_of_joined.
                val size = parcel.readInt()
                val user_list: MutableList<User?> = ArrayList()
                repeat(size) {
                    // Users were written inline by User.writeToParcel without a class name, so
                    // they are read straight through User.CREATOR; it always returns a User, so
                    // the list holds no nulls.
                    user_list.add(User.CREATOR.createFromParcel(parcel))
                }
                val number_of_joined = parcel.readInt()
                // Booleans travel as ints: 1 for true and 0 for false, and any nonzero value reads
                // back as true.
                val is_private = parcel.readInt() != 0
                val distance = parcel.readInt()
                val avatar = parcel.readString()
                val isOfficial = parcel.readInt() != 0
                val groupId = parcel.readString()
                // The string fields are non-null, so for a parcel made by writeToParcel each
                // readString returns a value; the !! asserts this.
                return NewRoomBean(
                    creator_id,
                    creator_name!!,
                    id!!,
                    limit_num,
                    timeStamp,
                    start_time,
                    status,
                    type,
                    user_list as MutableList<User>,
                    number_of_joined,
                    is_private,
                    distance,
                    avatar!!,isOfficial,groupId!!
                )
            }

            override fun newArray(size: Int): Array<NewRoomBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(creator_id)
        dest.writeString(creator_name)
        dest.writeString(id)
        dest.writeInt(limit_num)
        dest.writeDouble(timeStamp)
        dest.writeDouble(start_time)
        dest.writeInt(status)
        dest.writeInt(type)
        // The size goes first so the reader knows how many inline User blocks to consume.
        dest.writeInt(user_list.size)
        for (item in user_list) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(number_of_joined)
        dest.writeInt(if (is_private) 1 else 0)
        dest.writeInt(distance)
        dest.writeString(avatar)
        dest.writeInt(if (isOfficial) 1 else 0)
        dest.writeString(groupId)
    }

    /**
     * One member of user_list; it parcels its own fields so NewRoomBean can embed it without
     * writing any type information.
     */
    data class User(
        var nickname: String = "",
        var head_img_path: String = "",
        var mobi_id: Int = 0,
        var position: Int = 0,
        var real: Int = 0,
        var section: MutableList<String?> = mutableListOf(),
        var value: Float = 0f,
        var duration: Float = 0f,
        var online: Boolean = false,
        var is_ready: Int = 0,
        var is_owner: Int = 0,
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<User?> = object : Parcelable.Creator<User?> {
                override fun createFromParcel(parcel: Parcel): User {
                    val nickname = parcel.readString()
                    val head_img_path = parcel.readString()
                    val mobi_id = parcel.readInt()
                    val position = parcel.readInt()
                    val real = parcel.readInt()
                    // Pairs with writeStringList, which writes the list length before the entries;
                    // entries may be null, as the String? element type allows.
                    val section = parcel.createStringArrayList()
                    val value = parcel.readFloat()
                    val duration = parcel.readFloat()
                    val online = parcel.readInt() != 0
                    val is_ready = parcel.readInt()
                    val is_owner = parcel.readInt()
                    return User(nickname!!, head_img_path!!, mobi_id, position, real, section!!, value, duration, online, is_ready, is_owner)
                }

                override fun newArray(size: Int): Array<User?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(nickname)
            dest.writeString(head_img_path)
            dest.writeInt(mobi_id)
            dest.writeInt(position)
            dest.writeInt(real)
            dest.writeStringList(section)
            dest.writeFloat(value)
            dest.writeFloat(duration)
            // Same boolean convention as the room: 1 or 0 here, read back as nonzero.
            dest.writeInt(if (online) 1 else 0)
            dest.writeInt(is_ready)
            dest.writeInt(is_owner)
        }
    }
}
