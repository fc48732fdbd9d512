/*
 * Immutable wrapper around one integer res value, compared by value.
 */
package com.garvefen.mobirowinglite.event

data class ResEvent(val res:Int)
