/*
 * Declares the MVP pair for the circle messages screen. The presenter takes request objects to
 * fetch conversations, followed friends and online states, and to delete a conversation. Results
 * come back through the View, whose BaseView type is bound to CircleFragment. getIsOnline2 also
 * receives a friend list and a type, matching the arguments of showConcernList.
 */
package com.garvefen.user.ui.circle.messages

import com.garvefen.fitnessbase.base.mvp.BasePresenter
import com.garvefen.fitnessbase.base.mvp.BaseView
import com.garvefen.user.data.request.Friends
import com.garvefen.user.data.request.MessageDelete
import com.garvefen.user.data.request.MessageList
import com.garvefen.user.data.request.Online
import com.garvefen.user.data.response.FriendsBean
import com.hyphenate.chat.EMConversation

interface MessagesContract {
    interface View : BaseView<CircleFragment> {
        fun showMessageListData(messageListData: MutableCollection<EMConversation>)
        fun showConcernList(type: Int, concernList: List<FriendsBean>)
        fun showEmpty(empty: Boolean)
        fun deleteSuccess(success: Boolean)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun getConcernList(page: Int, friends: Friends)
        abstract fun getIsOnline(online: Online)
        abstract fun getIsOnline2(online: Online, concernList: List<FriendsBean>, type: Int)
        abstract fun getMessageListData(messageList: MessageList)
        abstract fun messageDelete(delete: MessageDelete)
    }
}
