/*
 * Singleton BaseBus typed Any, so any object can be posted through it.
 */
package com.garvefen.community.event

import com.garvefen.core.bus.BaseBus

object TopicBus : BaseBus<Any>()
