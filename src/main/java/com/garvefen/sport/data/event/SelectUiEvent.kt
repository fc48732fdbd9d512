/*
 * Plain class holding one integer type, so equality is by reference, not value.
 */
package com.garvefen.sport.data.event

class SelectUiEvent(val type: Int)
