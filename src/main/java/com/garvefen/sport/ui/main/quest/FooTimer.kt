/*
 * Runs the action at once, then reposts itself on handler every 1000 / fps ms (16 ms at 60 fps)
 * while shouldRepeat is true.
 */
package com.garvefen.sport.ui.main.quest

import android.os.Handler

class FooTimer {

    var handler = Handler()
    var fps: Long = 60
    var shouldRepeat = true

    fun start(action: () -> Unit) {
        action.invoke()
        if (shouldRepeat) {
            handler.postDelayed({ start(action) }, 1000 / fps)
        }
    }
}
