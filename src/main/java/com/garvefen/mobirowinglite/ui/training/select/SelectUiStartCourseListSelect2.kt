/*
 * Opens the course list activity with the select-position extra set to 2 and the plan week
 * attached.
 */
package com.garvefen.mobirowinglite.ui.training.select

import android.view.ViewGroup
import com.garvefen.mobirowinglite.ui.course.CourseListActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

/**
 * This matches the position-1 action except that CourseListActivity_SELECT_POS is 2, so a receiver
 * that branches on position sees the second variant.
 */
internal fun SelectUI.`selectUiStartCourseListSelect2`(
    scope: CoroutineScope,
    view: android.view.View,
    context: AnkoContext<SelectActivity>,
    addPlanWeek: Int,
    ui: SelectUI,
    uiContext: AnkoContext<ViewGroup>
){context.startActivity<CourseListActivity>("CourseListActivity_SELECT_POS" to 2 , "CourseListActivity_ADD_PHYSICAL_PLANNING" to addPlanWeek )}
