package com.garvefen.course.ui.main.livevideo

/**
 * Live class states as the class screen compares them.
 */
object CourseConstants {
    /** The class is being streamed live (an episode's state 2). */
    const val LIVE_COURSE_LIVING = 2
}
