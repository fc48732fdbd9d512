/*
 * Forwards an image click to onBackPressed when the view's context is an Activity.
 */
package com.garvefen.sport.ui.main.competition.room

import android.app.Activity
import android.widget.ImageView

fun RoomUI.backFromImage(it: ImageView) {
    val owner = it.context
    if (owner is Activity) {
        owner.onBackPressed()
    }
}
