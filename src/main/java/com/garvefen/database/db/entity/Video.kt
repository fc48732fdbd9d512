/*
 * Describes a video with its link, cover, size, duration, title, name, device type, ids, delete
 * flag and local offline path, and moves through a Parcel field by field.
 */
package com.garvefen.database.db.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 视频数据实体
 * @ClassName:      Video
 */
data class Video(
        var url: String,//完整链接

        var image: String,             //封面
        val status: Int,
        var mode: Int,
        var size:Long,                 //视频大小
        var duration: Int,//视频时长
        var title: String,             //标题
        var name: String,              //姓名
        var deviceType: Int,           //设备类型
        var videoId: Int,              //视频id
        var id: Int = 0,
        var is_delete: Boolean = false,
        var loadFilePath:String=""     //本地离线存储视频路径
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(image)
        out.writeInt(status)
        out.writeInt(mode)
        out.writeLong(size)
        out.writeInt(duration)
        out.writeString(title)
        out.writeString(name)
        out.writeInt(deviceType)
        out.writeInt(videoId)
        out.writeInt(id)
        // The delete flag is stored as an int, 1 for true and 0 for false, and createFromParcel
        // treats any nonzero int as true.
        out.writeInt(if(is_delete) 1 else 0)
        out.writeString(loadFilePath)
    }
    class Creator: Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            // Arguments follow the exact order of writeToParcel and map to the constructor by
            // position, so reordering either side shifts every later field; each string uses !!,
            // so a null string in the parcel throws.
            return Video(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt()!=0, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR = Creator()
    }
}
