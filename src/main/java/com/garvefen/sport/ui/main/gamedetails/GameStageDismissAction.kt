/*
 * Closes the stage dialog and clears the activity's reference to it. It stops the game when the
 * bean's level is 8 or more, and otherwise moves on to the next stage.
 */
package com.garvefen.sport.ui.main.gamedetails

import com.garvefen.sport.data.response.GameItemBean

internal class GameStageDismissAction(private val activity: SportGamePlayActivity, private val bean: GameItemBean) : () -> Unit {
    override fun invoke() {
        activity.mGameStateDialog?.dismiss()
        activity.mGameStateDialog = null
        if (bean.gameLevel >= 8) activity.stopGame() else activity.nextStage()
    }
}
