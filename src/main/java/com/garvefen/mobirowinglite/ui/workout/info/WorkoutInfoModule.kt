/*
 * Dagger bindings that provide WorkoutInfoUI as the contract view and WorkoutInfoPresenter as its
 * presenter.
 */
package com.garvefen.mobirowinglite.ui.workout.info

import dagger.Binds
import dagger.Module

@Module
abstract class WorkoutInfoModule {

	
	@Binds
	abstract fun view(view: WorkoutInfoUI): WorkoutInfoContract.View

	@Binds
	abstract fun taskPresenter(presenter: WorkoutInfoPresenter): WorkoutInfoContract.Presenter
	

	

}
