/*
 * Wraps a message, delegating every CharSequence call to it and printing as the raw message.
 */
package com.garvefen.mobirowinglite.event

data class ToastEvent(val message: String) : CharSequence by message {
    override fun toString(): String = message
}
