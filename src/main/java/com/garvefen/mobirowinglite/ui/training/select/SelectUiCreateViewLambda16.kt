/*
 * Click handler that opens CTypeActivity from the owner of applyContext, handing over the week it
 * was built with.
 */
package com.garvefen.mobirowinglite.ui.training.select

import android.view.View
import com.garvefen.mobirowinglite.ui.competition.type.CTypeActivity
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

internal class SelectUiCreateViewLambda16(private val applyContext: AnkoContext<*>,private val week: Int,private val selectUi: SelectUI,private val uiContext: AnkoContext<*>) {
    operator fun invoke(v: View) {
        			// Anko turns the pair into an Intent extra, so week arrives as an Int under
        			// the CTYPEUI_FROM_INTENT key.
        			applyContext.startActivity<CTypeActivity>("CTYPEUI_FROM_INTENT" to week)
			}
}
