/*
 * Declares the contract for the competition type screen. The presenter loads competitions by mode,
 * creates rooms and sets shortcuts, and the view shows the resulting list and the room creation
 * response.
 */
package com.garvefen.mobirowinglite.ui.competition.type

import com.garvefen.mobirowinglite.data.response.RoomCreateResponse
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView
import com.garvefen.mobirowinglite.ui.competition.Competition

interface CTypeContract {

    interface View : BaseView<CTypeActivity> {
        fun showCompetitionList(competitions: List<Competition>)
        fun showRoomCreateResponse(roomCreateResponse: RoomCreateResponse)

    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun competitionList(mode: Int)
        abstract fun competitionRoomCreate(type: Int)
        abstract fun shortcutSet(type: Int, data: Int)

    }
}
