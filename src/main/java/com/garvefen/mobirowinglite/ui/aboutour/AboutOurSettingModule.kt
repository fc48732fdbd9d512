/*
 * Dagger bindings that supply the activity wherever the contract's view type is injected, and
 * AboutOurSettingPresenter wherever its presenter type is.
 */
package com.garvefen.mobirowinglite.ui.aboutour

import dagger.Binds
import dagger.Module

@Module
abstract class AboutOurSettingModule {

    @Binds
    abstract fun view(view: AboutOurSettingActivity): AboutOurSettingContract.AboutOurSettingView

    @Binds
    abstract fun presenter(presenter: AboutOurSettingPresenter): AboutOurSettingContract.IAboutOurSettingPresenter

}
