/*
 * Holds one sport record's numbers and times and flattens them into a Parcel, so ShareTypeBean can
 * carry it as a nested value. writeToParcel writes the 19 fields one at a time in constructor
 * order, and Creator.createFromParcel reads them back positionally with the same types.
 */
package com.garvefen.sharingcenter.data.response

import android.os.Parcel
import android.os.Parcelable

data class SportDataListBean(
    val calorie : Int, // 卡路里
    val distance : Int,  // 距离
    val duration : Int, // 时间
    val end_time : String, // 结束时间
    val mean_resistance : Int,  // 平均阻力
    val mean_incline: Int, // 平均坡度
    val mean_speed : Double, // 平均速度
    val mobi_id: Int,

    val mode: Int, // 运动模式
    val oars: Int, // 桨频
    val record_type: Int,
    val role: Int,
    val start_time: String, // 开始时间
    val speed: Double,

    val skill: Double,
    val explosive: Double,
    val spurt: Double,
    val endurance: Double,
    val overlapping_mode: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SportDataListBean> = Creator()
    }

    class Creator : Parcelable.Creator<SportDataListBean> {
        /**
         * Reads are positional with no field tags. For example, mean_speed is the seventh value
         * and must be read with readDouble; reading it as an int would shift every later field.
         * The !! on end_time and start_time holds because both are non-null strings when written.
         */
        override fun createFromParcel(source: Parcel) = SportDataListBean(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readDouble(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readDouble(),
            source.readDouble(),
            source.readDouble(),
            source.readDouble(),
            source.readDouble(),
            source.readInt()
        )

        /**
         * The framework fills the returned array of the requested size.
         */
        override fun newArray(size: Int) = arrayOfNulls<SportDataListBean>(size)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * This write order, including each int, double or string type, is the contract
     * createFromParcel depends on; add new fields at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(calorie)
        writeInt(distance)
        writeInt(duration)
        writeString(end_time)
        writeInt(mean_resistance)
        writeInt(mean_incline)
        writeDouble(mean_speed)
        writeInt(mobi_id)
        writeInt(mode)
        writeInt(oars)
        writeInt(record_type)
        writeInt(role)
        writeString(start_time)
        writeDouble(speed)
        writeDouble(skill)
        writeDouble(explosive)
        writeDouble(spurt)
        writeDouble(endurance)
        writeInt(overlapping_mode)
    }
}
