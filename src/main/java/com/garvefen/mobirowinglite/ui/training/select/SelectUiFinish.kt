package com.garvefen.mobirowinglite.ui.training.select

import android.view.ViewGroup
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.event.SelectUiEvent
import com.garvefen.mobirowinglite.event.TrainPlanEditEvent
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext

// Posts the selection and the plan edit for the given week, then closes the screen
internal fun SelectUI.`selectUiFinish`(
    scope: CoroutineScope,
    view: android.view.View,
    context: AnkoContext<SelectActivity>,
    addPlanWeek: Int,
    ui: SelectUI,
    uiContext: AnkoContext<ViewGroup>
){ RxBus.post(SelectUiEvent(1));RxBus.post(
    TrainPlanEditEvent(6,"智控"," ",addPlanWeek)); context.owner.finish() }
