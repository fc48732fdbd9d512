/*
 * Lets a TextView send its hosting Activity back; a non-Activity context does nothing.
 */
package com.garvefen.mobirowinglite.ui.workout.info

import android.app.Activity
import android.widget.TextView

fun TextView.textBackAction() {
    (context as? Activity)?.onBackPressed()
}
