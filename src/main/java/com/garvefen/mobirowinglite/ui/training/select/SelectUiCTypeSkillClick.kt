/*
 * Click handler that opens the competition type screen with the week given at construction plus a
 * skill flag set to true, both as intent extras.
 */
package com.garvefen.mobirowinglite.ui.training.select

import android.view.View
import com.garvefen.mobirowinglite.ui.competition.type.CTypeActivity
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

class SelectUiCTypeSkillClick(private val thisApply: AnkoContext<SelectActivity>, private val week: Int, private val selectUi: SelectUI, private val uiContext: AnkoContext<SelectActivity>) {

    fun onClick(view: View) {
        thisApply.startActivity<CTypeActivity>("CTYPEUI_FROM_INTENT" to week,"skill" to true)
    }


}
