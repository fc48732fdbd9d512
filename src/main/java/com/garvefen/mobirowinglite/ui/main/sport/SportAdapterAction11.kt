/*
 * Launches activity T from the layout's context, routing a Mode value through SportStateMachine
 * and putting any other pair into the intent.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.app.Activity
import com.garvefen.mobirowinglite.SportStateMachine
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.startActivity

internal inline fun <reified T : Activity> sportAction11(
    it: _LinearLayout,
    visible: Int,
    typeImageUrl: String?,
    typeText: String?,
    params: Pair<String, Any?>?
) {
    val second = params?.second
    // The smart cast lets the value be assigned as a Mode; the global mode then holds it before T
    // is launched.
    if (second is SportStateMachine.Mode) {
        SportStateMachine.mode = second
        it.context.startActivity<T>()
    } else {
        if (params == null)
            it.context.startActivity<T>()
        else it.context.startActivity<T>(params)
    }
}
