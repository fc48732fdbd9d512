package com.garvefen.result.data.bean

import android.text.SpannableString
import entity.HomeItem2

/**
 * Not a BaseMultiItemEntity, so its layout type comes from type, default 1.
 */
data class SportsPinnacleItem(
    val title: String,
    val score: String,
    val thanHistory: SpannableString,
    val unit: String,
    var type: Int? = 1,
) : HomeItem2 {
    /**
     * Throws NullPointerException if type has been set to null.
     */
    override val itemType: Int
        get() = type!!
}
