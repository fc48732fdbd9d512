/*
 * Settings payload of content and type, with device and user fields filled by default.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi

/**
 * Defaults are read from shared state at construction; leaving out mobi_id while Mobi.user is null
 * throws.
 */
data class SettingRequest(val content:String, val type:Int, val device_type:Int = SportStateMachine.deviceType.ordinal,
val mobi_id:Int = Mobi.user!!.mobi_id)
