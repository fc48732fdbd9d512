/*
 * Holds an integer type, which defaults to 0, and a content string that may be null.
 */
package com.garvefen.mobi.device.event

data class TmallEvent(val type: Int = 0, val content: String?)
