/*
 * Broadcasts arbitrary events to lifecycle-bound subscribers. send launches a coroutine that
 * pushes into a buffered BroadcastChannel, and receive opens a subscription per owner and runs the
 * block for each event on the given context, Main by default. The map keeps one subscription and
 * job per owner, and on ON_DESTROY the observer cancels both and drops the entry.
 */
package com.garvefen.user

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

object UserBus : LifecycleObserver {
    private val channel = BroadcastChannel<Any>(Channel.BUFFERED)
    private val map =
        ConcurrentHashMap<LifecycleOwner, Pair<ReceiveChannel<Any>, Job>>()

    fun receive(
        lifecycleOwner: LifecycleOwner,
        context: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.(Any) -> Unit
    ) {
        lifecycleOwner.lifecycle.addObserver(this)
        val subscription = channel.openSubscription()
        val job = GlobalScope.launch(context) {
            for (its in subscription) {
                block.invoke(this, its)
            }
        }
        // If the owner already had an entry, its old subscription and job are cancelled only when
        // the new job completes, so until then both deliver events.
        map.put(lifecycleOwner, Pair(subscription, job))?.let { previous ->
            job.invokeOnCompletion {
                previous.first.cancel()
                previous.second.cancel()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun remove(lifecycleOwner: LifecycleOwner) {
        map[lifecycleOwner]?.first?.cancel()
        map[lifecycleOwner]?.second?.cancel()
        map.remove(lifecycleOwner)
    }

    fun send(e: Any) = GlobalScope.launch { channel.send(e) }
}
