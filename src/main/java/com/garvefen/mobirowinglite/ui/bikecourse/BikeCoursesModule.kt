/*
 * Dagger bindings so that requests for the bike course contract's presenter or view receive
 * BikeCoursesPresenter or BikeCoursesUI.
 */
package com.garvefen.mobirowinglite.ui.bikecourse

import dagger.Binds
import dagger.Module

@Module
abstract class BikeCoursesModule {

    @Binds
    abstract fun taskPresenter(presenter: BikeCoursesPresenter): BikeCoursesContract.IBikeCoursesPresenter

    @Binds
    abstract fun view(view: BikeCoursesUI): BikeCoursesContract.BikeCoursesView
}
