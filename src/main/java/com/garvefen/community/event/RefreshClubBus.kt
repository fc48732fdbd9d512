package com.garvefen.community.event

import com.garvefen.core.bus.BaseBus

/**
 * Singleton BaseBus typed Any, so any object can be posted on it.
 */
object RefreshClubBus : BaseBus<Any>()
