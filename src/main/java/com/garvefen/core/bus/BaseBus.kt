/*
 * Gives each subclass its own in-memory broadcast bus: send pushes an event into a buffered
 * channel, and each receive opens a separate subscription in a lifecycle-bound scope. A receiver
 * sees only events sent after it subscribes, until its owner is destroyed.
 */
package com.garvefen.core.bus

import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

abstract class BaseBus<E: Any> {

    /**
     * Buffered capacity, so send suspends only once this many events are waiting.
     */
    private val channel = BroadcastChannel<E>(102400)

    fun receive(lifecycleOwner: LifecycleOwner, block: suspend CoroutineScope.(e: E) -> Unit) {
        ChannelScope(lifecycleOwner).launch {
            // each receiver gets its own subscription
            channel.openSubscription().consumeEach { e ->
                block(e)
            }
        }
    }

    /**
     * Runs in a scope tied to no lifecycle, so closing a screen never cancels the send.
     */
    fun send(e: E) = ChannelScope().launch { channel.send(e) }

    @JvmName("receiveOf") inline fun <reified T> receive(lifecycleOwner: LifecycleOwner, noinline block: suspend CoroutineScope.(e: T) -> Unit) =
        receive(lifecycleOwner, T::class.java, block)

    fun <T : Any> receive(
        lifecycleOwner: LifecycleOwner,
        clazz: KClass<T>,
        block: suspend CoroutineScope.(e: T) -> Unit) {
        receive(lifecycleOwner, clazz.java, block)
    }

    /**
     * Events that are not instances of clazz are skipped silently.
     */
    fun <T> receive(
        lifecycleOwner: LifecycleOwner,
        clazz: Class<T>,
        block: suspend CoroutineScope.(e: T) -> Unit) {
        ChannelScope(lifecycleOwner).launch {
            channel.openSubscription().consumeEach { e ->
                if (clazz.isInstance(e)) {
                    block(e as T)
                }
            }
        }
    }
}
