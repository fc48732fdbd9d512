/*
 * Fills a popup listener builder: each invocation registers the mode callback, which does nothing,
 * and an orientation-switch action bound to this activity.
 */
package com.garvefen.sport.ui.main.sportperform.real

import com.garvefen.sport.ui.widget.PlayTopStatusPopupWindow.ListenerBuilder

internal class PlayTopStatusListenerAction(private val activity: SportPerformanceActivity) : (ListenerBuilder) -> Unit {

    override fun invoke(listenerBuilder: ListenerBuilder) {
        this.registerListener(listenerBuilder)
    }

    fun registerListener(listenerBuilder: ListenerBuilder) {
        listenerBuilder.modeAction(ModeChangedCallback.instance)
        // Each registration builds a new action.
        listenerBuilder.changeOrientationAction(ChangeOrientationAction(activity))
    }
}
