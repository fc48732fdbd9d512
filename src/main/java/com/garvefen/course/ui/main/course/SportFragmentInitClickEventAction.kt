/*
 * Starts an ease-mode session on the fragment, then uploads the ease event with a fixed label.
 */
package com.garvefen.course.ui.main.course

import com.garvefen.fitnessbase.data.bean.SportMode

internal class SportFragmentInitClickEventAction(private val fragment:SportFragment):Function0<Unit> {
    override fun invoke() {
        fragment.go(SportMode.EASE)
        fragment.umEventEaseUpload("手动")
    }
}
