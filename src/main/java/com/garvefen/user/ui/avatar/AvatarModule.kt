/*
 * Activity-scoped Hilt module that binds AvatarPresenter and AvatarUI as the types injected into
 * AvatarActivity's presenter and view fields.
 */
package com.garvefen.user.ui.avatar

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class AvatarModule {

    @Binds
    abstract fun presenter(presenter: AvatarPresenter): AvatarContract.Presenter

    @Binds
    abstract fun view(view: AvatarUI): AvatarContract.View
}
