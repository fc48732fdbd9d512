/*
 * Enumerates course card states and click actions, each pairing a display label, a color resource
 * id and an action label. The banner adapter sends LOCK_VIDEO, LIVE_OTHER_EVENT, LIVE_VIDEO and
 * INTENT_VIDEO to its click callback.
 */
package com.garvefen.course.ui.main.course

import androidx.annotation.ColorRes
import com.garvefen.course.R

enum class CourseStates(var des: String, @ColorRes var color: Int, var action: String) {
    LOCK_VIDEO("解锁", R.color.white, "解锁"),
    LIVE_OTHER_EVENT("其他", R.color.white, "其他"),
    RESERVE_VIDEO("预约中", R.color.color_blue_19, "预约"),
    RESERVE_ED_VIDEO("已预约", R.color.color_6d_02, "已预约"),
    HOT_VIDEO("热场中", R.color.red_orange, "加入"),
    LIVE_VIDEO("直播中", R.color.red_orange, "加入"),
    EDIT_VIDEO("编辑中", R.color.white_06, "开始"),
    INTENT_VIDEO("去跳转", R.color.white_06, "开始"),
    RECORD_VIDEO("录播", R.color.dodger_blue_26, "开始")
}
