package com.garvefen.course.data.response

import e3.a_2

class CourseCompletionProgressBean(val completed: Int, val total: Int): a_2 {
    /**
     * The constant type 4 keeps this bean apart from CourseDescribeBean, which returns 2.
     */
    override fun getItemType() = 4
}
