/*
 * Click handler that posts a TrainPlanEditEvent with code 0 for the stored week and closes the
 * SelectActivity owning uiContext, without sending a SelectUiEvent.
 */
package com.garvefen.mobirowinglite.ui.training.select

import android.view.View
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.event.TrainPlanEditEvent
import org.jetbrains.anko.AnkoContext

internal class SelectUiCreateViewLambda2(private val applyContext: AnkoContext<*>,private val week: Int,private val selectUi: SelectUI,private val uiContext: AnkoContext<*>) {
    operator fun invoke(v: View) {
        			// It is posted before finish(), so it goes out even though the screen closes
        			// right after.
        			RxBus.post(TrainPlanEditEvent(0,"休息", " ", week))
			(uiContext.owner as SelectActivity).finish()
			}
}
