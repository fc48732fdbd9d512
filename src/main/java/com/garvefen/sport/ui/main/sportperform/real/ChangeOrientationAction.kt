/*
 * Wraps the activity's orientation switch as a no-argument callback.
 */
package com.garvefen.sport.ui.main.sportperform.real

import com.garvefen.base.ext.changeOrientation
import com.garvefen.base.ext.isPortrait
import com.garvefen.base.util.LOG

internal class ChangeOrientationAction(private val activity:SportPerformanceActivity) : () -> Unit {
    override fun invoke() {
        // Logged before the switch, so isPortrait reports the orientation being left.
        LOG.I("123", "changeOrientationAction  isPortrait:${activity.isPortrait()}")
        activity.changeOrientation()
    }
}
