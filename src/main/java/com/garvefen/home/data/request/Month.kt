/*
 * Immutable month query parameters, not a Request subclass; device_type defaults to 0.
 */
package com.garvefen.home.data.request

data class Month(
    val month: String,
    val mobi_id: Int,
    val device_type: Int = 0
)
