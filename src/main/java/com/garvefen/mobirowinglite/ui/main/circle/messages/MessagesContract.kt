/*
 * The view and presenter pair for the circle tab: each presenter call takes a request object, and
 * the view has one method per kind of answer. The online calls also take a list that was already
 * fetched. The same Int type appears in getConcernList, getIsOnline2 and showConcernList.
 */
package com.garvefen.mobirowinglite.ui.main.circle.messages

import com.garvefen.mobirowinglite.data.request.Friends
import com.garvefen.mobirowinglite.data.request.MessageDelete
import com.garvefen.mobirowinglite.data.request.MessageList
import com.garvefen.mobirowinglite.data.request.Online
import com.garvefen.mobirowinglite.data.response.FriendsBean
import com.garvefen.mobirowinglite.data.response.MessageItemBean
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

/**
 * The circle tab: its chats, the users followed and the followers, each with whether they are
 * online, and deleting a chat.
 */
interface MessagesContract {
    interface View : BaseView<CircleFragment> {
        fun showConcernList(type: Int, concernList: MutableList<FriendsBean>)
        fun showMessageListData(messageListData: MessageItemBean)
        fun deleteSuccess(isSucess: Boolean)
        fun showEmpty(isEmpty: Boolean)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun getMessageListData(messageList: MessageList)
        abstract fun messageDelete(messageDelete: MessageDelete)
        abstract fun getIsOnline(online: Online, msgList: MessageItemBean)
        abstract fun getIsOnline2(online: Online, concernList: List<FriendsBean>, type: Int)
        abstract fun getConcernList(type: Int, friends: Friends)
    }
}
