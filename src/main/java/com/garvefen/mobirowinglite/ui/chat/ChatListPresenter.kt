/*
 * Presents the chat list by calling CircleService, moving each result onto the Android main thread
 * and handing it to commit with callbacks that report back to the view. sendMessage builds a local
 * ChatItemBean from the request for both its success and failure callbacks. On success it also
 * submits completion of achievement quests with id 20. Because view is nullable, callbacks do
 * nothing when no view is attached.
 */
package com.garvefen.mobirowinglite.ui.chat

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.ChatRequest
import com.garvefen.mobirowinglite.data.request.QuestComplete
import com.garvefen.mobirowinglite.data.request.ReadMsgRequest
import com.garvefen.mobirowinglite.data.request.SendMsgRequest
import com.garvefen.mobirowinglite.data.response.ChatItemBean
import com.garvefen.mobirowinglite.data.service.CircleService
import com.garvefen.mobirowinglite.utils.DateUtils

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class ChatListPresenter @Inject constructor(val circleService: CircleService) :
        ChatListContract.IChatListPresenter() {
    override fun readMessage(request: ReadMsgRequest) {
        // Observing on the main thread lets the callbacks touch the view directly.
        val observable = circleService.readMessage(request).observeOn(AndroidSchedulers.mainThread())
        commit(observable, { _ ->
            view?.readResult()
        })
    }

    override fun sendMessage(request: SendMsgRequest) {
        val observable = circleService.sendMessage(request).observeOn(AndroidSchedulers.mainThread())
        commit(observable, { _ ->
            view?.sendSucess(createReplay(request))
            // Every quest with id 20 gets its own completion call, so duplicates are each
            // submitted.
            for (quest in Mobi.achievementQuests) {
                if (quest.id == 20) {
                    SportStateMachine.run { (
                            SportStateMachine.userService
                                    .questComplete(QuestComplete(quest.record_id))).whoCares() }
                }
            }
        }, {
            view?.sendFaild(createReplay(request))
        })
    }

    override fun getChatListData(request: ChatRequest) {
        val observable = circleService.getChatListData(request).observeOn(AndroidSchedulers.mainThread())
        commit(observable, { response ->
            if (response.data == null || response.data!!.isEmpty()) view?.showEmpty()
            else view?.showChatListData(response.data)
        }, {
            view?.showError()
        })
    }

    /**
     * Builds the sent message locally from the request, stamped with the device's current time
     * rather than a server time. msg_type 1 gives colour "ffffff" and any other type gives
     * "FFD03E". This throws if Mobi.user or its head_img_path is null.
     */
    private fun createReplay(request: SendMsgRequest) : ChatItemBean{
        return ChatItemBean(DateUtils().formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                request.content,
                if (request.msg_type == 1) "ffffff" else "FFD03E",
                request.from_id.toInt(),
                Mobi.user?.head_img_path!!,
                request.msg_type,
                " ",
                "加入比赛", "加入比赛",
                request.title,
                request.to_id.toInt())
    }
}
