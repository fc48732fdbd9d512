/*
 * Opens the workout list screen when invoked. If its optional pair holds a SportStateMachine.Mode,
 * that value is written to the shared SportStateMachine.mode; otherwise the pair, if present, is
 * sent along as an extra.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.view.View
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.startActivity

class SportAdapterTypeView4(
    private val verticalLayout: _LinearLayout,
    private val visible: Int,
    private val typeImageResource: Int,
    private val typeTextResource: Int,
    private val params: Pair<String, Any?>?
) {
    operator fun invoke(scope: CoroutineScope, view: View) {
        // A null pair and a pair whose value is null both give null here, so both take the else
        // branch.
        when (val second = params?.second) {
            // A mode parameter selects the sport mode instead of being passed as an extra
            is SportStateMachine.Mode -> {
                SportStateMachine.mode = second
                verticalLayout.context.startActivity<WorkoutListActivity>()
            }
            else -> params?.let {
                // For example, ("id", 5) becomes one extra on the launch intent.
                verticalLayout.context.startActivity<WorkoutListActivity>(it)
            } ?: verticalLayout.context.startActivity<WorkoutListActivity>()
        }
    }
}
