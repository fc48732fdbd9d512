package com.garvefen.mobirowinglite.ui.play

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope

// Touch handler for the smart bar; touches are consumed without any action.
internal suspend fun CoroutineScope.onSmartBarTouch(view: View, event: MotionEvent) {
}
