package com.garvefen.course.data.response

import e3.a_2

/**
 * Immutable; satisfies a_2 only by overriding itemType below.
 */
data class FromSeriesBean(
    val title: String,
    val subTitle: String,
    val src: String,
    val joinNumber: Int,
    val id: Int,
    val device_type: Int,
    val complete: Boolean,
) : a_2 {
    /**
     * Always 3, whatever the field values.
     */
    override val itemType: Int
        get() = 3
}
