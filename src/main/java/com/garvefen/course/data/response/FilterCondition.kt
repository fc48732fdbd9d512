/*
 * A filter entry whose list item type is read from the mutable conditionType, so changing
 * conditionType changes the reported type.
 */
package com.garvefen.course.data.response

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FilterCondition(
    var conditionType: Int = 0,
    val icon: String? = null,
    val name: String? = null,
    val id: Int = 0,
    var isSelected: Boolean? = false
) : MultiItemEntity {
    override val itemType: Int
        get() = conditionType

    /**
     * Named conditionType values are 0 for text entries and 2 for coach entries.
     */
    companion object {
        const val ITEM_TYPE_TEXT = 0
        const val ITEM_TYPE_COACH = 2
    }
}
