/*
 * Switches the manager's item page to the video-and-audio status, applying the layout change
 * before recording it as current.
 */
package com.garvefen.course.ui.main.livevideo

import android.widget.LinearLayout

internal class ToggleItemPageStatusAction(private val manager: ToggleLocalLayoutManger, private val linearVideo: LinearLayout) : () -> Unit {
    override fun invoke() {
        val newStatus = LivePageCoachStatus.PAGE_VIDEO_AUDIO
        manager.toggleItemPageStatus(newStatus, linearVideo)
        manager.currentPageStatus = newStatus
    }
}
