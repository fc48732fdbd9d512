/*
 * Wraps a single integer code in a data class.
 */
package com.garvefen.mobi.device.event

data class TmallCommandsEvent(val code: Int)
