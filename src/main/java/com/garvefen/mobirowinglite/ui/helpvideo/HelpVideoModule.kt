/*
 * Dagger module binding HelpVideoActivity as the contract's view and HelpVideoPresenter as its
 * presenter.
 */
package com.garvefen.mobirowinglite.ui.helpvideo

import dagger.Binds
import dagger.Module

@Module
abstract class HelpVideoModule {
    @Binds
    abstract fun view(view: HelpVideoActivity): HelpVideoContract.HelpVideoView
    @Binds
    abstract fun presenter(presenter: HelpVideoPresenter): HelpVideoContract.IHelpVideoPresenter
}
