package com.garvefen.mobirowinglite.ui.play

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Returns at once without suspending, whatever action the event carries.
 */
class PlayUITouch6a {
    // Swallows the touch without reacting to it
    suspend operator fun invoke(
        scope: CoroutineScope,
        view: View,
        event: MotionEvent
    ) {
    }
}
