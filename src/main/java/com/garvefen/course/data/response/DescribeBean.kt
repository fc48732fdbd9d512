/*
 * Wraps a list of ItemDescribe as a multi-type list entry reporting item type 0.
 */
package com.garvefen.course.data.response

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DescribeBean(
    val list: List<ItemDescribe>
) : MultiItemEntity {
    override val itemType: Int
        get() = 0
}
