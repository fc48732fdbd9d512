/*
 * Pairs the screen's view and presenter. The view builds the Anko layout for RoomListActivity,
 * shows room lists and reacts to a joined room. The presenter loads rooms and joins one by id.
 */
package com.garvefen.sport.ui.main.competition.roomlist

import com.garvefen.fitnessbase.oldbase.BasePresenter
import com.garvefen.fitnessbase.oldbase.BaseView
import com.garvefen.sport.data.response.RoomSync

import org.jetbrains.anko.AnkoContext

interface RoomListContract {
    interface View: BaseView<RoomListActivity> {
        override fun createView(ui: AnkoContext<RoomListActivity>): android.view.View

        fun showRoomList(list: List<RoomSync>)

        fun joinRoom(id:String)
    }

    abstract class Presenter: BasePresenter<View>() {
        abstract fun roomList()

        abstract fun roomJoin(id:String)
    }
}
