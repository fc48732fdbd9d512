/*
 * Click handler that posts SelectUiEvent(1) and then a TrainPlanEditEvent with code 6 and the
 * stored week on RxBus, then closes the selection screen.
 */
package com.garvefen.mobirowinglite.ui.training.select

import android.view.View
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.event.SelectUiEvent
import com.garvefen.mobirowinglite.event.TrainPlanEditEvent
import org.jetbrains.anko.AnkoContext

internal class SelectUiCreateViewLambda18(private val applyContext: AnkoContext<*>,private val week: Int,private val selectUi: SelectUI,private val uiContext: AnkoContext<*>) {
    operator fun invoke(v: View) {
        			RxBus.post(SelectUiEvent(1))
			// This is posted before finish(); the owner must be a SelectActivity, or the cast
			// throws ClassCastException.
			RxBus.post(TrainPlanEditEvent(6, "智控", " ", week))
			(applyContext.owner as SelectActivity).finish()
			}
}
