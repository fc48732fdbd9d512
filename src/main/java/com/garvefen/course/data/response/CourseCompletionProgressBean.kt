/*
 * Carries completed and total counts as one row of a multi-type list.
 */
package com.garvefen.course.data.response

import com.chad.library.adapter.base.entity.MultiItemEntity

class CourseCompletionProgressBean(val completed: Int, val total: Int): MultiItemEntity {
    /**
     * Fixed type 4 tells the adapter which row layout to use.
     */
    override val itemType: Int get() = 4
}
