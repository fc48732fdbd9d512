/*
 * Lets an ImageView send its hosting Activity back; a non-Activity context does nothing.
 */
package com.garvefen.mobirowinglite.ui.workout.info

import android.app.Activity
import android.widget.ImageView

fun ImageView.imageBackAction() {
    (context as? Activity)?.onBackPressed()
}
