/*
 * Describes one player slot in a competition, either a real player or an empty placeholder, with
 * race state such as speed, value, start, next and end distances, screen position and score. It is
 * Parcelable so it can be passed between components, and a MultiItemEntity so a multi-type list
 * adapter can pick a layout from itemType. writeToParcel and CREATOR must keep the same order for
 * all twenty-two values, and the nullable strings come back as null when they were written as
 * null.
 */
package com.garvefen.sport.data.response

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

class CompetitionPlayerResponse(
    val duration: Int = 0,//s
    val section: String? = null,
    val user_id: String? = null,
    val nickname: String? = null,
    val head_img_path: String? = null,
    var type: Int = 0,//1空玩家 0为正常玩家
    var position: Int = 0,//其位置：0:0~12 1:0~12
    var id: String = "",
    var speed: Double = 0.0,//速度
    var value: Float = 0f,//扬升值
    var totalDistance: Float = 0f,
    var startDistance: Float = 0f,
    var endDistance: Float = 0f,//终点位置
    var nextDistance: Float = 0f,
    var playAnim: Boolean = false,
    var endTime: Int = 0,//结束时间s
    var positionX:Int = 0,
    var positionY:Int=0,
    var score: Double = 0.0,//练习赛成绩
    var lastValue: Float = 0f,
    val online: Boolean = false,
    val IsReady: Int = 0,
) : Parcelable, MultiItemEntity {
    companion object {
        /**
         * These are the two named values for type, and so for itemType: NORMAL for a real player
         * and EMPTY for a placeholder slot.
         */
        const val NORMAL = 0

        const val EMPTY = 1

        @JvmField
        val CREATOR: Parcelable.Creator<CompetitionPlayerResponse> =
            object : Parcelable.Creator<CompetitionPlayerResponse> {
                override fun createFromParcel(parcel: Parcel): CompetitionPlayerResponse {
                    // Each argument reads the next value in the exact order writeToParcel wrote
                    // it. The four nullable strings may come back null, while id is non-null on
                    // the writing side, so its !! holds. The ints stored for playAnim and online
                    // turn back into booleans, with any nonzero value read as true.
                    return CompetitionPlayerResponse(
                        duration = parcel.readInt(),//s
                        section = parcel.readString(),
                        user_id = parcel.readString(),
                        nickname = parcel.readString(),
                        head_img_path = parcel.readString(),
                        type = parcel.readInt(),
                        position = parcel.readInt(),
                        id = parcel.readString()!!,
                        speed = parcel.readDouble(),
                        value = parcel.readFloat(),
                        totalDistance = parcel.readFloat(),
                        startDistance = parcel.readFloat(),
                        endDistance = parcel.readFloat(),
                        nextDistance = parcel.readFloat(),
                        playAnim = parcel.readInt() != 0,
                        endTime = parcel.readInt(),
                        positionX = parcel.readInt(),
                        positionY = parcel.readInt(),
                        score = parcel.readDouble(),
                        lastValue = parcel.readFloat(),
                        online = parcel.readInt() != 0,
                        IsReady = parcel.readInt(),
                    )
                }

                override fun newArray(p0: Int): Array<CompetitionPlayerResponse?> {
                    return arrayOfNulls(p0)
                }

            }
    }

    /**
     * This is computed from type on every read, so reassigning type (for example from 0 to 1) also
     * changes the item type that the adapter sees.
     */
    override val itemType: Int
        get() = type

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, p1: Int) {
        out.writeInt(duration)
        out.writeString(section)
        out.writeString(user_id)
        out.writeString(nickname)
        out.writeString(head_img_path)
        out.writeInt(type)
        out.writeInt(position)
        out.writeString(id)
        out.writeDouble(speed)
        out.writeFloat(value)
        out.writeFloat(totalDistance)
        out.writeFloat(startDistance)
        out.writeFloat(endDistance)
        out.writeFloat(nextDistance)
        // Booleans are written as 1 or 0 ints; createFromParcel maps nonzero back to true.
        out.writeInt(if(playAnim) 1 else 0)
        out.writeInt(endTime)
        out.writeInt(positionX)
        out.writeInt(positionY)
        out.writeDouble(score)
        out.writeFloat(lastValue)
        out.writeInt(if(online) 1 else 0)
        out.writeInt(IsReady)
    }
}
