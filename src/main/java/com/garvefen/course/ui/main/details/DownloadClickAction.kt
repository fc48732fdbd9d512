/*
 * Turns a click into a no-argument function that passes the popup and label to the activity's
 * download method.
 */
package com.garvefen.course.ui.main.details

import android.widget.PopupWindow
import android.widget.TextView

internal class DownloadClickAction(
    private val activity: CourseDetailsActivity,
    private val popupWindow: PopupWindow,
    private val tVDownload: TextView
) : () -> Unit {
    override fun invoke() {
        activity.download(popupWindow, tVDownload)
    }
}
