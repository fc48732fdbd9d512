/*
 * Plain, non-data class holding an integer type; instances compare by identity, not by type.
 */
package com.garvefen.mobirowinglite.event

class SelectUiEvent(val type:Int)
