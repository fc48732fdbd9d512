/*
 * Dagger bindings that expose MyCircleFragment as the circle view and CirclePresenter as its
 * presenter contract.
 */
package com.garvefen.mobirowinglite.ui.mycircle

import dagger.Binds
import dagger.Module

@Module
abstract class CircleModule{
    @Binds
    abstract fun view(view : MyCircleFragment) : CircleContract.CircleView

    @Binds
    abstract fun presenter(presenter : CirclePresenter) : CircleContract.ICircleViewPresenter
}
