/*
 * Singleton BaseBus with an Any payload, shared as one object instance.
 */
package com.garvefen.user.data.event

import com.garvefen.core.bus.BaseBus

object RefreshDeviceListBus : BaseBus<Any>()
