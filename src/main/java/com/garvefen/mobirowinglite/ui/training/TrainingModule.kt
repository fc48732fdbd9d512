/*
 * Tells Dagger to supply TrainingUI for TrainingContract.View and TrainingPresenter for its
 * Presenter.
 */
package com.garvefen.mobirowinglite.ui.training

import dagger.Binds
import dagger.Module

@Module
abstract class TrainingModule {
    @Binds
    abstract fun view(view: TrainingUI): TrainingContract.View

    @Binds
    abstract fun presenter(presenter: TrainingPresenter): TrainingContract.Presenter
}
