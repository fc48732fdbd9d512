/*
 * Handles a click for a type view described by an image URL and a text string. It starts an
 * Activity through Anko's internal launcher with the layout's Context. A SportStateMachine.Mode
 * value in params is stored globally and the launch gets no extras; any other pair becomes the one
 * extra.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import android.app.Activity
import android.view.View

import com.garvefen.mobirowinglite.SportStateMachine

import kotlinx.coroutines.CoroutineScope

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.internals.AnkoInternals

// Click handler: a Mode param switches the sport mode, any other param is passed on as an extra.
internal class TypeViewUrlClickLambda(
  private val layout: _LinearLayout,
  private val visible: Int,
  private val typeImageUrl: String,
  private val typeText: String,
  private val params: Pair<String, Any>?
) {
  suspend operator fun invoke(scope: CoroutineScope, v: View) {
        // With params null, target is null and the else branch launches with an empty extras
        // array.
        val target = params?.second
        if (target is SportStateMachine.Mode) {
            SportStateMachine.mode = target
            // The Mode has already been placed in shared state, so this launch sends an empty
            // extras array.
            AnkoInternals.internalStartActivity(layout.context, Activity::class.java, arrayOf<Pair<String, Any?>>())
        }else
            AnkoInternals.internalStartActivity(layout.context, Activity::class.java, params?.let { arrayOf(it) } ?: arrayOf())
    }
}
