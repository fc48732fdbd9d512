/*
 * Carries one item's text and integer fields as a record; only intensity, store_num and content
 * can be reassigned after construction.
 */
package com.garvefen.sport.data.response

/**
 * intensity is 1 when omitted; equals, hashCode and copy cover all twenty fields, including the
 * reassignable ones.
 */
data class PraticeItemBannerBean(
    val add_time: String,
    val common_thumbnail: String,
    val description: String,
    val v_img: String,
    val duration: Int,
    val id: Int,
    val is_del: Int,
    val recomment_thumbnail: String,
    val select_thumbnail: String,
    val star: Int,
    val tag: Int,
    val title: String,
    val v_subject: String,
    val v_title: String,
    val v_type: Int,
    var intensity: Int=1,
    var store_num: Int,
    var content: String,
    val mobi_id: Int,
    val nickname: String
)
