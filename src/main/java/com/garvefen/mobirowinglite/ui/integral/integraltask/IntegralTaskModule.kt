/*
 * Dagger bindings that resolve the contract's presenter and view types to IntegralTaskPresenter
 * and IntegralTaskActivity wherever they are injected.
 */
package com.garvefen.mobirowinglite.ui.integral.integraltask

import dagger.Binds
import dagger.Module

@Module
abstract class IntegralTaskModule {
    @Binds
    abstract fun presenter(presenter: IntegralTaskPresenter): IntergralTaskContract.IIntergralTaskPresenter

    @Binds
    abstract fun view(view: IntegralTaskActivity): IntergralTaskContract.IntergralTaskView

}
