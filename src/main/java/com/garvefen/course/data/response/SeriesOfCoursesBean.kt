package com.garvefen.course.data.response

import e3.a_2

data class SeriesOfCoursesBean(
    val list : List<CourseItem>,
    val collectionNum : Int
): a_2 {
    /**
     * Always returns view type 5, whatever the list holds.
     */
    override fun getItemType(): Int {
        return 5
    }
}
