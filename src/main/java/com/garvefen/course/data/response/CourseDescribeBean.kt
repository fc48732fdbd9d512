/*
 * Describes a course as a list row: join count, text, avatars and coaches, each optional.
 */
package com.garvefen.course.data.response

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CourseDescribeBean(
    val joinNumber: Int? = null,
    val describe: String? = null,
    val avatar_list: List<String>? = null,
    val coachList: List<CoachesItem>? = null
) : MultiItemEntity {
    /**
     * Type 2 differs from the progress row's 4, so each gets its own view type.
     */
    override val itemType: Int get() = 2
}
