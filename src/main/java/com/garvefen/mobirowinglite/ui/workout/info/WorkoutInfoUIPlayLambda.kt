/*
 * Starts PlayActivity for the shown workout, setting the global mode to WORKOUT first and passing
 * workoutInfo under the "workout_info" extra.
 */
package com.garvefen.mobirowinglite.ui.workout.info

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.ui.play.PlayActivity
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.internals.AnkoInternals

internal class WorkoutInfoUIPlayLambda(
        private val ankoContext: AnkoContext<*>,
        private val ui: WorkoutInfoUI,
        private val uiContext: AnkoContext<*>
) {
    operator fun invoke() {
        // Set before the start call so the mode is already WORKOUT once PlayActivity is launched.
        SportStateMachine.mode = SportStateMachine.Mode.WORKOUT
        AnkoInternals.internalStartActivity(ankoContext.ctx, PlayActivity::class.java, arrayOf("workout_info" to ui.workoutInfo))
    }
}
