/*
 * Immutable wrapper around one integer type, with value-based equality.
 */
package com.garvefen.mobirowinglite.event

data class ShareSportEvent(val type:Int)
