/*
 * Base for list entries; itemType tells a multi-type adapter which layout to use.
 */
package com.garvefen.result.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseMultiItemEntity(
    override var itemType: Int, // 子项布局类型
    var isScreenshot: Boolean = false
) : MultiItemEntity
