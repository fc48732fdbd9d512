/*
 * Opens the competition type screen when invoked. A SportStateMachine.Mode in the optional pair is
 * kept in the shared SportStateMachine.mode rather than in the intent, and any other pair travels
 * as an extra.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.view.View
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.ui.competition.type.CTypeActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.startActivity

class SportAdapterTypeView5(
    private val verticalLayout: _LinearLayout,
    private val visible: Int,
    private val typeImageResource: Int,
    private val typeTextResource: Int,
    private val params: Pair<String, Any?>?
) {
    operator fun invoke(scope: CoroutineScope, view: View) {
        when (val second = params?.second) {
            // A mode parameter selects the sport mode instead of being passed as an extra
            is SportStateMachine.Mode -> {
                // This writes global state, so the latest tap's mode replaces any earlier one
                // before CTypeActivity starts.
                SportStateMachine.mode = second
                verticalLayout.context.startActivity<CTypeActivity>()
            }
            else -> params?.let {
                // The fallback after the elvis operator runs only when params is null, because let
                // returns startActivity's Unit.
                verticalLayout.context.startActivity<CTypeActivity>(it)
            } ?: verticalLayout.context.startActivity<CTypeActivity>()
        }
    }
}
