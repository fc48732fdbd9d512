/*
 * Presenter for the messages screen that loads a user's message list and friend list from
 * UserService and marks each entry with its online status. Each request runs through an observable
 * switched to the Android main thread, and the block passed to commit handles the response. A
 * message or friend load collects the other party's ids, then asks isOnline for them and pushes
 * the updated list to the view. The message list is also reloaded whenever a MessageList arrives
 * on RxBus.
 */
package com.garvefen.mobirowinglite.ui.main.circle.messages

import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.Friends
import com.garvefen.mobirowinglite.data.request.MessageDelete
import com.garvefen.mobirowinglite.data.request.MessageList
import com.garvefen.mobirowinglite.data.request.Online
import com.garvefen.mobirowinglite.data.response.FriendsBean
import com.garvefen.mobirowinglite.data.response.MessageItemBean
import com.garvefen.mobirowinglite.data.service.UserService
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.event.CircleEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MessagesPresenter @Inject constructor(val userService: UserService) : MessagesContract.Presenter() {
    override fun onCreate(view: MessagesContract.View) {
        super.onCreate(view)

        // Loads the list once at creation with 1 and ApiModule.NUM, before the bus subscription
        // exists.
        getMessageListData(MessageList(1, ApiModule.NUM))
        RxBus.toObservable<MessageList>(MessageList::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .commit {
                getMessageListData(it)
                // Each bus-triggered reload also posts CircleEvent(1) for other listeners.
                RxBus.post(CircleEvent(1))
            }
    }

    override fun getMessageListData(messageList: MessageList) {
        userService.getMessageList(messageList)
            .observeOn(AndroidSchedulers.mainThread())
            .commit {
                // Gathers the other party's id per message: with the current user as 7, a message
                // from 7 to 12 yields 12, and one from 5 to 7 yields 5. Received come before sent,
                // and duplicates are kept.
                val list = ArrayList<Int>()
                for (i in 0 until it.data.recv_result.size) {
                    list.add(if (it.data.recv_result[i].from_id == Mobi.user!!.mobi_id) {
                        it.data.recv_result[i].to_id
                    } else {
                        it.data.recv_result[i].from_id
                    })
                }
                for (i in 0 until it.data.send_result.size) {
                    list.add(if (it.data.send_result[i].from_id == Mobi.user!!.mobi_id) {
                        it.data.send_result[i].to_id
                    } else {
                        it.data.send_result[i].from_id
                    })
                }
                // The empty state is shown only when both the received and the sent lists are
                // empty.
                if (it.data.recv_result.size == 0 && it.data.send_result.isEmpty()) {
                    view?.showEmpty(true)
                } else {
                    view?.showEmpty(false)
                    // The list is shown at once, then getIsOnline shows it a second time after the
                    // status request returns.
                    getIsOnline(Online(1, list), it.data)
                    view?.showMessageListData(it.data)
                }
            }
    }

    override fun messageDelete(messageDelete: MessageDelete) {
        userService.messageDelete(messageDelete)
            .observeOn(AndroidSchedulers.mainThread())
            .commit {
                view?.deleteSuccess(it.data)
            }
    }

    override fun getIsOnline(online: Online, msgList: MessageItemBean) {
        userService.isOnline(online)
            .observeOn(AndroidSchedulers.mainThread())
            .commit {
                // The status map is keyed by the id as a string.
                val map = it.data
                // Only recv_result entries get isOnline set, using the same rule for choosing the
                // other party's id as getMessageListData.
                for (i in 0 until msgList.recv_result.size) {
                    if (msgList.recv_result[i].from_id == Mobi.user!!.mobi_id) {
                        msgList.recv_result[i].isOnline = map[msgList.recv_result[i].to_id.toString()]!!
                    } else {
                        msgList.recv_result[i].isOnline = map[msgList.recv_result[i].from_id.toString()]!!
                    }
                }
                view?.showMessageListData(msgList)
            }
    }

    override fun getIsOnline2(online: Online, concernList: List<FriendsBean>, type: Int) {
        userService.isOnline(online)
            .observeOn(AndroidSchedulers.mainThread())
            .commit {
                val map = it.data
                // Updates the passed FriendsBean objects in place. A friend whose id is not a key
                // in the map keeps its previous isOnline.
                var set: Set<String> = it.data.keys
                for (mob in set) {
                    for (i in 0 until concernList.size) {
                        if (concernList[i].mobi_id.toString() == mob) {
                            concernList[i].isOnline = map[mob]!!
                        }
                    }
                }
                // online friends first, then the offline ones
                val concernSort = ArrayList<FriendsBean>()
                // Two passes keep the original order inside each group: [A off, B on, C on]
                // becomes [B, C, A].
                for (con in concernList) {
                    if (con.isOnline) {
                        concernSort.add(con)
                    }
                }
                for (con in concernList) {
                    if (!con.isOnline) {
                        concernSort.add(con)
                    }
                }
                view?.showConcernList(type, concernSort)
            }
    }

    override fun getConcernList(type: Int, friends: Friends) {
        userService.friends(friends)
            .observeOn(AndroidSchedulers.mainThread())
            .commit {
                // With no friends, the empty state is shown and no online request is made.
                if (it.data.size == 0) {
                    view?.showEmpty(true)
                } else {
                    view?.showEmpty(false)
                    var list = ArrayList<Int>()
                    for (i in 0 until it.data.size) {
                        list.add(it.data[i].mobi_id)
                    }
                    // The type is passed through unchanged to showConcernList.
                    getIsOnline2(Online(1, list), it.data, type)
                }
            }
    }
}
