/*
 * Wraps a nullable course list as one multi-type adapter item.
 */
package com.garvefen.course.data.response

import com.garvefen.fitnessbase.ext.HomeLayoutType
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 首页Section中课程item的数据类
 */
data class ClassScheduleResponse(
    val episode_list: List<ClassScheduleItem>?
) : MultiItemEntity {
    /**
     * Every instance reports the COURSE layout type.
     */
    override val itemType: Int get() = HomeLayoutType.COURSE.value
}
