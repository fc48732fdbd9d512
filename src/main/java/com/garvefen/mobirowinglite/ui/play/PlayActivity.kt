package com.garvefen.mobirowinglite.ui.play

import android.app.Activity
import android.os.Bundle
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.setContentView

class PlayActivity : BaseActivity<PlayContract.View, PlayContract.Presenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen from sleeping while this activity is in front.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The injected view must also be an AnkoComponent, or this cast throws during onCreate.
        @Suppress("UNCHECKED_CAST")
        (view as AnkoComponent<Activity>).setContentView(this)
    }

    /**
     * Back goes to the presenter instead of finishing the activity directly.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * The name of the mode being rowed, for the back dialog.
     */
    fun getModeName() = when (SportStateMachine.mode) {
        SportStateMachine.Mode.REST -> R.string.play_mode_rest
        SportStateMachine.Mode.EASE -> R.string.play_mode_ease
        SportStateMachine.Mode.WORKOUT -> R.string.play_mode_workout
        SportStateMachine.Mode.COMPETITION -> R.string.play_mode_competition
        SportStateMachine.Mode.ADVENTURE -> R.string.play_mode_adventure
        SportStateMachine.Mode.COURSE -> R.string.play_mode_course
        SportStateMachine.Mode.SMART -> R.string.play_mode_smart
        SportStateMachine.Mode.GAME -> R.string.play_mode_game
    }

    /**
     * Saves and ends the workout: as the exit dialog's confirm button, free and smart rowing are
     * stopped, then the view opens the mode's result.
     */
    fun save() {
        if (SportStateMachine.mode == SportStateMachine.Mode.SMART || SportStateMachine.mode == SportStateMachine.Mode.EASE)
            SportStateMachine.status = SportStateMachine.SportState.STOP
        (view as PlayUI).jump()
    }

}
