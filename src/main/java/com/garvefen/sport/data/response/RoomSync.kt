/*
 * RoomSync holds a room's state and its list of User entries, and makes both Parcelable so they
 * can travel inside Android Parcels. writeToParcel writes each field in a fixed order, and the
 * CREATOR companion reads them back in that same order. The user list is written as a count
 * followed by each User's own fields, and read back by calling User.createFromParcel that many
 * times. Any field added, removed or reordered on one side must be changed the same way on the
 * other.
 */
package com.garvefen.sport.data.response

import android.os.Parcel
import android.os.Parcelable

class RoomSync(
    var creator_id: Int = 0,
    var creator_name: String = "",
    var id: String = "",
    var limit_num: Int = 0,
    var timeStamp: Double = 0.0,//时间戳
    var start_time: Double = 0.0,
    var status: Int = 0,
    var type: Int = 0,
    var user_list: MutableList<User> = mutableListOf(),
    var number_of_joined:Int = 0,
    var is_private: Boolean = false,
    var distance: Int = 0,
    var avatar: String = ""
):Parcelable{
    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(creator_id)
        parcel.writeString(creator_name)
        parcel.writeString(id)
        parcel.writeInt(limit_num)
        parcel.writeDouble(timeStamp)
        parcel.writeDouble(start_time)
        parcel.writeInt(status)
        parcel.writeInt(type)
        // The count prefix tells the reader how many User records to read before number_of_joined;
        // with two users the stream holds 2, then two User records, then number_of_joined.
        parcel.writeInt(user_list.size)
        user_list.forEach {
            // Each User is written inline through its own writeToParcel, with no class name, so
            // the reader must call User.createFromParcel directly rather than a generic
            // readParcelable.
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(number_of_joined)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (is_private) 1 else 0)
        parcel.writeInt(distance)
        parcel.writeString(avatar)
    }

    /**
     * One participant's state, with its own parcel layout that the room's layout embeds once per
     * list entry.
     */
    data class User(
        var nickname:String = "",
        var head_img_path:String = "",
        var mobi_id:Int = 0,
        var position:Int = 0,
        var real:Int = 0,
        var section:MutableList<String> = mutableListOf(),
        var speed:Double = 0.0,
        var value:Float = 0f,
        var totalDistance:Float = 0f,
        var startDistance:Float = 0f,
        var endDistance:Float = 0f,
        var nextDistance:Float = 0f,
        var playAnim:Boolean = false,
        var endTime:Int = 0,
        var positionX:Int = 0,
        var positionY:Int = 0,
        var score:Double = 0.0,
        var lastValue:Float = 0f,
        var duration:Float = 0f,
        var online:Boolean = false,
        var is_ready: Int = 0,
        var is_owner: Int = 0
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nickname)
            parcel.writeString(head_img_path)
            parcel.writeInt(mobi_id)
            parcel.writeInt(position)
            parcel.writeInt(real)
            // Read back with createStringArrayList, so after a round trip section is an ArrayList.
            parcel.writeStringList(section)
            parcel.writeDouble(speed)
            parcel.writeFloat(value)
            parcel.writeFloat(totalDistance)
            parcel.writeFloat(startDistance)
            parcel.writeFloat(endDistance)
            parcel.writeFloat(nextDistance)
            parcel.writeInt(if (playAnim) 1 else 0)
            parcel.writeInt(endTime)
            parcel.writeInt(positionX)
            parcel.writeInt(positionY)
            parcel.writeDouble(score)
            parcel.writeFloat(lastValue)
            parcel.writeFloat(duration)
            parcel.writeInt(if (online) 1 else 0)
            parcel.writeInt(is_ready)
            parcel.writeInt(is_owner)
        }

        /**
         * Naming the companion CREATOR gives User a static field of that name, which is where
         * Android's Parcelable machinery looks for the factory.
         */
        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // The non-null assertions rely on writeToParcel writing only non-null strings, so
                // a parcel laid out differently throws here.
                val nickname = parcel.readString()!!
                val head_img_path = parcel.readString()!!
                val mobi_id = parcel.readInt()
                val position = parcel.readInt()
                val real = parcel.readInt()
                val section = parcel.createStringArrayList()!!
                val speed = parcel.readDouble()
                val value = parcel.readFloat()
                val totalDistance = parcel.readFloat()
                val startDistance = parcel.readFloat()
                val endDistance = parcel.readFloat()
                val nextDistance = parcel.readFloat()
                val playAnim = parcel.readInt() != 0
                val endTime = parcel.readInt()
                val positionX = parcel.readInt()
                val positionY = parcel.readInt()
                val score = parcel.readDouble()
                val lastValue = parcel.readFloat()
                val duration = parcel.readFloat()
                val online = parcel.readInt() != 0
                val is_ready = parcel.readInt()
                val is_owner = parcel.readInt()
                // The arguments are positional, so their order must match the constructor's
                // declaration order exactly.
                return User(nickname,head_img_path,mobi_id,position,real,section,
                    speed,value,totalDistance,startDistance,endDistance,nextDistance,
                    playAnim,endTime,positionX,positionY,score,lastValue,duration,
                    online, is_ready, is_owner)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomSync> {
        override fun createFromParcel(parcel: Parcel): RoomSync {
            // Reads mirror RoomSync.writeToParcel one to one; a single missed or extra read shifts
            // every later field.
            val creator_id = parcel.readInt()
            val creator_name = parcel.readString()!!
            val id = parcel.readString()!!
            val limit_num = parcel.readInt()
            val timeStamp = parcel.readDouble()
            val start_time = parcel.readDouble()
            val status = parcel.readInt()
            val type = parcel.readInt()
            // The count must be read before any User bytes, and it also sets the list's initial
            // capacity.
            val size = parcel.readInt()
            val list = ArrayList<User>(size)
            for (i in 0 until size){
                list.add(User.createFromParcel(parcel))
            }
            // This value is the number_of_joined written after the users, and it goes back into
            // that slot through the positional constructor call below.
            val in_room = parcel.readInt()
            val is_private = parcel.readInt() != 0
            val distance = parcel.readInt()
            val avatar = parcel.readString()!!
            return RoomSync(creator_id,creator_name,id,limit_num,timeStamp,start_time,
                status,type,list,in_room,is_private,distance,avatar)
        }

        /**
         * Returns an array of nulls that Android fills when unparcelling arrays of rooms.
         */
        override fun newArray(size: Int): Array<RoomSync?> {
            return arrayOfNulls(size)
        }
    }

}
