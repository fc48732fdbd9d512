/*
 * Event payload with an integer type code and a value of any type.
 */
package com.garvefen.user.data.event

data class LiveVideoEvent(
    val type: Int,
    val any: Any
)
