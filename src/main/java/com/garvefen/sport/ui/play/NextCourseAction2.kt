/*
 * A no-argument callback that advances playUI to the next course when invoked.
 */
package com.garvefen.sport.ui.play

class NextCourseAction2(private val playUI: PlayUI) : Function0<Unit>{

    override fun invoke() {
        playUI.nextCourse()
    }
}
