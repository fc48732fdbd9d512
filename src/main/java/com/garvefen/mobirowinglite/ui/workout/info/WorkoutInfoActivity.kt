/*
 * Hosts the workout info screen: after the base setup, the view held by BaseActivity builds its
 * Anko layout into this activity.
 */
package com.garvefen.mobirowinglite.ui.workout.info

import android.os.Bundle
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.setContentView

class WorkoutInfoActivity : BaseActivity<WorkoutInfoContract.View, WorkoutInfoContract.Presenter>() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		view.setContentView(this)
	}
}
