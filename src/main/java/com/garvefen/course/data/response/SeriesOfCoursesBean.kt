/*
 * Wraps a course list and its collection count as one list row whose view type is always 5.
 */
package com.garvefen.course.data.response

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SeriesOfCoursesBean(
    val list : List<CourseItem>,
    val collectionNum : Int
): MultiItemEntity {
    override val itemType: Int
        get() = 5
}
