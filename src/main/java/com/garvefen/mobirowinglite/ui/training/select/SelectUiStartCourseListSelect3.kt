/*
 * Opens the course list activity with the select-position extra set to 3 and the plan week
 * attached.
 */
package com.garvefen.mobirowinglite.ui.training.select

import android.view.ViewGroup
import com.garvefen.mobirowinglite.ui.course.CourseListActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

/**
 * Position 3 is the last of the three course list variants, and addPlanWeek is passed through
 * unchanged under CourseListActivity_ADD_PHYSICAL_PLANNING.
 */
internal fun SelectUI.`selectUiStartCourseListSelect3`(
    scope: CoroutineScope,
    view: android.view.View,
    context: AnkoContext<SelectActivity>,
    addPlanWeek: Int,
    ui: SelectUI,
    uiContext: AnkoContext<ViewGroup>
){context.startActivity<CourseListActivity>("CourseListActivity_SELECT_POS" to 3 , "CourseListActivity_ADD_PHYSICAL_PLANNING" to addPlanWeek )}
