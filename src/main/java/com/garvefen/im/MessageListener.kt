package com.garvefen.im

import com.garvefen.im.data.Message
import com.hyphenate.chat.EMMessage

/**
 * Receives the chat events that MobiChatManager.add forwards: the SDK's own messages ("play"
 * callbacks) and the same messages as Message.
 */
interface MessageListener {
    fun onPlayCmdMessageReceived(messages: List<EMMessage>?)
    fun onCmdMessageReceived(messages: List<Message>?)
    fun onMessageChanged(message: Message?, change: Any?)
    fun onMessageDelivered(messages: List<Message>?)
    fun onMessageRead(messages: List<Message>?)
    fun onMessageRecalled(messages: List<Message>?)
    fun onPlayMessageReceived(messages: List<EMMessage>?)
    fun onMessageReceived(messages: List<Message>?)
}
