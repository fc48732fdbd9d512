/*
 * Holds fixed label lists for course filters: difficulty level, per-machine categories, course
 * state and duration. Each list starts with the same first entry, 全部.
 */
package com.garvefen.course.ui.main.livevideo

object CourseConstantsManger {

    var levelTypeList = listOf(
        "全部", "入门", "初级", "中级", "高级", "地狱"
    )

    var rowingLabelList = listOf(
        "全部","划船","专题","专项"
    )

    var ellipticalLabelList = listOf(
        "全部","椭圆机","综合","专题"
    )

    var bikeLabelList = listOf(
        "全部","动感单车","健身车","专题"
    )

    var treadmillLabelList = listOf(
        "全部","标准","变式"
    )

    var courseStateLabelList = listOf(
        "全部","已结束","未结束"
    )

    var timeLabelList = listOf(
        "全部", "0~15min", "15~30min", "30~45min","45min以上"
    )

}
