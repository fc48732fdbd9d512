/*
 * Starts WorkoutListActivity on click, with the layout's context as the launcher. The value in the
 * optional pair picks the path: a Mode changes global state in SportStateMachine, and other values
 * are passed in the Intent.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.view.View

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.SportStateMachine.Mode
import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListActivity

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.internals.AnkoInternals

class WorkoutListClickAlt(
        private val verticalLayout: _LinearLayout,
        private val visible: Int,
        private val typeImageResource: Int,
        private val typeTextResource: Int,
        private val params: Pair<String, Any?>?
) {
    operator fun invoke(it: View) {
        // Only one branch runs. A Mode value is never also sent as an extra, and a pair is only
        // forwarded when it is non-null and its value is not a Mode.
        when {
            params?.second is Mode -> {
                SportStateMachine.mode = params.second as Mode
                AnkoInternals.internalStartActivity(verticalLayout.context, WorkoutListActivity::class.java, arrayOf())
            }
            params == null -> AnkoInternals.internalStartActivity(verticalLayout.context, WorkoutListActivity::class.java, arrayOf())
            else -> AnkoInternals.internalStartActivity(verticalLayout.context, WorkoutListActivity::class.java, arrayOf(params))
        }
    }
}
