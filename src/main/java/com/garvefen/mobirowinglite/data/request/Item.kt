/*
 * One entry of ModifyDeviceRequest.content_list, pairing a type code with description and content
 * text.
 */
package com.garvefen.mobirowinglite.data.request

data class Item(
    val type: Int,
    val description: String,
    val content: String
)
