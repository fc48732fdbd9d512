/*
 * Dagger module that binds the activity as the view and CacheVideoSettingPresenter as the
 * presenter for this screen's injection.
 */
package com.garvefen.mobirowinglite.ui.cachevideo

import dagger.Binds
import dagger.Module

@Module
abstract class CacheVideoSettingModule {

    @Binds
    abstract fun view(view: CacheVideoSettingActivity):CacheVideoSettingContract.CacheVideoView

    @Binds
    abstract fun presenter(presenter: CacheVideoSettingPresenter):CacheVideoSettingContract.ICacheVideoPresenter
}
