package com.garvefen.mobi.motionData

import com.garvefen.core.bus.BaseBus

//总线
object MotionBus:BaseBus<Any>()
