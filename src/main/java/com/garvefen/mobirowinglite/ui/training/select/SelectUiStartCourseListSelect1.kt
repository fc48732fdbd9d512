/*
 * Opens the course list activity with the select-position extra set to 1 and the plan week
 * attached.
 */
package com.garvefen.mobirowinglite.ui.training.select

import android.view.ViewGroup
import com.garvefen.mobirowinglite.ui.course.CourseListActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

/**
 * One intent carries two extras: CourseListActivity_SELECT_POS is 1 here, and
 * CourseListActivity_ADD_PHYSICAL_PLANNING holds addPlanWeek, so week 4 arrives as 4.
 */
internal fun SelectUI.`selectUiStartCourseListSelect1`(
    scope: CoroutineScope,
    view: android.view.View,
    context: AnkoContext<SelectActivity>,
    addPlanWeek: Int,
    ui: SelectUI,
    uiContext: AnkoContext<ViewGroup>
){context.startActivity<CourseListActivity>("CourseListActivity_SELECT_POS" to 1 , "CourseListActivity_ADD_PHYSICAL_PLANNING" to addPlanWeek )}
