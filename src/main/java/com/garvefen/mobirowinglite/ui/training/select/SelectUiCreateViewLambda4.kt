/*
 * Click handler that opens WorkoutListActivity with position 1 and the week as extras; its sibling
 * handlers differ only in the position value.
 */
package com.garvefen.mobirowinglite.ui.training.select

import android.view.View
import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListActivity
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

internal class SelectUiCreateViewLambda4(private val applyContext: AnkoContext<*>,private val week: Int,private val selectUi: SelectUI,private val uiContext: AnkoContext<*>) {
    operator fun invoke(v: View) {
        			// Anko builds both pairs into Intent extras; the week travels as an Int under
        			// WORKOUTLISTUI_PRATICE_TYE.
        			applyContext.startActivity<WorkoutListActivity>("position" to 1, "WORKOUTLISTUI_PRATICE_TYE" to week)
			}
}
