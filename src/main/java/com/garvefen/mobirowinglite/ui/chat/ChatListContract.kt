/*
 * Defines the contract for the chat screen. The presenter loads a chat, marks messages read and
 * sends messages. It reports back through the view, which receives the loaded items, an error or
 * empty state, a read acknowledgement, or the sent item on success or failure.
 */
package com.garvefen.mobirowinglite.ui.chat

import com.garvefen.mobirowinglite.data.request.ChatRequest
import com.garvefen.mobirowinglite.data.request.ReadMsgRequest
import com.garvefen.mobirowinglite.data.request.SendMsgRequest
import com.garvefen.mobirowinglite.data.response.ChatItemBean
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

/**
 * 消息列表
 */
interface ChatListContract {

    interface ChatListView : BaseView<ChatListActivity> {
        fun showChatListData(datas: List<ChatItemBean>)

        fun showError()

        fun showEmpty()

        fun readResult()

        fun sendSucess(t: ChatItemBean)

        fun sendFaild(t: ChatItemBean)
    }


    abstract class IChatListPresenter : BasePresenter<ChatListView>() {

        abstract fun getChatListData(request: ChatRequest)

        abstract fun readMessage(request: ReadMsgRequest)

        abstract fun sendMessage(request: SendMsgRequest)
    }
}
