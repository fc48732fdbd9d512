/*
 * Shifts completeInstant to lastInstant, then nowInstant to completeInstant, and ignores its
 * argument; the order matters.
 */
package com.garvefen.mobi.motionData

import com.garvefen.mobi.device.data.RowingInstantData

val rollInstantsGeneral = { it: RowingInstantData ->
    MotionData.lastInstant = MotionData.completeInstant //滚动更新 completeInstant已经只能用来做上次数据
    MotionData.completeInstant = MotionData.nowInstant
}
