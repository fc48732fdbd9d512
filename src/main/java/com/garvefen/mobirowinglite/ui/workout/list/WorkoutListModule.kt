/*
 * Dagger module binding WorkoutListUI as the contract's View and WorkoutListPresenter as its
 * Presenter, so injection sites request the interfaces.
 */
package com.garvefen.mobirowinglite.ui.workout.list

import dagger.Binds
import dagger.Module

@Module
abstract class WorkoutListModule {

    @Binds
    abstract fun view(view: WorkoutListUI): WorkoutListContract.View

    @Binds
    abstract fun taskPresenter(view: WorkoutListPresenter): WorkoutListContract.Presenter
}
