/*
 * Click handler that opens the competition type screen, passing the week given at construction as
 * an intent extra.
 */
package com.garvefen.mobirowinglite.ui.training.select

import android.view.View
import com.garvefen.mobirowinglite.ui.competition.type.CTypeActivity
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

class SelectUiCTypeClick(private val thisApply: AnkoContext<SelectActivity>, private val week: Int, private val selectUi: SelectUI, private val uiContext: AnkoContext<SelectActivity>) {

    /**
     * The clicked view is not consulted.
     */
    fun onClick(view: View) {
        thisApply.startActivity<CTypeActivity>("CTYPEUI_FROM_INTENT" to week)
    }


}
