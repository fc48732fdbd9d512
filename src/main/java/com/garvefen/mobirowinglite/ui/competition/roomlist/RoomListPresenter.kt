/*
 * Loads the room list and handles join requests through CompetitionService. onCreate loads rooms
 * with type 0 at once. Each result is observed on the main thread before the view is touched. If
 * the view is null, the result is dropped.
 */
package com.garvefen.mobirowinglite.ui.competition.roomlist

import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.request.RoomJoin
import com.garvefen.mobirowinglite.data.request.RoomList
import com.garvefen.mobirowinglite.data.service.CompetitionService
import com.garvefen.mobirowinglite.event.ToastEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class RoomListPresenter @Inject constructor(val competitionService: CompetitionService) : RoomListContract.Presenter() {
    override fun onCreate(view: RoomListContract.View) {
        super.onCreate(view)
        roomList(0)
    }

    override fun roomList(type: Int) {
        // observeOn moves the callback to the main thread, so showRoomList can update views
        // directly.
        competitionService.roomList(RoomList(type)).observeOn(AndroidSchedulers.mainThread()).commit {
            view?.showRoomList(it.data)
        }
    }

    override fun roomJoin(id: String, type: Int) {
        competitionService.roomJoin(RoomJoin(id, type)).observeOn(AndroidSchedulers.mainThread()).commit {
            // A true result opens the room through the view; false posts a toast event on RxBus,
            // and the view is not called.
            if (it.data) {
                view?.joinRoom(id, type)
            } else {
                RxBus.post(ToastEvent("加入失败"))
            }

        }
    }
}
