/*
 * Parcelable list entry whose type picks its adapter row kind, HEAD_TYPE or NORMAL_TYPE.
 */
package com.garvefen.sport.data.response

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistorySeasonBean(
    var type: Int = 0,
    val name: String,
    val imageId: Int,
    var checked: Boolean = false
) : MultiItemEntity, Parcelable {

    /**
     * Computed on each read, so reassigning type changes the row kind reported.
     */
    override val itemType: Int get() {
        return type
    }

    companion object {
        const val HEAD_TYPE = 1
        const val NORMAL_TYPE = 2
    }
}
