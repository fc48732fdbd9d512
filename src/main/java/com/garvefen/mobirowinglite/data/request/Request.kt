/*
 * Base class for requests, filling in device type ordinal and the current user's mobi_id.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi

/**
 * Defaults are read at construction, so Mobi.user must be set or the non-null assertion throws.
 */
open class Request(
    val device_type: Int = SportStateMachine.deviceType.ordinal,
    val mobi_id: Int = Mobi.user!!.mobi_id
)
