/*
 * Pairs each screen orientation option with its icon, its label and the integer code held in mode.
 */
package com.garvefen.sport.data.constant

import com.garvefen.sport.R

enum class OrientationTypeEnum(val drawable: Int, val modeName: String, val mode: Int){
    LANDSCAPE_ORIENTATION(R.drawable.sport_ic_landscape_mode, "横屏模式", 0), //横屏模式
    PORTRAIT_ORIENTATION(R.drawable.sport_ic_portrait_mode, "竖屏模式", 1), //竖屏模式
    FREE_ORIENTATION(R.drawable.sport_ic_orientation_switch, "自由切换",2)//自由切换
}
