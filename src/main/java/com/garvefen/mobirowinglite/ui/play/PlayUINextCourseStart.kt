/*
 * Completion action that sets the sport state to START, speaks a start cue, hides the countdown
 * view and, in course mode only, sets the course player to play.
 */
package com.garvefen.mobirowinglite.ui.play

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.view.CountDownView
import android.view.View
import io.reactivex.functions.Action

class PlayUINextCourseStart(
    private val thisApply: CountDownView,
    private val ui: PlayUI
) : Action {
    override fun run() {
        SportStateMachine.status = SportStateMachine.SportState.START
        Mobi.speak("开始")
        thisApply.visibility = View.GONE
        // Outside course mode the player's play-when-ready flag is left unchanged.
        if (SportStateMachine.mode == SportStateMachine.Mode.COURSE) {
            ui.exoCoursePlayer.playWhenReady = true
        }
    }
}
