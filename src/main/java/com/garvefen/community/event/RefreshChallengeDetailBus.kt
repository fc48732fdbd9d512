/*
 * Singleton BaseBus typed Any, so it accepts a payload of any type.
 */
package com.garvefen.community.event

import com.garvefen.core.bus.BaseBus

object RefreshChallengeDetailBus : BaseBus<Any>()
