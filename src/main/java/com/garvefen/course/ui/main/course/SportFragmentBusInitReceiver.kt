package com.garvefen.course.ui.main.course

import com.garvefen.core.bus._channel
import com.garvefen.mobi.device.data.RowingInstantData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

/**
 * Each call opens a fresh subscription, so every running receiver sees every bus event, not a
 * share of them.
 */
class SportFragmentBusInitReceiver(private val tags: Array<String>,private val block: suspend CoroutineScope.(event: Any) -> Unit) {
    // Hands every RowingInstantData on the bus whose tag matches (or any tag when none are given) to block
    suspend fun invoke(scope: CoroutineScope){
        _channel.openSubscription().consume { for (it in this) {
            if(it.event is RowingInstantData){
                // Block is awaited before the next event is read, so a slow block holds back later
                // ones.
                if (tags.isEmpty() || it.tag in tags) block.invoke(scope,it.event)
            }
        } }
    }
}
