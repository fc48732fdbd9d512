/*
 * Configures the top status popup's listeners. When it is given a ListenerBuilder, it registers an
 * orientation-change callback bound to the same activity.
 */
package com.garvefen.sport.ui.main.gamedetails

import com.garvefen.sport.ui.widget.PlayTopStatusPopupWindow

internal class ConfigureListenersAction(private val activity: SportGamePlayActivity) : (PlayTopStatusPopupWindow.ListenerBuilder) -> Unit {
    override fun invoke(listenerBuilder: PlayTopStatusPopupWindow.ListenerBuilder) {
        configureListeners(listenerBuilder)
    }

    private fun configureListeners(listenerBuilder: PlayTopStatusPopupWindow.ListenerBuilder) {
        // Each configuration call creates a new callback instance.
        listenerBuilder.changeOrientationAction(ChangeOrientationAction(activity))
    }
}
