/*
 * Starts the IM for a user and relays what it receives. init sets up MobiIM and registers a single
 * listener with MobiChatManager. It then fetches IM credentials from the message service on a
 * main-thread coroutine and logs in; once login succeeds, the unread count is posted on
 * MessageBus. The listener sends each raw EMMessage from the two play callbacks to ImBus and then
 * to MessageBus, and ignores every other event.
 */
package com.garvefen.message

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.garvefen.im.MessageListener
import com.garvefen.im.MobiChatManager
import com.garvefen.im.MobiIM
import com.garvefen.im.data.Conversation
import com.garvefen.im.data.Message
import com.garvefen.im_interface.ImBus
import com.garvefen.message.di.ApiModule
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The IM bootstrap that MainActivity runs for the signed-in user: it logs into the IM with the
 * account the backend hands out, and passes every message the IM delivers to ImBus and MessageBus.
 */
@SuppressLint("StaticFieldLeak")
object MobiMessage {

    val mobiId: Int
        get() = MobiIM.mobiId

    val unread: Int
        get() = EMClient.getInstance().chatManager().unreadMessageCount

    /**
     * Set on the first init, so repeated init calls add the listener only once while MobiIM is set
     * up again each time.
     */
    private var listening = false

    private val listener = object : MessageListener {
        override fun onPlayCmdMessageReceived(messages: List<EMMessage>?) = deliver(messages)
        override fun onPlayMessageReceived(messages: List<EMMessage>?) = deliver(messages)
        override fun onCmdMessageReceived(messages: List<Message>?) {}
        override fun onMessageChanged(message: Message?, change: Any?) {}
        override fun onMessageDelivered(messages: List<Message>?) {}
        override fun onMessageRead(messages: List<Message>?) {}
        override fun onMessageRecalled(messages: List<Message>?) {}
        override fun onMessageReceived(messages: List<Message>?) {}
    }

    private fun deliver(messages: List<EMMessage>?) {
        messages?.forEach {
            ImBus.send(it)
            MessageBus.send(it)
        }
    }

    fun init(context: Context, mobiId: Int) {
        MobiIM.init(context.applicationContext, mobiId)
        if (!listening) {
            listening = true
            MobiChatManager.add(listener)
        }
        val service = ApiModule().messageService(context.applicationContext as Application)
        MainScope().launch {
            // Any failure of the request, or a null data field, ends here as null and stops before
            // login.
            val account = runCatching { service.imToken().data }.getOrNull()
            if (account == null) {
                Timber.e("IM token for $mobiId not received")
                return@launch
            }
            // The count is sent as an Int, so receivers on MessageBus tell it apart from EMMessage
            // items by type.
            MobiIM.login(account.username, account.password, onSuccess = {
                MessageBus.send(unread)
            })
        }
    }

    fun getAllChatConversations(): MutableList<Conversation> =
        MobiChatManager.getAllChatConversations().toMutableList()

    fun getMessages(mobiId: Int): List<Message> = MobiChatManager.getMessages(mobiId)
}
