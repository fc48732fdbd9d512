/*
 * Loads the chat-conversation list and the followed-friends list, adding online status to both
 * from the circle service. getConcernList fetches friends, gathers their mobi_ids and passes them
 * to getIsOnline2, which flags each friend and moves online ones first before handing the list to
 * the view. getMessageListData gathers peer ids from local chat conversations and calls
 * getIsOnline, which stores the returned map in Mobi.onlineMap. onCreate subscribes to MessageList
 * events, so every post on the bus reloads the conversation list.
 */
package com.garvefen.user.ui.circle.messages

import com.garvefen.base.event.RxBus
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.user.data.event.CircleEvent
import com.garvefen.user.data.request.Friends
import com.garvefen.user.data.request.MessageDelete
import com.garvefen.user.data.request.MessageList
import com.garvefen.user.data.request.Online
import com.garvefen.user.data.response.FriendsBean
import com.garvefen.user.data.service.CircleService
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import io.reactivex.android.schedulers.AndroidSchedulers

class MessagesPresenter constructor(
	val view: MessagesContract.View,
	val circleService: CircleService
): MessagesContract.Presenter() {
	override fun getConcernList(page: Int, friends: Friends) {
		circleService.friends(friends)
				.observeOn(AndroidSchedulers.mainThread())
				.commit {
					// A null list leaves the view unchanged, while an empty list switches it to
					// the empty state.
					if (it.data.list == null) return@commit
					if (it.data.list!!.isEmpty()) view.showEmpty(true)
					else {
						view.showEmpty(false)
						val ids = ArrayList<Int>()
						for (i in it.data.list!!.indices) {
							ids.add(it.data.list!![i].mobi_id)
						}
						// All friend ids go out in one status request, and the action type is
						// passed through so the view knows which list it is receiving.
						val online = Online(1, ids)
						getIsOnline2(online, it.data.list!!.toMutableList(), friends.action_type)
					}
				}
	}

	override fun getIsOnline(online: Online) {
		// Conversations are shown once before the request so the list appears at once, then shown
		// again after Mobi.onlineMap is updated.
		view.showMessageListData(EMClient.getInstance().chatManager().getConversationsByType(EMConversation.EMConversationType.Chat))
		circleService.isOnline(online)
				.observeOn(AndroidSchedulers.mainThread())
				.commit {
					Mobi.onlineMap = it.data
					view.showMessageListData(EMClient.getInstance().chatManager().getConversationsByType(EMConversation.EMConversationType.Chat))
				}
	}

	override fun getIsOnline2(online: Online, concernList: List<FriendsBean>, type: Int) {
		circleService.isOnline(online)
				.observeOn(AndroidSchedulers.mainThread())
				.commit {
					val map = it.data
					// Keys are matched as strings against mobi_id, so key "42" sets the flag on
					// the friend with mobi_id 42; friends without a key keep their current
					// isOnline value.
					it.data.keys.forEach { key ->
						for (i in concernList.indices) {
							if (concernList[i].mobi_id.toString() == key) {
								concernList[i].isOnline = map[key]!!
							}
						}
					}
					// The two filters keep the original order inside each group, so [A off, B on,
					// C off] becomes [B, A, C].
					val listOnline = ArrayList<FriendsBean>()
					listOnline.addAll(concernList.filter { s -> s.isOnline })
					listOnline.addAll(concernList.filter { s -> !s.isOnline })
					view.showConcernList(type, listOnline)
				}
	}

	/**
	 * 获取消息列表
	 */
	override fun getMessageListData(messageList: MessageList) {
		val list = EMClient.getInstance().chatManager().getConversationsByType(EMConversation.EMConversationType.Chat)
		val onlineList = ArrayList<Int>()
		list.forEach {
			// When the conversation's ext field is set, the text before the first "::" is taken as
			// the peer id.
			if (it.extField!= null && it.extField.isNotEmpty()){
				onlineList.add(it.extField.split("::")[0].toInt())
			}else{
				// Otherwise the id comes from the last message's mobi_id attribute, which defaults
				// to -1, and only positive ids are added.
				val mobiId = it.lastMessage.getIntAttribute("mobi_id", -1)
				if (mobiId>0)
				onlineList.add(mobiId)
			}
		}
		val online= Online(1,onlineList)
		getIsOnline(online)
	}

	override fun messageDelete(delete: MessageDelete) {
		circleService.messageDelete(delete)
				.observeOn(AndroidSchedulers.mainThread())
				.commit {
					view.deleteSuccess(it.data)
				}
	}

	override fun onCreate(view: MessagesContract.View) {
		super.onCreate(view)
		// Each MessageList event reloads the conversations and then posts CircleEvent(1) on the
		// bus.
		RxBus.toObservable(MessageList::class.java)
				.observeOn(AndroidSchedulers.mainThread())
				.commit {
					getMessageListData(it)
					RxBus.post(CircleEvent(1))
				}
	}
}
