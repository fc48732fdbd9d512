package com.garvefen.course.data.response

import e3.a_2

data class DescribeBean(
    val list: List<ItemDescribe>
) : a_2 {
    /**
     * Always 0, the same value as FilterCondition.ITEM_TYPE_TEXT.
     */
    override val itemType: Int
        get() = 0
}
