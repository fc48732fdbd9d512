package com.garvefen.sport.ui.main.sportperform.real

import com.garvefen.core.bus._channel
import com.garvefen.mobi.device.data.RowingInstantData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * Passes every RowingInstantData event from the bus to [block]; with no tags given every event is
 * accepted, otherwise only those whose tag is listed.
 */
suspend fun CoroutineScope.receiveRowingInstantData(vararg tag: String, block: suspend CoroutineScope.(RowingInstantData) -> Unit) {
    // Each event is handled by block before the next one is read, so a slow block delays all later
    // events.
    _channel.openSubscription().consumeEach { event ->
        event.event.let {
            if (it is RowingInstantData) {
                // A vararg is never null, so an empty list means accept everything; otherwise tags
                // must match exactly.
                if (tag.isNullOrEmpty() || tag.contains(event.tag)) block(this, it)
            }
        }
    }
}
