/*
 * Handles the give-up choice on the game-over dialog. It closes the dialog first, then tells the
 * activity to give up.
 */
package com.garvefen.sport.ui.main.gamedetails

import android.app.AlertDialog
import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class GameOverGiveUpAction(private val alert: AlertDialog, private val activity: SportGamePlayActivity) {
    suspend operator fun invoke(coroutineScope: CoroutineScope, view: View) {
        alert.dismiss()
        activity.giveUp()
    }
}
