/*
 * A single shared bus that carries device state beans and connection-change events to subscribers.
 */
package com.garvefen.mobi.device

import com.garvefen.core.bus.BaseBus

object MobiDeviceBus : BaseBus<Any>()
