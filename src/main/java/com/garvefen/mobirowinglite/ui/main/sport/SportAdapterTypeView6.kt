/*
 * Opens the competition type screen when invoked. If the optional pair holds a
 * SportStateMachine.Mode, it is stored in the shared SportStateMachine.mode; any other pair
 * becomes an intent extra.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.view.View
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.ui.competition.type.CTypeActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.startActivity

class SportAdapterTypeView6(
    private val verticalLayout: _LinearLayout,
    private val visible: Int,
    private val typeImageResource: Int,
    private val typeTextResource: Int,
    private val params: Pair<String, Any?>?
) {
    operator fun invoke(scope: CoroutineScope, view: View) {
        // If params is null, or its second value is null, the else branch is taken.
        when (val second = params?.second) {
            // A mode parameter selects the sport mode instead of being passed as an extra
            is SportStateMachine.Mode -> {
                // The mode is set on the shared object ahead of the launch, so it is in place when
                // CTypeActivity starts.
                SportStateMachine.mode = second
                verticalLayout.context.startActivity<CTypeActivity>()
            }
            else -> params?.let {
                verticalLayout.context.startActivity<CTypeActivity>(it)
            } ?: verticalLayout.context.startActivity<CTypeActivity>()
        }
    }
}
