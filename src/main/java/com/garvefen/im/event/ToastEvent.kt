/*
 * Wraps a toast message; it acts and prints as that text.
 */
package com.garvefen.im.event

data class ToastEvent(val message: String): CharSequence by message {
    override fun toString(): String = message
}
