/*
 * Immutable wrapper around a single integer score, compared by value.
 */
package com.garvefen.mobirowinglite.event

data class ScoreEvent(val score:Int)
