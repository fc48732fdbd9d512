/*
 * Carries a list of user records and lets the list pass through Android Parcels, as used by
 * Intents and Bundles. Writing stores the user count, then each user's fields in a fixed order.
 * Reading takes the count and rebuilds that many users through User.CREATOR. Parcel data has no
 * field names, so the write order and the read order must stay identical in both classes.
 */
package com.garvefen.sport.data.response

import android.os.Parcel
import android.os.Parcelable

data class RobotResponse(
    var user_list: MutableList<User> = mutableListOf()
) : Parcelable {
    /**
     * Reads the count that writeToParcel puts first, then that many inline User blocks. For
     * example, 3 is followed by three users. A count of 0 gives an empty list.
     */
    constructor(source: Parcel) : this(
        ArrayList<RobotResponse.User>().apply {
            source.readInt().let {
                for (i in 0 until it) {
                    add(User.CREATOR.createFromParcel(source))
                }
            }
        }
    )

    data class User(
        var nickname: String = "",
        var head_img_path: String = "",
        var mobi_id: Int = 0,
        var position: Int = 0,
        var real: Int = 0,
        var section: MutableList<String> = mutableListOf(),
        var speed: Double = 0.0,
        var value: Float = 0.0f,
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
        var online: Boolean = false,
        var IsReady: Int = 0,
        var layoutType: Int = 0,
        var isOwner: Int = 0,
        var is_invite: Boolean = false
    ) : Parcelable {
        // Arguments are read in the exact order writeToParcel writes them. Adding, removing or
        // reordering a field on one side shifts every later read. Booleans come back from ints,
        // and any nonzero value counts as true.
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
            source.readInt(),
            source.readInt() != 0
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(nickname)
                writeString(head_img_path)
                writeInt(mobi_id)
                writeInt(position)
                writeInt(real)
                // Pairs with createStringArrayList in the Parcel constructor.
                writeStringList(section)
                writeDouble(speed)
                writeFloat(value)
                writeFloat(totalDistance)
                writeFloat(startDistance)
                writeFloat(endDistance)
                writeFloat(nextDistance)
                // Stored as 1 or 0 and decoded by the constructor's != 0 checks.
                writeInt((if (playAnim) 1 else 0))
                writeInt(endTime)
                writeInt(positionX)
                writeInt(positionY)
                writeDouble(score)
                writeFloat(lastValue)
                writeFloat(duration)
                writeInt((if (online) 1 else 0))
                writeInt(IsReady)
                writeInt(layoutType)
                writeInt(isOwner)
                writeInt((if (is_invite) 1 else 0))
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
                override fun createFromParcel(source: Parcel): User = User(source)
                // Returns an array of nulls for the framework to fill.
                override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Without this count up front, the reading constructor could not know where the list
            // ends.
            writeInt(user_list.size)
            user_list.forEach {
                // Each user is written inline with the same parcel, and no class name is stored,
                // so reading must call User.CREATOR directly.
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RobotResponse> = object : Parcelable.Creator<RobotResponse> {
            override fun createFromParcel(source: Parcel): RobotResponse = RobotResponse(source)

            override fun newArray(size: Int): Array<RobotResponse?> = arrayOfNulls(size)
        }
    }
}
