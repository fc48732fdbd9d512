/*
 * Holds one detail record: three article counts, an id and type, text and media strings, and
 * is_concern.
 */
package com.garvefen.community.data.response

/**
 * Every field is required and non-null; none has a default.
 */
data class GrandStandDetailResponse(
    val article_amount: Int,
    val article_praise_amount: Int,
    val article_view_amount: Int,
    val id: Int,
    val type: Int,
    val title: String,
    val introduction: String,
    val long_introduction: String,
    val name: String,
    val portrait: String,
    val img_path: String,
    val motion_picture: String,
    val is_concern: Boolean,
    val video: String,
    val video_introduction: String
)
