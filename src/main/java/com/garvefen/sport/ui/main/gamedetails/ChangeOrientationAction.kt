/*
 * Adapts the activity's orientation switch into a no-argument callback object.
 */
package com.garvefen.sport.ui.main.gamedetails

import com.garvefen.base.ext.changeOrientation

internal class ChangeOrientationAction(private val activity: SportGamePlayActivity) : () -> Unit {
    override fun invoke() {
        activity.changeOrientation()
    }
}
