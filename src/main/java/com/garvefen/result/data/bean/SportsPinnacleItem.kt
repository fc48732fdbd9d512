/*
 * Row that implements MultiItemEntity itself, so its mutable type picks its layout.
 */
package com.garvefen.result.data.bean

import android.text.SpannableString
import com.chad.library.adapter.base.entity.MultiItemEntity

data class SportsPinnacleItem(
    val title: String,
    val score: String,
    val thanHistory: SpannableString,
    val unit: String,
    var type: Int? = 1,
) : MultiItemEntity {
    /**
     * Because of the !!, reading this while type is null throws NullPointerException; type
     * defaults to 1.
     */
    override val itemType: Int
        get() = type!!
}
