package com.garvefen.sport.ui.play

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope

// Touches on the progress layout are consumed without any action.
internal suspend inline fun CoroutineScope.onProgressLayoutTouch(
    view: View,
    event: MotionEvent
){
}
