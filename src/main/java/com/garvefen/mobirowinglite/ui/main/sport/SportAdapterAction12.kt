/*
 * Launches activity T from the layout's context, routing a Mode value through SportStateMachine
 * and putting any other pair into the intent.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.app.Activity
import com.garvefen.mobirowinglite.SportStateMachine
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.startActivity

internal inline fun <reified T : Activity> sportAction12(
    it: _LinearLayout,
    visible: Int,
    typeImageResource: Int,
    typeTextResource: Int,
    params: Pair<String, Any?>?
) {
    // A null params gives a null value here, which fails the Mode check and falls through to the
    // null branch below.
    val second = params?.second
    if (second is SportStateMachine.Mode) {
        SportStateMachine.mode = second
        it.context.startActivity<T>()
    } else {
        if (params == null)
            it.context.startActivity<T>()
        else it.context.startActivity<T>(params)
    }
}
