/*
 * Wraps one integer type code, and equality compares that code.
 */
package com.garvefen.sport.data.event

data class PracticeEvent(val type: Int)
