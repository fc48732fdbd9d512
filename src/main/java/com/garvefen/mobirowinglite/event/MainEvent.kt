/*
 * Immutable wrapper around one integer type, with generated equals, hashCode and copy.
 */
package com.garvefen.mobirowinglite.event

data class MainEvent(val type:Int)
