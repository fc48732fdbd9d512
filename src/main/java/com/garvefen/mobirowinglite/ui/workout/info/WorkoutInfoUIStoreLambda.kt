/*
 * Toggles whether the shown workout is stored by calling the presenter's unstore or store with its
 * id, chosen by ui.stored.
 */
package com.garvefen.mobirowinglite.ui.workout.info

import org.jetbrains.anko.AnkoContext

internal class WorkoutInfoUIStoreLambda(
        private val ankoContext: AnkoContext<*>,
        private val ui: WorkoutInfoUI,
        private val uiContext: AnkoContext<*>
) {
    operator fun invoke() {
        // ui.stored is not flipped here; only the presenter is called.
        if (ui.stored) {
            (ankoContext.owner as WorkoutInfoActivity).presenter.unstore(ui.workoutInfo.id)
        } else {
            (ankoContext.owner as WorkoutInfoActivity).presenter.store(ui.workoutInfo.id)
        }
    }
}
