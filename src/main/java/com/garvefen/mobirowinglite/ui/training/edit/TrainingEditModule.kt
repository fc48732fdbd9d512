/*
 * Tells dagger to supply TrainingEditUI wherever the edit view is needed and TrainingEditPresenter
 * for its presenter.
 */
package com.garvefen.mobirowinglite.ui.training.edit

import dagger.Binds
import dagger.Module

@Module
abstract class TrainingEditModule{
    @Binds
    abstract fun view(view: TrainingEditUI): TrainingEditContract.View

    @Binds
    abstract fun presenter(presenter: TrainingEditPresenter): TrainingEditContract.Presenter
}
