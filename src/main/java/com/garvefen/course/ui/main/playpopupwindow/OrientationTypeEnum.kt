/*
 * Pairs each orientation option with its icon, its label (landscape, portrait, free switching) and
 * its mode value 0, 1 or 2.
 */
package com.garvefen.course.ui.main.playpopupwindow

import com.garvefen.course.R

//屏幕方向
enum class OrientationTypeEnum(val drawable: Int, val modeName: String, val mode : Int) {
    LANDSCAPE_ORIENTATION(R.drawable.course_ic_landscape_mode,"横屏模式",0),
    PORTRAIT_ORIENTATION(R.drawable.course_ic_portrait_mode,"竖屏模式",1),
    FREE_ORIENTATION(R.drawable.course_ic_orientation_switch,"自由切换",2)
}
