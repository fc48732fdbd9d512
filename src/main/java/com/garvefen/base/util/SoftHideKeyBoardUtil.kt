package com.garvefen.base.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Keeps a full-screen activity's content above the soft keyboard: on each layout the content is
 * resized to the part of the window the keyboard leaves visible.
 */
object SoftHideKeyBoardUtil {
    @JvmStatic
    fun assistActivity(activity: Activity) {
        val content = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0) ?: return
        var previousHeight = 0
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val visibleHeight = visibleHeight(content)
            if (visibleHeight != previousHeight) {
                val fullHeight = content.rootView.height
                val keyboardHeight = fullHeight - visibleHeight
                content.layoutParams.height = if (keyboardHeight > fullHeight / 4) visibleHeight else fullHeight
                content.requestLayout()
                previousHeight = visibleHeight
            }
        }
    }

    private fun visibleHeight(view: View): Int = Rect().also { view.getWindowVisibleDisplayFrame(it) }.bottom
}
