/*
 * Defines the two sides of the room list screen: a view that shows rooms and opens a joined room,
 * and a presenter that loads rooms and requests joins.
 */
package com.garvefen.mobirowinglite.ui.competition.roomlist

import com.garvefen.mobirowinglite.data.response.Room
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface RoomListContract {

    interface View : BaseView<RoomListActivity> {

        fun showRoomList(roomList: List<Room>)

        fun joinRoom(id: String, type: Int)

    }

    /**
     * Implementations fetch data and report back through the View methods above.
     */
    abstract class Presenter : BasePresenter<View>() {

        abstract fun roomList(type: Int)

        abstract fun roomJoin(id: String, type:Int)

    }
}
