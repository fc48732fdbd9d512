/*
 * Forwards every MessageService call to the wrapped service, adding shortcuts that build the
 * request bodies.
 */
package com.garvefen.message.data

import com.garvefen.message.data.request.MessageListRequest
import com.garvefen.message.data.request.OnlineCheckRequest

class MessageModel(val messageService: MessageService) : MessageService by messageService {

    /**
     * Leaves num at its default, so each page asks for 100 entries.
     */
    suspend fun messageList(page: Int) = messageList(MessageListRequest(page))

    suspend fun onlineCheck(mobiList: List<Int>) = onlineCheck(OnlineCheckRequest(mobiList))
}
