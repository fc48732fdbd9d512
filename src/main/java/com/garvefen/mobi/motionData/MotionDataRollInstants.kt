package com.garvefen.mobi.motionData

import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.event.PingEvent
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus

/**
 * 滚动更新两个数据
 */
val rollInstants = { it: RowingInstantData ->
    MotionData.lastInstant = MotionData.completeInstant //滚动更新 completeInstant已经只能用来做上次数据
    MotionData.completeInstant = MotionData.nowInstant
    SportStateMachineBus.send(PingEvent)
}
