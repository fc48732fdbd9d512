/*
 * After every assignment to the backed Int property, even one that leaves the value unchanged,
 * sets the mode label and shows exactly one of the normal, professional and real views.
 */
package com.garvefen.mobirowinglite.ui.play

import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 界面模式监听器
 */
internal class PlayUIModeObserver(initialValue: Int, private val ui: PlayUI) :
    ObservableProperty<Int>(initialValue) {

    companion object {
        /**
         * 0 and 1 match what the normal and professional choosers assign.
         */
        const val NORMOL = 0
        const val PROFESSION = 1
        const val REAL = 2
    }

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // Values outside 0 to 2 match no branch, leaving the label and views as they were.
        when (newValue) {
            NORMOL -> {
                ui.modeText.text = "普通"
                ui.normal.visibility = View.VISIBLE
                ui.professional.visibility = View.GONE
                ui.real.visibility = View.GONE
            }
            PROFESSION -> {
                ui.modeText.text = "专业"
                ui.normal.visibility = View.GONE
                ui.professional.visibility = View.VISIBLE
                ui.real.visibility = View.GONE
            }
            REAL -> {
                ui.modeText.text = "实景"
                ui.normal.visibility = View.GONE
                ui.professional.visibility = View.GONE
                ui.real.visibility = View.VISIBLE
            }
        }
    }
}
