/*
 * Dagger bindings so that requests for the avatar contract's presenter or view receive
 * AvatarPresenter or AvatarUI.
 */
package com.garvefen.mobirowinglite.ui.avatar

import dagger.Binds
import dagger.Module

@Module
abstract class AvatarModule {
    @Binds
    abstract fun presenter(presenter: AvatarPresenter): AvatarContract.Presenter

    @Binds
    abstract fun view(view: AvatarUI): AvatarContract.View
}
