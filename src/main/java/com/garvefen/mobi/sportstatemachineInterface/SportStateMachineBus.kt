package com.garvefen.mobi.sportstatemachineInterface

import com.garvefen.core.bus.BaseBus

//运动状态机总线
object SportStateMachineBus : BaseBus<Any>()
