/*
 * Dagger bindings so that requests for the bike course details view and presenter contracts are
 * filled by the concrete UI and presenter classes.
 */
package com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails

import dagger.Binds
import dagger.Module

@Module
abstract class BikeCourseDetailsModule {
    @Binds
    abstract fun view(view: BikeCourseDetailsUI): BikeCourseDetailsContract.BikeCourseDetailsView

    @Binds
    abstract fun taskPresenter(presenter: BikeCourseDetailsPresenter): BikeCourseDetailsContract.IBikeCourseDetailsViewPresenter
}
