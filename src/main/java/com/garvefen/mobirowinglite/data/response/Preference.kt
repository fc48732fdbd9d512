/*
 * Read-only set of a type code, content text and a device_type integer.
 */
package com.garvefen.mobirowinglite.data.response

data class Preference(
    val type: Int,
    val content: String,
    val device_type: Int
)
