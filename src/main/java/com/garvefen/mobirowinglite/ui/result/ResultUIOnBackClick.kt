/*
 * Handles a back click by handing it to the owning activity's back-press handling.
 */
package com.garvefen.mobirowinglite.ui.result

import org.jetbrains.anko.AnkoContext

private suspend fun onBackClick(thisApply: AnkoContext<ResultActivity>) {
    thisApply.owner.onBackPressed()
}
