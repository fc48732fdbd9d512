/*
 * Holds fixed label lists for the course filter menus, and every list begins with the shared
 * all-conditions entry at index 0. Each getter clamps only the upper end: any type at or past the
 * list size returns the last label, while a negative type throws IndexOutOfBoundsException. The
 * resource strings are resolved once, when the object is first accessed, so they stay in the
 * language active at that moment.
 */
package com.garvefen.course.ui.main.course

import com.garvefen.base.ext.getString
import com.garvefen.course.R

object CourseConstantsManger {

    private val levelTypeList = listOf(
        getString(R.string.course_all_condition),
        getString(R.string.course_level_type_1),
        getString(R.string.course_level_type_2),
        getString(R.string.course_level_type_3),
        getString(R.string.course_level_type_4),
        getString(R.string.course_level_type_5)
    )

    /**
     * For example, type 9 with six level labels returns levelTypeList[5], the last level entry.
     */
    fun getLevelType(type: Int) = if (type >= levelTypeList.size) levelTypeList[levelTypeList.size - 1] else levelTypeList[type]

    /**
     * Returns the same read-only list on every call, including the index-0 all entry.
     */
    fun getLevelTypeList() = levelTypeList


    private val rowingLabelList = listOf(
        getString(R.string.course_all_condition),
        getString(R.string.course_rowing_label_1),
        getString(R.string.course_rowing_label_2),
        getString(R.string.course_rowing_label_3)
    )


    fun getRowingLabel(type: Int) = if (type >= rowingLabelList.size) rowingLabelList[rowingLabelList.size - 1] else rowingLabelList[type]


    private val ellipticalLabelList = listOf(
        getString(R.string.course_all_condition),
        getString(R.string.course_elliptical_label_1),
        getString(R.string.course_elliptical_label_2),
        getString(R.string.course_elliptical_label_3),
        getString(R.string.course_elliptical_label_4)
    )


    fun getEllipticalLabel(type: Int) = if (type >= ellipticalLabelList.size) ellipticalLabelList[ellipticalLabelList.size - 1] else ellipticalLabelList[type]


    private val bikeLabelList = listOf(
        getString(R.string.course_all_condition),
        getString(R.string.course_bike_label_1),
        getString(R.string.course_bike_label_2),
        getString(R.string.course_bike_label_3)
    )


    fun getBikeLabel(type: Int) = if (type >= bikeLabelList.size) bikeLabelList[bikeLabelList.size - 1] else bikeLabelList[type]


    private val treadmillLabelList = listOf(
        getString(R.string.course_all_condition),
        getString(R.string.course_treadmill_label_1),
        getString(R.string.course_treadmill_label_2)
    )

    fun getTreadmillLabel(type: Int) = if (type >= treadmillLabelList.size) treadmillLabelList[treadmillLabelList.size - 1] else treadmillLabelList[type]

    private val noEquipmentLabelList = listOf(
        getString(R.string.course_all_condition),
        getString(R.string.course_no_equipment_label_1),
        getString(R.string.course_no_equipment_label_2),
        getString(R.string.course_no_equipment_label_3),
        getString(R.string.course_no_equipment_label_4),
        getString(R.string.course_no_equipment_label_5),
        getString(R.string.course_no_equipment_label_6),
        getString(R.string.course_no_equipment_label_7),
        getString(R.string.course_no_equipment_label_8)
    )


    /**
     * With nine entries, type 0 is the all entry and types 1 through 8 map to the eight
     * no-equipment labels.
     */
    fun getNoEquipmentLabel(type: Int) = if (type >= noEquipmentLabelList.size) noEquipmentLabelList[noEquipmentLabelList.size - 1] else noEquipmentLabelList[type]


    private val smallEquipmentLabelList = listOf(
        getString(R.string.course_all_condition),
        getString(R.string.course_small_equipment_label_1),
        getString(R.string.course_small_equipment_label_2),
        getString(R.string.course_small_equipment_label_3)
    )


    fun getSmallEquipmentLabel(type: Int) = if (type >= smallEquipmentLabelList.size) smallEquipmentLabelList[smallEquipmentLabelList.size - 1] else smallEquipmentLabelList[type]


    /**
     * The time ranges are literal strings, not resources, so only index 0 follows the app
     * language.
     */
    private val timeLabelList = listOf(
        getString(R.string.course_all_condition),
        "0~15min",
        "15~30min",
        "30~45min",
        "45min以上"

    )

    /**
     * getTimeLabel(4) and getTimeLabel(10) both return "45min以上", since the list holds five items.
     */
    fun getTimeLabel(type: Int) = if (type >= timeLabelList.size) timeLabelList[timeLabelList.size - 1] else timeLabelList[type]


}
