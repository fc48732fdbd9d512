/*
 * Dagger module that binds the details activity as its view interface and the concrete details
 * presenter as its abstract presenter type.
 */
package com.garvefen.mobirowinglite.ui.course.details

import dagger.Binds
import dagger.Module

@Module
abstract class CourseListDetailsModule{

    @Binds
    abstract fun view(view: CourseListDetailsActivity): CourseListDetailsContract.CourseListDetailsView

    @Binds
    abstract fun presenter(presenter: CourseListDetailsPresenter): CourseListDetailsContract.ICourseListDetailsPresenter
}
