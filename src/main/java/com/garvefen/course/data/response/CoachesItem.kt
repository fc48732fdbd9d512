/*
 * Holds one coach's name, ids and image; intro defaults to null when not given.
 */
package com.garvefen.course.data.response

data class CoachesItem(
    val coach_name: String,
    val mobi_id: Int,
    val coach_id: String,
    val coach_simg: String,
    val intro: String? = null
)
