/*
 * Flat summary of a course series that serves as one list row, with its view type taken from the
 * type field.
 */
package com.garvefen.course.data.response

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TypeBeanSeriesOfCourse(
    val type : Int,
    val id: Int,
    val title: String,
    val device_type: Int,
    val image: String,
    val state: Int,
    val collection_num : Int,
    val join_num: Int
) : MultiItemEntity{


    override val itemType: Int
        get() = type
    /**
     * Named values for type, which itemType returns unchanged: 0 for horizontal rows and 1 for
     * vertical rows.
     */
    companion object {
        const val ITEM_TYPE_HORIZONTAL = 0
        const val ITEM_TYPE_VERTICAL = 1
    }
}
