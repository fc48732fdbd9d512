package com.garvefen.course.ui.main.livevideo

import com.garvefen.core.bus.EventBus
import com.garvefen.core.bus._channel
import com.garvefen.fitnessbase.event.LifecycleEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveLifecycleEvents(tags: Array<String> = arrayOf(), block: suspend CoroutineScope.(Any) -> Unit) {
    // Runs until the subscription channel closes or the coroutine is cancelled.
    val subscription = _channel.openSubscription()
    try {
        for (bus: EventBus<*> in subscription) {
            // An empty tags array accepts every LifecycleEvent, whatever its tag.
            if (bus.event is LifecycleEvent && (tags.isEmpty() || tags.contains(bus.tag))) {
                block(bus.event)
            }
        }
    } finally {
        subscription.cancel()
    }
}
