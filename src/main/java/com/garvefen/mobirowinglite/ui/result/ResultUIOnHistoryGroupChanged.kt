/*
 * Swaps in a fresh history adapter when a group's checked item changes, passing the checked id
 * modulo 4, so id 6 becomes 2.
 */
package com.garvefen.mobirowinglite.ui.result

import org.jetbrains.anko.AnkoContext

private suspend fun onHistoryGroupChanged(ui: ResultUI, uiContext: AnkoContext<*>, checkedId: Int) {
    // Null history data skips the rebuild and keeps the current adapter.
    ui.historyData?.let { data ->
        ui.historyView.adapter = DataListAdapter(
            data,
            // configuration orientation is 1-based (portrait = 1, landscape = 2)
            uiContext.ctx.resources.configuration.orientation - 1,
            uiContext.ctx,
            checkedId % 4
        )
    }
}
