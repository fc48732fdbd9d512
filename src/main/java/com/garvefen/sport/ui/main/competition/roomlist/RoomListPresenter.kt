/*
 * After onCreate, polls the room list once a second and parses each entry's ext JSON into a
 * RoomSync. It drops rooms with nobody joined and passes the rest to the view. Joining asks
 * EMClient to join the group asynchronously. On success it tells the view on the main thread; on
 * failure it posts a toast through RxBus.
 */
package com.garvefen.sport.ui.main.competition.roomlist

import com.garvefen.base.event.RxBus
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.im.event.ToastEvent
import com.garvefen.sport.data.api.service.EMModel
import com.garvefen.sport.data.response.RoomSync
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class RoomListPresenter  @Inject constructor(
        val emModel: EMModel): RoomListContract.Presenter() {

    /**
     * Sent with every poll, so a change takes effect on the next tick.
     */
    var type = 0
    override fun roomJoin(id: String) {
        // Set before the join result arrives, so it keeps this id even when the join fails.
        Mobi.groupId = id
        EMClient.getInstance().groupManager().asyncJoinGroup(id,object : EMCallBack{
            override fun onSuccess() {
                commit(Observable.just(id).observeOn(AndroidSchedulers.mainThread())){
                    view?.joinRoom(id)
                }
            }

            override fun onError(code: Int, error: String?) {
                RxBus.post(ToastEvent("加入失败"))
            }

            override fun onProgress(progress: Int, status: String?) {}
        })
    }

    override fun roomList() {
        // The interval's first tick comes after one second, and each tick commits a new roomList
        // request.
        commit(Observable.interval(1L,TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())){
            commit(emModel.roomList(type).observeOn(AndroidSchedulers.mainThread())){
                it.data.list?.map {
                    Gson().fromJson(it.ext,RoomSync::class.java)
                }?.filter {
                    //不显示空房间
                    (it?.number_of_joined ?: 0) != 0
                }?.let { list ->
                    view?.showRoomList(list)
                }
                
            }
        }
    }

    override fun onCreate(view: RoomListContract.View) {
        super.onCreate(view)
        roomList()
    }
}
