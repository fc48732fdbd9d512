/*
 * Supplies a DatePicker date-change listener that ignores every change.
 */
package com.garvefen.mobirowinglite.ui.profile

import android.widget.DatePicker

object NoOpDateChangedListener : DatePicker.OnDateChangedListener {
    override fun onDateChanged(
        view: DatePicker, year: Int, monthOfYear: Int,
        dayOfMonth: Int
    ) {
    }
}
