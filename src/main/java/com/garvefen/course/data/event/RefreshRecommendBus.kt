package com.garvefen.course.data.event

import com.garvefen.core.bus.BaseBus

/**
 * 刷新推荐
 */
object RefreshRecommendBus : BaseBus<Any>()
