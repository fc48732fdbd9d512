/*
 * Fetches circle data from CircleService, moves each result onto the Android main thread and
 * passes it to commit with success and error handlers. Each list load then sends one online-status
 * request per row, tagged with that row's index. Those status results arrive later and separately
 * from the list.
 */
package com.garvefen.mobirowinglite.ui.mycircle

import com.garvefen.mobirowinglite.data.request.CircleConcernRequest
import com.garvefen.mobirowinglite.data.request.MessageDeleteRequest
import com.garvefen.mobirowinglite.data.request.MessageListRequest
import com.garvefen.mobirowinglite.data.request.OnlineRequest
import com.garvefen.mobirowinglite.data.response.MyMessageItemBean
import com.garvefen.mobirowinglite.data.service.CircleService

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class CirclePresenter @Inject constructor(val circleService: CircleService) : CircleContract.ICircleViewPresenter() {

    override fun getConcernList(request: CircleConcernRequest) {
        val observable = circleService.concernListData(request).observeOn(AndroidSchedulers.mainThread())
        commit(observable, {
            // An action_type of 0 shows the concern list; any other value shows the unconcern
            // list.
            if (request.action_type == 0) {
                view?.showConcernListData(it.data)
            } else view?.showUnConcernListData(it.data)
            // The index is the position in the list just shown. For example, item 2 gets
            // showOnLineResult(..., 2) when its reply arrives.
            it.data.forEachIndexed { index, concernItemBean -> isOnline(OnlineRequest(concernItemBean.mobi_id.toString()), index) }
            it.data.let { if (it.isNullOrEmpty()) view?.showEmpty() }
        }, {view?.showError(true)})
    }

    override fun getMessageList(request: MessageListRequest){
        val observable = circleService.getMessageListData(request).observeOn(AndroidSchedulers.mainThread())
        commit(observable, {
            // Received messages are appended to the sent list so both show in one list
            it.data.recv_result.let { recvResult ->
                if (!recvResult.isNullOrEmpty()) {
                    // Each received message becomes a SendResult with the final flag set to false.
                    // It is added after the sent items, so sent rows keep their original indices.
                    recvResult.forEach { result ->
                        val sendData = MyMessageItemBean.SendResult(result.add_time , result.content ,result.device_type ,result.to_id , result.head_img_path , result.id , result.msg_type , result.nickname , result.state , result.title ,result.from_id , false)
                        it.data.send_result.add(sendData)
                    }
                }
            }
            view?.showMessageListData(it.data)
            // This runs after showMessageListData, so each index matches the merged list the view
            // now holds.
            it.data.send_result.forEachIndexed { index, sendResult -> isOnline(OnlineRequest(sendResult.to_id.toString()), index) }
            it.data.send_result.let { if (it.isNullOrEmpty()) view?.showEmpty() }
        }, {view?.showError(true)})
    }

    override fun deleteItem(request: MessageDeleteRequest , pos : Int){
        val observable = circleService.messageDelete(request).observeOn(AndroidSchedulers.mainThread())
        commit(observable , {
            // pos is only used here, to tell the view which row to remove.
            view?.deleteSucess(pos)
        })
    }

    override fun isOnline(request: OnlineRequest , pos : Int){
        val observable = circleService.getOnline(request).observeOn(AndroidSchedulers.mainThread())
        commit(observable , {
            view?.showOnLineResult(it.data , pos)
        })
    }
}
