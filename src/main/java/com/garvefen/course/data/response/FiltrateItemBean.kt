/*
 * Holds a selectable item whose name and isSelected can change in place, while head_img_path, id
 * and title fall back to defaults when omitted.
 */
package com.garvefen.course.data.response

data class FiltrateItemBean(
    var name: String,
    var isSelected:Boolean,
    val type: Int,
    val des:String,
    val head_img_path: String = " ",
    val id: Int = 0,
    val title: String = "",
)
