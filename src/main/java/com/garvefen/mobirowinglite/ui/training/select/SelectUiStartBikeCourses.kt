/*
 * Opens the bike course list activity from the selection screen and passes the plan week along as
 * an intent extra.
 */
package com.garvefen.mobirowinglite.ui.training.select

import android.view.ViewGroup
import com.garvefen.mobirowinglite.ui.bikecourse.BikeCoursesListActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

/**
 * The week is stored under the key BIKECOURSESUI_ADD_PLAN, and the receiving activity must read
 * that exact key.
 */
internal fun SelectUI.`selectUiStartBikeCourses`(
    scope: CoroutineScope,
    view: android.view.View,
    context: AnkoContext<SelectActivity>,
    addPlanWeek: Int,
    ui: SelectUI,
    uiContext: AnkoContext<ViewGroup>
){context.startActivity<BikeCoursesListActivity>("BIKECOURSESUI_ADD_PLAN" to addPlanWeek)}
