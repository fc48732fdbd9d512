/*
 * Opens the workout list screen when invoked. A SportStateMachine.Mode value in its optional pair
 * goes into the shared SportStateMachine.mode, and any other pair is passed as an intent extra.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.view.View
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.startActivity

class SportAdapterTypeView3(
    private val verticalLayout: _LinearLayout,
    private val visible: Int,
    private val typeImageResource: Int,
    private val typeTextResource: Int,
    private val params: Pair<String, Any?>?
) {
    operator fun invoke(scope: CoroutineScope, view: View) {
        when (val second = params?.second) {
            // A mode parameter selects the sport mode instead of being passed as an extra
            is SportStateMachine.Mode -> {
                // The mode is stored before the launch, so it is already set when the screen
                // starts.
                SportStateMachine.mode = second
                verticalLayout.context.startActivity<WorkoutListActivity>()
            }
            else -> params?.let {
                // startActivity returns Unit, so the elvis fallback runs only when params is null.
                verticalLayout.context.startActivity<WorkoutListActivity>(it)
            } ?: verticalLayout.context.startActivity<WorkoutListActivity>()
        }
    }
}
