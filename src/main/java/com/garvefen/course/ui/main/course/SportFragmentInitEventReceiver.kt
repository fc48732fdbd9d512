package com.garvefen.course.ui.main.course

import com.garvefen.core.bus._channel
import com.garvefen.fitnessbase.event.CourseLikeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

class SportFragmentInitEventReceiver(private val tags: Array<String>,private val block: suspend CoroutineScope.(event: Any) -> Unit) {
    // Hands every CourseLikeEvent on the bus whose tag matches (or any tag when none are given) to block
    suspend fun invoke(scope: CoroutineScope){
        // The loop ends only when the subscription closes or the calling coroutine is cancelled;
        // other event types are skipped.
        _channel.openSubscription().consumeEach {
            if(it.event is CourseLikeEvent){
                // Block finishes before the next event is read, so events are handled one at a
                // time.
                if (tags.isEmpty() || it.tag in tags) block.invoke(scope,it.event)
            }
        }
    }
}
