/*
 * Carries a room snapshot and its member list across Android Parcel boundaries. A Parcel stores no
 * field names, so each class's Parcel constructor must read values in exactly the order its
 * writeToParcel writes them. RoomSync writes its scalar fields, then a user count followed by each
 * User in full, then the rest of its own fields. User writes its fields the same way, then its
 * point list as nested counts. Adding, removing or reordering a field needs matching edits on both
 * the read and the write side of that class.
 */
package com.garvefen.result.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Room state; the Parcel constructor below fills these parameters by position, so their order is
 * part of the wire format.
 */
data class RoomSync(
    var creator_id: Int = 0,//创建人id
    var creator_name: String = "",//创建人昵称
    var id: String = "",
    var limit_num: Int = 0,//人数限制
    var timeStamp: Double = 0.0,//创建时间戳
    var start_time: Double = 0.0,
    var status: Int = 0,//房间状态
    var type: Int = 0,
    var user_list: MutableList<User> = mutableListOf(),
    var number_of_joined: Int = 0,
    var is_open: Boolean = false,
    var distance: Int = 0,
    var avatar: String = "",
    var isOfficial: Boolean = false,
    var room_id: String = "",
    var groupId: String = ""
): Parcelable {
    /**
     * One member's state; booleans travel in the parcel as the ints 1 and 0.
     */
    data class User(
        var nickname: String = "",
        var head_img_path: String = "",
        var mobi_id: Int = 0,
        var position: Int = 0,
        var real: Int = 0,//是否为跑步机成绩
        var section: MutableList<String> = mutableListOf(),
        var speed: Double = 0.0,
        var value: Float = 0f,
        var totalDistance: Float = 0f,
        var startDistance: Float = 0f,
        var endDistance: Float = 0f,
        var nextDistance: Float = 0f,
        var playAnim: Boolean = false,
        var endTime: Int = 0,
        var positionX: Int = 0,
        var positionY: Int = 0,
        var score: Double = 0.0,
        var lastValue: Float = 0f,
        var duration: Float = 0f,
        var online:Boolean = false,
        var is_ready: Int = 0,//0:未准备,1:已准备
        var is_owner: Int = 0, // 	0：不是，1：是
        var curX: Float = 0f,
        var lastX: Float = 0f,
        var curY: Float = 0f,
        var progress: Float = 0f,
        var targetProgress: Float = 0f,
        var curDistance: Float = 0f,//当前跑的总距离
        var averageSpeed: Float = 0f,
        var mListPoint:MutableList<Map<String,Float>> = mutableListOf()
    ): Parcelable{
        /**
         * Reads by position in primary-constructor order; each !! throws a NullPointerException if
         * the parcel gives null at that slot.
         */
        constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.createStringArrayList()!!,
            source.readDouble(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readDouble(),
            source.readFloat(),
            source.readFloat(),
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            mutableListOf<Map<String,Float>>().apply {
                // Reads what the loop at writeToParcel wrote: a list count, then for each map its
                // entry count and key/value pairs; for example [{x=1.0, y=2.0}] arrives as 1, 2,
                // "x", 1.0, "y", 2.0.
                val listSize = source.readInt()
                repeat(listSize) {
                    val map = mutableMapOf<String, Float>()
                    val mapSize = source.readInt()
                    repeat(mapSize) {
                        // Pairs are added in parcel order, so the rebuilt map keeps the writer's
                        // iteration order.
                        map[source.readString()!!] = source.readFloat()
                    }
                    add(map)
                }
            }
        )

        /**
         * Zero means the flattened data holds no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * The write order here must stay in step with the read order of the Parcel constructor
         * above.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(nickname)
            writeString(head_img_path)
            writeInt(mobi_id)
            writeInt(position)
            writeInt(real)//是否为跑步机成绩
            writeStringList(section)
            writeDouble(speed)
            writeFloat(value)
            writeFloat(totalDistance)
            writeFloat(startDistance)
            writeFloat(endDistance)
            writeFloat(nextDistance)
            // Read back with != 0, so any nonzero int would decode as true.
            writeInt((if (playAnim) 1 else 0))
            writeInt(endTime)
            writeInt(positionX)
            writeInt(positionY)
            writeDouble(score)
            writeFloat(lastValue)
            writeFloat(duration)
            writeInt((if (online) 1 else 0))
            writeInt(is_ready)
            writeInt(is_owner)
            writeFloat(curX)
            writeFloat(lastX)
            writeFloat(curY)
            writeFloat(progress)
            writeFloat(targetProgress)
            writeFloat(curDistance)
            writeFloat(averageSpeed)
            // The count prefix tells the reader how many maps follow; an empty list writes only a
            // 0.
            writeInt(mListPoint.size)
            mListPoint.forEach {
                writeInt(it.size)
                it.forEach { (key, value) ->
                    writeString(key)
                    writeFloat(value)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
                override fun createFromParcel(source: Parcel): User = User(source)

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads by position; the user list sits in the middle, so every User must be consumed in full
     * before the later room fields are read.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readDouble(),
        source.readDouble(),
        source.readInt(),
        source.readInt(),
        mutableListOf<User>().apply {
            // Reads the count, then hands the same parcel to User's CREATOR once per user; each
            // call consumes exactly what User.writeToParcel produced.
            val size = source.readInt()
            repeat(size) {
                add(User.CREATOR.createFromParcel(source))
            }
        },
        source.readInt(),
        source.readInt() != 0,
        source.readInt(),
        source.readString()!!,
        source.readInt() != 0,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    /**
     * Mirrors the Parcel constructor above, field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(creator_id)
        writeString(creator_name)
        writeString(id)
        writeInt(limit_num)
        writeDouble(timeStamp)
        writeDouble(start_time)
        writeInt(status)
        writeInt(type)
        // The count goes first so the reader knows how many User records follow; the flags are
        // passed on to each one.
        writeInt(user_list.size)
        user_list.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(number_of_joined)
        // is_open and isOfficial are stored as 1 or 0 and decoded with != 0.
        writeInt((if (is_open) 1 else 0))
        writeInt(distance)
        writeString(avatar)
        writeInt((if (isOfficial) 1 else 0))
        writeString(room_id)
        writeString(groupId)
    }

    companion object {
        /**
         * Entry point that Android uses to rebuild RoomSync objects and to allocate RoomSync
         * arrays.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RoomSync> = object : Parcelable.Creator<RoomSync> {
            override fun createFromParcel(source: Parcel): RoomSync = RoomSync(source)
            override fun newArray(size: Int): Array<RoomSync?> = arrayOfNulls(size)
        }
    }
}
