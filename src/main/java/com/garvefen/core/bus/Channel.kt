/*
 * Global version of the BaseBus pattern: sendEvent wraps any event and an optional tag into one
 * shared channel, and receiveEvent subscribes per owner, filtering by reified type and tag.
 */
package com.garvefen.core.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

var _channel: BroadcastChannel<EventBus<Any>> = BroadcastChannel(102400)

/**
 * 接收事件
 *
 */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String = arrayOf(),
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    crossinline block: suspend CoroutineScope.(event: T) -> Unit
) {
    // The subscription ends when the owner reaches lifeEvent, which is ON_DESTROY by default.
    ChannelScope(this, lifeEvent).launch {
        _channel.openSubscription().consumeEach { bus ->
            if (bus.event is T) {
                // With no tags, any tag matches, null included; when tags are given, an event sent
                // with a null tag never matches.
                if (tags.isEmpty() || bus.tag in tags) {
                    block(bus.event as T)
                }
            }
        }
    }
}

/**
 * 发送事件
 *
 */
fun sendEvent(event: Any, tag: String? = null) = ChannelScope().launch {
    _channel.send(EventBus(event, tag))
}
