/*
 * Pairs an event with an optional tag for the shared channel.
 */
package com.garvefen.core.bus

class EventBus<T>(val event: T, val tag: String? = null) {

    override fun toString(): String {
        return "event = $event,tag = $tag"
    }
}
