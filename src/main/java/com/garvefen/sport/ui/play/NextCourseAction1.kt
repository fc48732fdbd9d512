/*
 * Wraps PlayUI.nextCourse as a no-argument function object for use as a callback.
 */
package com.garvefen.sport.ui.play

class NextCourseAction1(private val playUI: PlayUI) : Function0<Unit> {

    override fun invoke() {
        playUI.nextCourse()
    }
}
