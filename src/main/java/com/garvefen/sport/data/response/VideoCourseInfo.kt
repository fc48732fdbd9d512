/*
 * Holds one video course record as twelve immutable values, with equality, copy and toString
 * generated over all of them.
 */
package com.garvefen.sport.data.response

data class VideoCourseInfo(
    val add_time: String,
    val common_thumbnail: String,
    val description: String,
    val duration: Int,
    val id: Int,
    val is_del: Int,
    val recomment_thumbnail: String,
    val select_thumbnail: String,
    val star: Int,
    val tag: Int,
    val title: String,
    val coach_img: String
)
