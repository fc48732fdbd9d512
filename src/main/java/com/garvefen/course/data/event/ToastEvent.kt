/*
 * Message event usable as CharSequence; toString returns message, and type defaults to 0.
 */
package com.garvefen.course.data.event

data class ToastEvent(val message:String,val type:Int = 0):CharSequence by message {
    override fun toString(): String = message
}
