/*
 * Tells Dagger to supply MyPresenter and MyFragment wherever the contract's presenter and view
 * types are requested.
 */
package com.garvefen.mobirowinglite.ui.main.my

import dagger.Binds
import dagger.Module

@Module
abstract class MyModule{
    @Binds
    abstract fun presenter(presenter: MyPresenter): MyContract.MinePresenter
    @Binds
    abstract fun view(view: MyFragment): MyContract.MyFragmentView
}
