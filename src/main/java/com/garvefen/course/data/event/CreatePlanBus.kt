package com.garvefen.course.data.event

import com.garvefen.core.bus.BaseBus

/**
 * 创建计划
 */
object CreatePlanBus : BaseBus<Any>()
