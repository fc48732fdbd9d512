/*
 * Event payload that holds only a single integer type code.
 */
package com.garvefen.user.data.event

data class CircleEvent(
    val type: Int
)
