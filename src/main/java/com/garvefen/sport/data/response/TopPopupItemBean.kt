/*
 * Parcelable popup entry whose type serves as its multi-item adapter type; checked defaults to
 * false.
 */
package com.garvefen.sport.data.response

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopPopupItemBean(
    var type: Int = 0,
    val name: String,
    val imageId: Int,
    var checked: Boolean = false
) : MultiItemEntity, Parcelable {

    /**
     * Returns type as is, so the default of zero matches none of the mode constants.
     */
    override val itemType: Int get() {
        return type
    }

    companion object {
        const val ROWING_VIEW_MODE = 1
        const val VIDEO_VIEW_MODE = 2
        const val BIKE_VIEW_MODE = 3
    }
}
