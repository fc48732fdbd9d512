/*
 * Immutable wrapper around one integer type; instances with the same type are equal.
 */
package com.garvefen.mobirowinglite.event

data class CircleEvent(val type:Int)
