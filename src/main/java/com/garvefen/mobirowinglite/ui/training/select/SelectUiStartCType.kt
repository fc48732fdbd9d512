/*
 * Opens the competition type screen from the selection screen and forwards the plan week as an
 * intent extra.
 */
package com.garvefen.mobirowinglite.ui.training.select

import android.view.ViewGroup
import com.garvefen.mobirowinglite.ui.competition.type.CTypeActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

/**
 * The extra key CTYPEUI_FROM_INTENT must match what CTypeActivity reads, and the selection screen
 * stays open underneath.
 */
internal fun SelectUI.`selectUiStartCType`(
    scope: CoroutineScope,
    view: android.view.View,
    context: AnkoContext<SelectActivity>,
    addPlanWeek: Int,
    ui: SelectUI,
    uiContext: AnkoContext<ViewGroup>
){context.startActivity<CTypeActivity>("CTYPEUI_FROM_INTENT" to addPlanWeek)}
