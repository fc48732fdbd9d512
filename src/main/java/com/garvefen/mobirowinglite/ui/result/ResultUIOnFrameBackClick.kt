/*
 * Handles a frame back click the same way, through the owning activity's back press.
 */
package com.garvefen.mobirowinglite.ui.result

import org.jetbrains.anko.AnkoContext

private suspend fun onFrameBackClick(thisApply: AnkoContext<ResultActivity>) {
    thisApply.owner.onBackPressed()
}
