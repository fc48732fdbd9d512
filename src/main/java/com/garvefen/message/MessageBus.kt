package com.garvefen.message

import com.garvefen.core.bus.BaseBus

/**
 * Every chat and command message that the IM delivers (see MobiMessage); receivers check the type
 * themselves.
 */
object MessageBus : BaseBus<Any>()
