/*
 * Carries one motion-game session's outcome (title, score, type, best-score flag, level reached
 * and levels completed) across Android components as a Parcel. Fields are written and read back in
 * declaration order, and the highest Boolean travels as an Int.
 */
package com.garvefen.result.data.response

import android.os.Parcel
import android.os.Parcelable

data class GameResult(
    val title: String? = "体感游戏   星球探险",//那个游戏的名字，
    val score: Int = 0,//游戏的运动成绩
    val type: Int = 0,//游戏的类型
    val highest: Boolean = false,//是否是最好成绩
    val currentLevel: Int = 0, //本次运动到达的星球等级
    val completeLevel: Int = 0//本次运动完成星球的数量
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GameResult> {
        override fun createFromParcel(parcel: Parcel): GameResult {
            return GameResult(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameResult?> = arrayOfNulls(size)

    }

    //序列化成一个Parcel对象时调用，该函数本质上是把类中的数据序列化到Parcel中
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(title)
        parcel.writeInt(score)
        parcel.writeInt(type)
        parcel.writeInt(if (highest) 1 else 0)
        parcel.writeInt(currentLevel)
        parcel.writeInt(completeLevel)
    }

    override fun describeContents(): Int {
        return 0
    }
}
