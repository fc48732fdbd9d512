package com.garvefen.im_interface

import com.garvefen.core.bus.BaseBus

/**
 * Carries IM traffic inside the app: received chat messages, room syncs and IM notices.
 */
object ImBus : BaseBus<Any>()
