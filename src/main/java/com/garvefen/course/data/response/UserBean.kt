package com.garvefen.course.data.response

/**
 * Only device may be null; the four counters are var, others fixed.
 */
data class UserBean(
    var calorie: Int,
    var distance: Int,
    var standCalorie: Int,
    var standDistance: Int,
    val head_img_path: String,
    val mobi_id: Int,
    val nickname: String,
    val device: String?
) {
    /** Sort key of the record-class ranking: the farther a rower has gone, the earlier the row. */
    val getOrder: Int get() = -distance
}
