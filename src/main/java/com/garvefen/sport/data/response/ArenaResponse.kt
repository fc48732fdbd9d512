/*
 * ArenaResponse carries a player's arena season state, including level, score, match type, season
 * dates and images, and can be passed between Android components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel in constructor order, and the nested Creator rebuilds an
 * instance by reading them back positionally in that same order. The CREATOR companion field is
 * what the platform uses to find that Creator.
 */
package com.garvefen.sport.data.response

import android.os.Parcel
import android.os.Parcelable

class ArenaResponse(
    var competition_available_time: Int = 0,//可参赛次数
    var competition_level_id: Int =0,   //段位 1 青铜 2 黄金 3大师 4精英 5王者
    var competition_level_score: Int = 0,//当前段位积分
    var competition_type: Int = 1,//排位赛 1 匹配赛 2
    var is_open: Boolean = false,   //当前赛季是否开启
    var season_title:String = "",//赛季名称
    var start_time:String = "",//赛季开始时间
    var end_time:String = "",//赛季结束时间
    var season_id :Int = 0 ,//赛季id
    var season_state: Int = 0,//赛季是否结束
    var season_image:String = "",//赛季图片
    var rank_initial_state : Int = 0,//1未被初始化 2已初始化
    var medal_confirm_state :Int = 0,//1未确认 2已确认
    var competition_type_image_bottom:String = "",//比赛模式底部图
    var competition_type_image_mid:String = "",//比赛模式中间图
    var competition_type_image_top :String = "",//比赛模式上面图
    ): Parcelable {

    /**
     * Reading is purely positional, so any added, removed or reordered field must change here and
     * in createFromParcel in the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(competition_available_time)
        parcel.writeInt(competition_level_id)
        parcel.writeInt(competition_level_score)
        parcel.writeInt(competition_type)
        // The flag is stored as an int, and any nonzero value read back becomes true.
        parcel.writeInt(if (is_open) 1 else 0)
        parcel.writeString(season_title)
        parcel.writeString(start_time)
        parcel.writeString(end_time)
        parcel.writeInt(season_id)
        parcel.writeInt(season_state)
        parcel.writeString(season_image)
        parcel.writeInt(rank_initial_state)
        parcel.writeInt(medal_confirm_state)
        parcel.writeString(competition_type_image_bottom)
        parcel.writeString(competition_type_image_mid)
        parcel.writeString(competition_type_image_top)
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ArenaResponse> {
        override fun createFromParcel(parcel: Parcel): ArenaResponse {
            // The `!!` calls throw if a string slot reads back as null, for example when the write
            // and read order no longer match.
            return ArenaResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ArenaResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArenaResponse> = Creator()
    }
}
