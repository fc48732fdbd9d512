/*
 * Opens PlayActivity when the bound view is tapped. The optional pair decides what goes with it: a
 * Mode goes into SportStateMachine's shared state, and other values go into the Intent's extras.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.view.View

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.SportStateMachine.Mode
import com.garvefen.mobirowinglite.ui.play.PlayActivity

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.internals.AnkoInternals

class PlayClick(
        private val verticalLayout: _LinearLayout,
        private val visible: Int,
        private val typeImageResource: Int,
        private val typeTextResource: Int,
        private val params: Pair<String, Any?>?
) {
    operator fun invoke(it: View) {
        // Example: params = "key" to 5 is neither a Mode nor null, so PlayActivity starts with the
        // extra "key" = 5 and the shared mode is not changed.
        when {
            params?.second is Mode -> {
                SportStateMachine.mode = params.second as Mode
                AnkoInternals.internalStartActivity(verticalLayout.context, PlayActivity::class.java, arrayOf())
            }
            params == null -> AnkoInternals.internalStartActivity(verticalLayout.context, PlayActivity::class.java, arrayOf())
            else -> AnkoInternals.internalStartActivity(verticalLayout.context, PlayActivity::class.java, arrayOf(params))
        }
    }
}
