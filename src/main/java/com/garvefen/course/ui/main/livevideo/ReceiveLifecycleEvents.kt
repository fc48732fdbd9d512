/*
 * Suspends while reading the shared bus channel, passing each LifecycleEvent to block when tags is
 * empty or contains the message's tag.
 */
package com.garvefen.course.ui.main.livevideo

import com.garvefen.core.bus._channel
import com.garvefen.fitnessbase.event.LifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveLifecycleEvents(tags: Array<String> = arrayOf(), block: suspend CoroutineScope.(Any) -> Unit) {
    // consumeEach cancels this subscription when the loop ends or throws.
    _channel.openSubscription().consumeEach { bus ->
        if (bus.event is LifecycleEvent && (tags.isEmpty() || tags.contains(bus.tag))) {
            block(bus.event)
        }
    }
}
