/*
 * Opens the course list screen when invoked. Its optional pair is handled in one of two ways: a
 * SportStateMachine.Mode value updates the shared SportStateMachine.mode, and anything else is
 * passed as an intent extra.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.view.View
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.ui.course.CourseListActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.startActivity

class SportAdapterTypeView8(
    private val verticalLayout: _LinearLayout,
    private val visible: Int,
    private val typeImageResource: Int,
    private val typeTextResource: Int,
    private val params: Pair<String, Any?>?
) {
    operator fun invoke(scope: CoroutineScope, view: View) {
        // A missing pair and a pair with a null value both give null here, which falls through to
        // else.
        when (val second = params?.second) {
            // A mode parameter selects the sport mode instead of being passed as an extra
            is SportStateMachine.Mode -> {
                SportStateMachine.mode = second
                verticalLayout.context.startActivity<CourseListActivity>()
            }
            else -> params?.let {
                // For example, ("id", 5) arrives as a single extra; with no pair, the activity
                // starts with no extras.
                verticalLayout.context.startActivity<CourseListActivity>(it)
            } ?: verticalLayout.context.startActivity<CourseListActivity>()
        }
    }
}
