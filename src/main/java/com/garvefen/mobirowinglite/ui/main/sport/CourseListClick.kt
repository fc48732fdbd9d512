/*
 * Click handler that opens CourseListActivity from the layout's context. A pair whose value is a
 * Mode sets SportStateMachine.mode for the whole app, and any other non-null pair is forwarded as
 * an Intent extra.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.view.View

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.SportStateMachine.Mode
import com.garvefen.mobirowinglite.ui.course.CourseListActivity

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.internals.AnkoInternals

class CourseListClick(
        private val verticalLayout: _LinearLayout,
        private val visible: Int,
        private val typeImageResource: Int,
        private val typeTextResource: Int,
        private val params: Pair<String, Any?>?
) {
    operator fun invoke(it: View) {
        when {
            params?.second is Mode -> {
                // The mode is written before the launch call, so the shared state is set by the
                // time the start is requested; the Mode itself is not put in the Intent, so no
                // extras are passed.
                SportStateMachine.mode = params.second as Mode
                AnkoInternals.internalStartActivity(verticalLayout.context, CourseListActivity::class.java, arrayOf())
            }
            params == null -> AnkoInternals.internalStartActivity(verticalLayout.context, CourseListActivity::class.java, arrayOf())
            else -> AnkoInternals.internalStartActivity(verticalLayout.context, CourseListActivity::class.java, arrayOf(params))
        }
    }
}
