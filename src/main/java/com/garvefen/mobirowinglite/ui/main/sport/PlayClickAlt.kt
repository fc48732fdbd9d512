/*
 * Tap handler that launches PlayActivity through Anko's internal start helper, using the layout's
 * context. A Mode in the pair is written to SportStateMachine.mode instead of being sent, and a
 * null pair starts the screen with no extras.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.view.View

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.SportStateMachine.Mode
import com.garvefen.mobirowinglite.ui.play.PlayActivity

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.internals.AnkoInternals

class PlayClickAlt(
        private val verticalLayout: _LinearLayout,
        private val visible: Int,
        private val typeImageResource: Int,
        private val typeTextResource: Int,
        private val params: Pair<String, Any?>?
) {
    operator fun invoke(it: View) {
        when {
            params?.second is Mode -> {
                SportStateMachine.mode = params.second as Mode
                AnkoInternals.internalStartActivity(verticalLayout.context, PlayActivity::class.java, arrayOf())
            }
            // A null pair also fails the Mode test above, because params?.second is then null, so
            // it ends up here and launches with an empty extras array.
            params == null -> AnkoInternals.internalStartActivity(verticalLayout.context, PlayActivity::class.java, arrayOf())
            else -> AnkoInternals.internalStartActivity(verticalLayout.context, PlayActivity::class.java, arrayOf(params))
        }
    }
}
