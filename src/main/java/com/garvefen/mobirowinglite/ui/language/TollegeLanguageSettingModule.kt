/*
 * Dagger bindings that supply the activity wherever the view interface is injected and the
 * concrete presenter wherever the abstract presenter type is injected.
 */
package com.garvefen.mobirowinglite.ui.language

import dagger.Binds
import dagger.Module

@Module
abstract class TollegeLanguageSettingModule{
    @Binds
    abstract fun  view(view: TollegeLanguageSettingActivity) : TollegeLanguageSettingContract.TollegeLanguageView
    @Binds
    abstract fun presenter(presenter: TollegeLanguageSettingPresenter) : TollegeLanguageSettingContract.ITollegeLanguagePresenter
}
