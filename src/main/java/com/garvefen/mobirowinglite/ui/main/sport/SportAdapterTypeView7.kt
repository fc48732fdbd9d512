/*
 * Opens the adventure screen when invoked. A SportStateMachine.Mode carried in the optional pair
 * is stored in the shared SportStateMachine.mode, and any other pair is handed to the activity as
 * an intent extra.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.view.View
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.ui.adventure.AdventureActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.startActivity

class SportAdapterTypeView7(
    private val verticalLayout: _LinearLayout,
    private val visible: Int,
    private val typeImageUrl: String,
    private val typeText: String,
    private val params: Pair<String, Any?>?
) {
    operator fun invoke(scope: CoroutineScope, view: View) {
        when (val second = params?.second) {
            // A mode parameter selects the sport mode instead of being passed as an extra
            is SportStateMachine.Mode -> {
                // The mode is stored first, so it is already set when AdventureActivity opens; the
                // pair is not sent.
                SportStateMachine.mode = second
                verticalLayout.context.startActivity<AdventureActivity>()
            }
            else -> params?.let {
                // let yields startActivity's Unit result, never null, so the second launch happens
                // only for a null params.
                verticalLayout.context.startActivity<AdventureActivity>(it)
            } ?: verticalLayout.context.startActivity<AdventureActivity>()
        }
    }
}
