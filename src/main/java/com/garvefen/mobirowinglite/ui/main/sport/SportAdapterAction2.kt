/*
 * Launches activity T from the layout's context, routing a Mode value through SportStateMachine
 * and putting any other pair into the intent.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.app.Activity
import com.garvefen.mobirowinglite.SportStateMachine
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.startActivity

internal inline fun <reified T : Activity> sportAction2(
    it: _LinearLayout,
    visible: Int,
    typeImageResource: Int,
    typeTextResource: Int,
    params: Pair<String, Any?>?
) {
    val second = params?.second
    if (second is SportStateMachine.Mode) {
        SportStateMachine.mode = second
        it.context.startActivity<T>()
    } else {
        // A null params launches T with no extras, just as the Mode case does.
        if (params == null)
            it.context.startActivity<T>()
        else it.context.startActivity<T>(params)
    }
}
