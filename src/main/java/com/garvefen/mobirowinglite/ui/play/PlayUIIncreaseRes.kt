/*
 * Suspend handler that asks the play UI to change to one res above its current res.
 */
package com.garvefen.mobirowinglite.ui.play

import android.view.View
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext

class PlayUIIncreaseRes(
    private val thisApply: AnkoContext<*>,
    private val ui: PlayUI,
    private val uiInlined: AnkoContext<*>
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        view: View?
    ) {
        // For example, a current res of 3 passes 4 to changeRes.
        ui.changeRes(ui.currentRes + 1)
    }
}
