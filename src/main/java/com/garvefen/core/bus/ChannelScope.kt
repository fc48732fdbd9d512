/*
 * Provides a main-thread coroutine scope; when built with a LifecycleOwner, it cancels itself at a
 * chosen lifecycle event, while the no-argument form is never cancelled here.
 */
package com.garvefen.core.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class ChannelScope() : CoroutineScope {
    constructor(
        lifecycleOwner: LifecycleOwner,
        lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
    ) : this() {
        // The observer removes itself once it has cancelled the scope.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

                // Only an exact match counts: with ON_STOP, the scope ends at the first stop even
                // if the owner later restarts.
                if (lifeEvent == event) {
                    cancel()
                    source.lifecycle.removeObserver(this)
                }
            }

        })

    }

    /**
     * Launched children start at once when already on the main thread; SupervisorJob keeps one
     * failing child from cancelling its siblings.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main.immediate + SupervisorJob()
}
