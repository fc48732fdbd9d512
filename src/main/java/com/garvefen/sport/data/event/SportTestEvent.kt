/*
 * Data class with one integer type that defaults to 1 when omitted.
 */
package com.garvefen.sport.data.event

data class SportTestEvent(
    val type: Int = 1
)
