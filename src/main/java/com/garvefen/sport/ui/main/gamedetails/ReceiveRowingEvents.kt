/*
 * Passes rowing instant data from the shared bus channel to a handler, optionally keeping only
 * events with the listed tags.
 */
package com.garvefen.sport.ui.main.gamedetails

import com.garvefen.core.bus._channel
import com.garvefen.mobi.device.data.RowingInstantData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 协程作用域的扩展函数：遍历事件通道并筛选出符合条件的事件，然后对筛选出的事件执行给定的处理函数。
 *
 * @param tags 用于过滤事件的标签数组。如果为空数组，则不按照标签过滤事件。
 * @param block 事件处理函数，接受一个协程作用域和符合条件的事件作为参数。
 */
internal suspend inline fun CoroutineScope.receiveRowingEvents(
    tags: Array<String?> = emptyArray(),
    noinline block: suspend CoroutineScope.(Any) -> Unit
) {
    // Each call opens its own subscription and suspends for as long as the subscription stays
    // open. consumeEach cancels the subscription when the loop ends or throws.
    _channel.openSubscription().consumeEach { bus ->
        val event = bus.event
        // 判断事件是否为RowingInstantData类型
        if (event is RowingInstantData) {
            // 检查是否没有标签过滤或事件的标签在给定的标签数组中
            if (tags.isEmpty() || tags.contains(bus.tag)) {
                // 对符合条件的事件执行处理函数
                block(event)
            }
        }
    }
}
