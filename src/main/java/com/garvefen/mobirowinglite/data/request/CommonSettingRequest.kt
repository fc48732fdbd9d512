/*
 * Bundles device_type, mobi_id, content and type, and does not extend Request.
 */
package com.garvefen.mobirowinglite.data.request

data class CommonSettingRequest(val device_type: String, val mobi_id: Int, val content: String, val type: Int)
