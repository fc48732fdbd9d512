/*
 * Dagger module that binds the course list activity as its view interface and the concrete
 * presenter as its abstract presenter type.
 */
package com.garvefen.mobirowinglite.ui.course

import dagger.Binds
import dagger.Module

@Module
abstract class CourseListModule{

    @Binds
    abstract fun view(view: CourseListActivity): CourseListContract.CourseListView

    @Binds
    abstract fun presenter(presenter: CourseListPresenter): CourseListContract.ICourseListPresenter
}
