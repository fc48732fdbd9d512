/*
 * Defines the view and presenter contract for the workout list screen. The presenter side takes
 * requests to load a list by data type and to store, unstore, open info for, delete or set a
 * shortcut for a workout. The View side receives the loaded paged list, a workout's details and
 * per-row store results.
 */
package com.garvefen.mobirowinglite.ui.workout.list

import androidx.paging.PagedList
import com.garvefen.mobirowinglite.data.response.WorkoutInfo
import com.garvefen.fitnessbase.data.response.WorkoutListResponse
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface WorkoutListContract {

    interface View : BaseView<WorkoutListActivity> {
        fun showWorkoutInfo(workout: WorkoutInfo, go: Boolean)
        fun showWorkoutList(type: Int, workoutList: PagedList<WorkoutListResponse.Data>)
        /**
         * The position names the row to update, and success tells whether the store request
         * worked.
         */
        fun workoutStore(position: Int, success: Boolean)
        fun workoutUnstore(position: Int, success: Boolean)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun workoutList(dataType: Int)
        abstract fun workoutStore(position: Int, id: Int)
        abstract fun workoutUnstore(position: Int, id: Int)
        /**
         * Callers may omit go, which then defaults to false; showWorkoutInfo carries a same-named
         * flag.
         */
        abstract fun workoutInfo(id: Int, go: Boolean = false)
        abstract fun workoutDelete(position: Int, id: Int)
        abstract fun shortcutSet(type: Int, data: Int)
    }

}
