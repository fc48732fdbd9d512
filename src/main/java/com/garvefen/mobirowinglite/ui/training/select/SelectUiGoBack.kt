/*
 * Forwards a back action on the selection screen to the owning activity's own back handling, so
 * the usual back behaviour applies.
 */
package com.garvefen.mobirowinglite.ui.training.select

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext

internal fun SelectUI.`selectUiGoBack`(
    scope: CoroutineScope,
    view: android.view.View,
    context: AnkoContext<SelectActivity>,
    addPlanWeek: Int,
    ui: SelectUI,
    uiContext: AnkoContext<ViewGroup>
){ (context.owner as SelectActivity).onBackPressed() }
