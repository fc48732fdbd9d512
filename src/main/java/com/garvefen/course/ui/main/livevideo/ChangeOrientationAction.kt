/*
 * Zero-argument callback that logs the view model's playerPos, then asks the activity to change
 * its screen orientation.
 */
package com.garvefen.course.ui.main.livevideo

import com.garvefen.base.ext.changeOrientation
import com.garvefen.base.util.LOG

class ChangeOrientationAction(private val activity: RowingLiveVideoActivity) : () -> Unit {
    override fun invoke() {
        LOG.I("123", "changeOrientation ${activity.mViewModel.playerPos}")
        activity.changeOrientation()
    }
}
