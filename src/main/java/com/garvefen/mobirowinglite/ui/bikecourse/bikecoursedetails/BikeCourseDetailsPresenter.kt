/*
 * Presenter for the bike course details screen, built by Dagger with a CourseService passed
 * through its constructor and kept as a property.
 */
package com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails

import com.garvefen.mobirowinglite.data.service.CourseService

import javax.inject.Inject

class BikeCourseDetailsPresenter @Inject constructor(val courseService: CourseService) :
    BikeCourseDetailsContract.IBikeCourseDetailsViewPresenter() {
    override fun bikeStore(courseId: Int) {
    }

    override fun bikeUnstore(courseId: Int) {
    }
}
