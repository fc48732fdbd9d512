/*
 * Dagger module that binds FootStepSettingActivity as the screen's view and
 * FootStepSettingPresenter as its presenter.
 */
package com.garvefen.mobirowinglite.ui.footstep

import dagger.Binds
import dagger.Module

@Module
abstract class FootStepSettingModule {

    @Binds
    abstract fun view(view: FootStepSettingActivity): FootStepSettingContract.FootStepSettingView

    @Binds
    abstract fun presenter(presenter: FootStepSettingPresenter):FootStepSettingContract.IFootStepSettingPresenter
}
