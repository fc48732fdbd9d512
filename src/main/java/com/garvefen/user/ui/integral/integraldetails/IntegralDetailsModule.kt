/*
 * Hilt bindings for the contract: the view is the current IntegralDetailsActivity, and the
 * presenter is an injected IntegralDetailsPresenter.
 */
package com.garvefen.user.ui.integral.integraldetails

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
abstract class IntegralDetailsModule {

    @Binds
    abstract fun view(activity: IntegralDetailsActivity): IntegralDetailsContract.IntegralDetailsView

    @Binds
    abstract fun presenter(presenter: IntegralDetailsPresenter): IntegralDetailsContract.IIntegralDetailsPresenter

}
