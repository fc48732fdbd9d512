/*
 * Describes one share-type entry for a multi-item adapter list, where itemType reports shareType
 * as the view type, and lets it travel between Android components as a Parcelable. writeToParcel
 * writes the fields in constructor order and Creator.createFromParcel reads them back in that same
 * order, so both must change together. The optional sport record is written last, after a presence
 * marker.
 */
package com.garvefen.sharingcenter.data.response

import android.os.Parcel
import android.os.Parcelable
import com.garvefen.fitnessbase.data.bean.SportMode
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 运动分享类型
 * @param shareType 标记当前类型
 * @param name 名称
 * @param imageId 预览图
 * @param imageSelectedId 预览图（选中时）
 * @param sportRecordData 运动数据
 */
data class ShareTypeBean(
    var shareType: Int = 0,
    val name: String? = null,
    var imageId: Int = 0,
    val imageSelectedId: Int = 0,
    var imageUrl: String = "",
    var sportCalendarMode: String = "",
    var checked: Boolean = false,
    var mode: SportMode = SportMode.EASE,
    var sportRecordData: SportDataListBean? = null
) : MultiItemEntity, Parcelable {

    /**
     * Values shareType can take; because itemType returns shareType, they also act as adapter view
     * types.
     */
    companion object {
        const val SPORT_RECORD = 1
        const val SINGLE_RECORD = 2
        const val MODE_RECORD = 3

        @JvmField
        val CREATOR: Parcelable.Creator<ShareTypeBean> = Creator()
    }

    class Creator : Parcelable.Creator<ShareTypeBean> {
        /**
         * Each read mirrors the matching write in writeToParcel. The !! calls hold because
         * imageUrl, sportCalendarMode and mode.name are non-null when written. An unknown mode
         * name makes valueOf throw.
         */
        override fun createFromParcel(source: Parcel) = ShareTypeBean(
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            SportMode.valueOf(source.readString()!!),
            if (source.readInt() == 0) null else SportDataListBean.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int) = arrayOfNulls<ShareTypeBean>(size)
    }

    override val itemType: Int
        get() = this.shareType

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(shareType)
        writeString(name)
        writeInt(imageId)
        writeInt(imageSelectedId)
        writeString(imageUrl)
        writeString(sportCalendarMode)
        writeInt((if (checked) 1 else 0))
        writeString(mode.name)
        // The 0/1 marker lets a null record round-trip: createFromParcel reads it and only calls
        // SportDataListBean.CREATOR when it sees 1.
        if (sportRecordData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            sportRecordData!!.writeToParcel(dest, flags)
        }
    }
}
