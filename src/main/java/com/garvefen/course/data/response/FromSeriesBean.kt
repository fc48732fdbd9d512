/*
 * Holds one series entry for a list adapter that shows several item types.
 */
package com.garvefen.course.data.response

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Immutable; satisfies MultiItemEntity only by overriding itemType below.
 */
data class FromSeriesBean(
    val title: String,
    val subTitle: String,
    val src: String,
    val joinNumber: Int,
    val id: Int,
    val device_type: Int,
    val complete: Boolean,
) : MultiItemEntity {
    /**
     * Fixed at 3 for every instance, so a multi-type adapter always gives these entries the view
     * type registered under 3.
     */
    override val itemType: Int
        get() = 3
}
