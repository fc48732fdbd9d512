/*
 * Subscribes to the shared bus channel and runs block for each RowingInstantData event, suspending
 * until the subscription ends. With no tags every such event passes; otherwise only events whose
 * tag is in tags pass.
 */
package com.garvefen.sport.ui.play

import com.garvefen.core.bus._channel
import com.garvefen.mobi.device.data.RowingInstantData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.ObsoleteCoroutinesApi

@ObsoleteCoroutinesApi
suspend inline fun CoroutineScope.receiveRowingEvents(
    vararg tags: String?,
    crossinline block: suspend CoroutineScope.(RowingInstantData) -> Unit
) {
    _channel.openSubscription().consumeEach { bus ->
        if (bus.event is RowingInstantData) {
            if (tags.isNullOrEmpty()) {
                block(bus.event as RowingInstantData)
            } else if (bus.tag in tags) {
                block(bus.event as RowingInstantData)
            }
        }
    }
}
