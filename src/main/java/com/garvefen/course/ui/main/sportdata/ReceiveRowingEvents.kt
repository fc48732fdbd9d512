/*
 * Suspends while reading every event from the shared channel, and passes to block only
 * RowingInstantData whose tag is in tags, or data with any tag when no tags are given.
 */
package com.garvefen.course.ui.main.sportdata

import com.garvefen.core.bus._channel
import com.garvefen.mobi.device.data.RowingInstantData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun CoroutineScope.receiveRowingEvents(
    vararg tags: String?,
    crossinline block: suspend CoroutineScope.(event: Any) -> Unit
) {
    _channel.openSubscription().consumeEach { bus ->
        val event = bus.event
        if (event is RowingInstantData && (tags.isEmpty() || tags.contains(bus.tag))) block(event)
    }
}
