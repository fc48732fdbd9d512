/*
 * Subscribes to the shared _channel bus and runs block for each RowingInstantData event whose tag
 * is listed; an empty tags array accepts every tag, and the call suspends while the subscription
 * is consumed.
 */
package com.garvefen.sport.ui.main.customview

import com.garvefen.core.bus._channel
import com.garvefen.mobi.device.data.RowingInstantData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveEvent(tags: Array<String>, block: suspend CoroutineScope.(event: RowingInstantData) -> Unit) {
    _channel.openSubscription().consumeEach { bus ->
        if (bus.event is RowingInstantData) {
            if (tags.isEmpty() || bus.tag in tags) {
                block(bus.event as RowingInstantData)
            }
        }
    }
}
