/*
 * Singleton BaseBus typed Any, so any payload type may pass.
 */
package com.garvefen.community.event

import com.garvefen.core.bus.BaseBus

object RefreshNoClubBus : BaseBus<Any>()
