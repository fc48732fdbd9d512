/*
 * Singleton BaseBus typed Any, accepting payloads of any type at all.
 */
package com.garvefen.community.event

import com.garvefen.core.bus.BaseBus

object UpdateClubBus : BaseBus<Any>()
