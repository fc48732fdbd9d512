/*
 * Item type 0 entry; imgSrc accepts any type and defaults to -1, and score may be null.
 */
package com.garvefen.result.data.bean

import android.text.SpannableString

data class ResultOverViewBean(
    val title: String,
    val imgSrc: Any = -1,
    val score: SpannableString?,
    val calorie:String,
    val deviceType: Int
) : BaseMultiItemEntity(0)
