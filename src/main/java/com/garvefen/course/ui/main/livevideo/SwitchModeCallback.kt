/*
 * Callback that forwards the selected mode number to the activity's switchMode.
 */
package com.garvefen.course.ui.main.livevideo

class SwitchModeCallback(private val activity: RowingLiveVideoActivity) : (Int) -> Unit {
    override fun invoke(mode: Int) {
        activity.switchMode(mode)
    }
}
