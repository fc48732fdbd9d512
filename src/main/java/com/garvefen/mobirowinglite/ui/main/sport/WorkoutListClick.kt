/*
 * Sends a tap to WorkoutListActivity, started from the held layout's context. When the pair holds
 * a Mode, that value is set on SportStateMachine before the launch; otherwise the pair, if there
 * is one, becomes an Intent extra.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.view.View

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.SportStateMachine.Mode
import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListActivity

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.internals.AnkoInternals

class WorkoutListClick(
        private val verticalLayout: _LinearLayout,
        private val visible: Int,
        private val typeImageResource: Int,
        private val typeTextResource: Int,
        private val params: Pair<String, Any?>?
) {
    operator fun invoke(it: View) {
        when {
            params?.second is Mode -> {
                // Example: params = "m" to some Mode sets the shared mode to that value and then
                // opens WorkoutListActivity with no extras.
                SportStateMachine.mode = params.second as Mode
                AnkoInternals.internalStartActivity(verticalLayout.context, WorkoutListActivity::class.java, arrayOf())
            }
            params == null -> AnkoInternals.internalStartActivity(verticalLayout.context, WorkoutListActivity::class.java, arrayOf())
            else -> AnkoInternals.internalStartActivity(verticalLayout.context, WorkoutListActivity::class.java, arrayOf(params))
        }
    }
}
