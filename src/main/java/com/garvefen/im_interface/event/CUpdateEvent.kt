/*
 * Event data; omitted fields default to 0, -1 and null.
 */
package com.garvefen.im_interface.event

data class CUpdateEvent(val finish: Float = 0f, val mobi_id: Int = -1, val player: String? = null, val value: Float = 0f)
