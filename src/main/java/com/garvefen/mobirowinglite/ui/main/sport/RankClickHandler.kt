/*
 * Launches PaiHangActivity from an Anko-built UI through its wrapped Android context.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import com.garvefen.mobirowinglite.ui.paihang.PaiHangActivity

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

// Opens the ranking screen
private fun rankClick(context: AnkoContext<*>, ui: SportAdapter.HomeUI) {
    // The reified type parameter names the target activity, and no intent extras are passed.
    context.ctx.startActivity<PaiHangActivity>()
}
