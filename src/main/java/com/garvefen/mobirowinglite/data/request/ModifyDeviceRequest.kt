/*
 * Device modification body; content_list is nullable and holds Item entries alongside the single
 * content string.
 */
package com.garvefen.mobirowinglite.data.request

class ModifyDeviceRequest(
    val device_type: String,
    val mobi_id: Int,
    val content: String,
    val type: Int,
    val content_list: List<Item>?
)
