/*
 * Event carrying a message string that also serves as a CharSequence by delegating to that string.
 */
package com.garvefen.message.event

data class ToastEvent(val message: String) :
    CharSequence by message {
    override fun toString() = message
}
