/*
 * Turns a tap into navigation to BikeCoursesListActivity, started from the held layout's context.
 * The optional key-value pair picks the route: a Mode value is stored in the shared
 * SportStateMachine, and any other pair is sent along as an Intent extra.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.view.View

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.SportStateMachine.Mode
import com.garvefen.mobirowinglite.ui.bikecourse.BikeCoursesListActivity

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.internals.AnkoInternals

class BikeCoursesListClick(
        private val verticalLayout: _LinearLayout,
        private val visible: Int,
        private val typeImageResource: Int,
        private val typeTextResource: Int,
        private val params: Pair<String, Any?>?
) {
    operator fun invoke(it: View) {
        // Branch order matters: the Mode test runs first, and a null pair gives a null second, so
        // it falls through to the next branch.
        when {
            params?.second is Mode -> {
                SportStateMachine.mode = params.second as Mode
                AnkoInternals.internalStartActivity(verticalLayout.context, BikeCoursesListActivity::class.java, arrayOf())
            }
            params == null -> AnkoInternals.internalStartActivity(verticalLayout.context, BikeCoursesListActivity::class.java, arrayOf())
            else -> AnkoInternals.internalStartActivity(verticalLayout.context, BikeCoursesListActivity::class.java, arrayOf(params))
        }
    }
}
