/*
 * Pairs each orientation option with an icon, a display label and a numeric mode from 0 to 2.
 */
package com.garvefen.fitnessbase.constant

import com.garvefen.base.R

enum class OrientationTypeEnum(val drawable: Int, val modeName: String, val mode: Int) {
    LANDSCAPE_ORIENTATION(R.drawable.ic_landscape_mode, "横屏模式", 0),
    PORTRAIT_ORIENTATION(R.drawable.ic_portrait_mode, "竖屏模式", 1),
    FREE_ORIENTATION(R.drawable.ic_orientation_switch, "自由切换", 2)
}
