/*
 * Wraps the chat SDK's chat manager behind the app's Message and Conversation types. Incoming SDK
 * callbacks are forwarded to a MessageListener, both raw and converted through toMessage.
 * insertMessage stores "id::nickname::avatar" in a conversation's extField, and
 * getAllChatConversations reads that back, falling back to the last message's attributes when it
 * is absent.
 */
package com.garvefen.im

import com.garvefen.im.data.Conversation
import com.garvefen.im.data.Message
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

object MobiChatManager {
    private val chatManager: EMChatManager by lazy { EMClient.getInstance().chatManager() }

    /**
     * Each call registers one more SDK listener; nothing here removes them.
     */
    fun add(messageListener: MessageListener) {
        EMClient.getInstance().chatManager().addMessageListener(object : EMMessageListener {
            // The raw SDK messages go to the listener before the converted ones, for both command
            // and normal messages.
            override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
                messageListener.onPlayCmdMessageReceived(messages)
                messageListener.onCmdMessageReceived(messages?.map { it.toMessage() })
            }

            override fun onMessageChanged(message: EMMessage?, change: Any?) {
                messageListener.onMessageChanged(message?.toMessage(), change)
            }

            override fun onMessageDelivered(messages: MutableList<EMMessage>?) {
                messageListener.onMessageDelivered(messages?.map { it.toMessage() })
            }

            override fun onMessageRead(messages: MutableList<EMMessage>?) {
                messageListener.onMessageRead(messages?.map { it.toMessage() })
            }

            override fun onMessageRecalled(messages: MutableList<EMMessage>?) {
                messageListener.onMessageRecalled(messages?.map { it.toMessage() })
            }

            override fun onMessageReceived(messages: MutableList<EMMessage>?) {
                messageListener.onPlayMessageReceived(messages)
                messageListener.onMessageReceived(messages?.map { it.toMessage() })
            }
        })
    }

    fun getAllChatConversations(): List<Conversation> {
        return EMClient.getInstance().chatManager().getConversationsByType(EMConversation.EMConversationType.Chat)
                .map {
                    // "42::Ann::a.png" gives three parts, so the id, nickname and avatar come from
                    // it; an empty extField splits into one part and falls back to attributes.
                    val parts = it.extField.split("::")
                    val lastMessage = it.lastMessage
                    Conversation(
                            mobiId = if (parts.size > 2) parts[0].toInt() else lastMessage.getIntAttribute("mobi_id", -1),
                            lastMessageTime = lastMessage.msgTime,
                            nickname = if (parts.size > 2) parts[1] else lastMessage.getStringAttribute("nickname"),
                            lastMessage = lastMessage.toMessage(),
                            avatar = if (parts.size > 2) parts[2] else lastMessage.getStringAttribute("avatar"),
                            unread = it.unreadMsgCount.toString()

                    )
                }.sortedByDescending { it.lastMessageTime }
    }

    fun getMessages(mobiId: Int): List<Message> {
        return chatManager.getConversation("mobi_id_$mobiId")
                ?.run {
                    // With no messages in memory, msgId is null when passed to the database load.
                    val msgId = allMessages?.lastOrNull()?.msgId
                    // Up to 100 more messages are loaded from the local database before the whole
                    // in-memory list is converted; an unknown conversation yields an empty list.
                    loadMoreMsgFromDB(msgId, 100)
                    return@run allMessages.map { it.toMessage() }
                } ?: listOf()
    }

    fun insertMessage(message: Message) {
        // The conversation is keyed by the other party: with the signed-in user 7, a message from
        // 42 to "7" goes into "mobi_id_42".
        val toId = if (MobiIM.mobiId.toString() == message.toId) message.fromId else message.toId
        // The true argument creates the conversation when it does not exist yet.
        EMClient.getInstance().chatManager().getConversation("mobi_id_$toId", EMConversation.EMConversationType.Chat, true).apply {
            // This format is what getAllChatConversations splits on "::".
            extField = "$toId::${message.nickname}::${message.avatar}"
            insertMessage(message.toEMMessage())
        }
    }

    fun sendMessage(message: Message) {
        chatManager.sendMessage(message.toEMMessage())
    }
}
