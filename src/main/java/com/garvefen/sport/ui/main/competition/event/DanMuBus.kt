/*
 * Single app-wide bus instance typed to Any, so posts may carry any payload type.
 */
package com.garvefen.sport.ui.main.competition.event

import com.garvefen.core.bus.BaseBus

object DanMuBus : BaseBus<Any>()
