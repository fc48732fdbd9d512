/*
 * Handles the upload choice on the game-over dialog. It closes the dialog, sets the activity's
 * upload status to 0, and only then starts the upload, so the upload sees the reset value.
 */
package com.garvefen.sport.ui.main.gamedetails

import android.app.AlertDialog
import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class GameOverUploadAction(private val alert: AlertDialog, private val activity: SportGamePlayActivity) {
    suspend operator fun invoke(coroutineScope: CoroutineScope, view: View) {
        alert.dismiss()
        activity.uploadNextStatus = 0
        activity.uploadGame()
    }
}
