/*
 * Click handler that opens the workout list screen, passing a fixed position value of 3 and the
 * week given at construction as the practice type extra.
 */
package com.garvefen.mobirowinglite.ui.training.select

import android.view.View
import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListActivity
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

class SelectUiWorkoutListClick(private val thisApply: AnkoContext<SelectActivity>, private val week: Int, private val selectUi: SelectUI, private val uiContext: AnkoContext<SelectActivity>) {

    fun onClick(view: View) {
        thisApply.startActivity<WorkoutListActivity>("position" to 3,"WORKOUTLISTUI_PRATICE_TYE" to  week)
    }


}
