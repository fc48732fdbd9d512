/*
 * Holds one daily task as an immutable data class and lets it move between Android components by
 * implementing Parcelable by hand. writeToParcel writes the fields in declaration order, and
 * CREATOR reads them back in exactly that order. The two lists must therefore change together: one
 * mismatch shifts every later field. Booleans travel as ints, 1 for true and 0 for false.
 */
package com.garvefen.fitnessbase.data.bean

import android.os.Parcel
import android.os.Parcelable

data class DailyTaskBean(
    val id: Int,                        //id
    val type: Int,                      //任务类型
    val series: Int,
    val level: Int,                     //难度等级
    val key: String,                    //标识
    val title: String,                  //标题
    val subtitle: String,               //标题2
    val icon: String,                   //图标,图片地址
    val direction_url: String,          //跳转地址
    val sub_series: Int,
    val description: String,            //描述
    val award_description: String,
    val button_description: String,
    val is_checked_by_server: Boolean,
    val lock_level: Int,                //解锁难度
    val router: String,                 //跳转路由
    val device_type: Int,               //设备类型
    val is_random: Boolean,
    val credit: Int,                    //任务对应积分
    val water_weight: Double,
    val is_finished: Boolean,
    val finish_value: Double,
    val is_locked: Boolean,

    val target_value: Double
) : Parcelable {

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(type)
        out.writeInt(series)
        out.writeInt(level)
        out.writeString(key)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(icon)
        out.writeString(direction_url)
        out.writeInt(sub_series)
        out.writeString(description)
        out.writeString(award_description)
        out.writeString(button_description)
        // Each flag is stored as an int and read back with != 0, so any non-zero value comes back
        // as true.
        out.writeInt(if (is_checked_by_server) 1 else 0)
        out.writeInt(lock_level)
        out.writeString(router)
        out.writeInt(device_type)
        out.writeInt(if (is_random) 1 else 0)
        out.writeInt(credit)
        out.writeDouble(water_weight)
        out.writeInt(if (is_finished) 1 else 0)
        out.writeDouble(finish_value)
        out.writeInt(if (is_locked) 1 else 0)
        out.writeDouble(target_value)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DailyTaskBean> = object : Parcelable.Creator<DailyTaskBean> {
            override fun createFromParcel(parcel: Parcel): DailyTaskBean {
                // Reads in the same order as writeToParcel. Each readString is asserted non-null
                // with !!, so a null string in the parcel throws NullPointerException instead of
                // building the bean.
                return DailyTaskBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readDouble()
                )
            }

            // Returns an array of nulls of the requested size, used when reading typed arrays of
            // this bean.
            override fun newArray(size: Int): Array<DailyTaskBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
