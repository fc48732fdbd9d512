/*
 * A Dagger module that binds the activity as the view contract and IntegralDetailsPresenter as the
 * presenter contract.
 */
package com.garvefen.mobirowinglite.ui.integral.integraldetails

import dagger.Binds
import dagger.Module

@Module
abstract class IntegralDetailsModule {
    @Binds abstract fun view(view: IntegralDetailsActivity): IntegralDetailsContract.IntegralDetailsView
    @Binds abstract fun presenter(presenter: IntegralDetailsPresenter): IntegralDetailsContract.IIntegralDetailsPresenter
}
