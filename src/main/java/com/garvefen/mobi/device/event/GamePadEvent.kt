/*
 * Wraps a single integer value in a data class.
 */
package com.garvefen.mobi.device.event

data class GamePadEvent(val data: Int)
