package com.garvefen.mobi.motionData

import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.SportPingEvent

/**
 * 然后去更新nowInstant然后发送消息
 */
val updateNowInstant = { it: RowingInstantData ->
    MotionData.nowInstant = it
    SportStateMachineBus.send(SportPingEvent())
}
