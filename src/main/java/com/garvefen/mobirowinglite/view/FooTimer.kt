/*
 * Runs action at once, then reposts itself every 1000 / fps ms (16 at 60, integer division) while
 * shouldRepeat holds.
 */
package com.garvefen.mobirowinglite.view

import android.os.Handler

class FooTimer {
    var handler = Handler()
    var fps = 60L
    var shouldRepeat = true
    fun start(action: () -> Unit) {
        action()
        if (shouldRepeat) {
            handler.postDelayed(object : Runnable {
                override fun run() {
                    start(action)
                }
            }, 1000 / fps)
        }
    }
}
