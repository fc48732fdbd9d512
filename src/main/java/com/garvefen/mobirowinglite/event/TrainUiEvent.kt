/*
 * Immutable wrapper around one integer type, compared by value.
 */
package com.garvefen.mobirowinglite.event

data class TrainUiEvent(val type: Int)
