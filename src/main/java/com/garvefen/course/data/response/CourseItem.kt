package com.garvefen.course.data.response

/**
 * Unlike CourseInfoResponse this is not Serializable, so Java serialization rejects it.
 */
data class CourseItem(
    val id: Int,//id
    val title: String,//标题
    val state: Int,//课程状态
    val is_participate: Boolean, // 是否参与 true=参与 false=未参与
    val duration: Int,
    val level_type: Int,// 0:归于大众, 1: 进阶课程, 2:高阶课程
    val start_time: String,
    val image: String,
    val small_image: String,
    val is_open: Boolean, // 是否开课
)
