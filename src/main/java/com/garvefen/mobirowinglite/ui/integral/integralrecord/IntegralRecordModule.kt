/*
 * Dagger bindings that supply the record activity as the view and IntegralRecordPresenter as the
 * contract's presenter.
 */
package com.garvefen.mobirowinglite.ui.integral.integralrecord

import dagger.Binds
import dagger.Module

@Module
abstract class IntegralRecordModule {
    @Binds
    abstract fun view(view: IntegralRecordActivity): IntergralRecordContract.IntergralRecordView
    @Binds abstract fun presenter(presenter: IntegralRecordPresenter): IntergralRecordContract.IIntergralRecordPresenter
}
