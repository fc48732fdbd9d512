/*
 * Hosts the workout list screen, letting the base class's view object build its layout into this
 * activity once base setup in super.onCreate has run.
 */
package com.garvefen.mobirowinglite.ui.workout.list

import android.os.Bundle
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.setContentView

class WorkoutListActivity : BaseActivity<WorkoutListContract.View, WorkoutListContract.Presenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
    }
}
