/*
 * Wraps the activity's next-section step as a no-argument callback.
 */
package com.garvefen.sport.ui.main.sportperform.real

internal class NextSectionAction(private val activity: SportPerformanceActivity) : () -> Unit {
    override fun invoke() {
        activity.nextSection()
    }
}
