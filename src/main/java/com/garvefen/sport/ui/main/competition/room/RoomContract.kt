/*
 * Pairs a view and a presenter for the competition room screen. The presenter runs room actions
 * such as creating, updating, inviting, random matching and leaving. It sends results back through
 * the view's show and callback methods. The View is typed to RoomActivity as its host, and
 * RoomModule binds the concrete RoomUI and RoomPresenter to these types.
 */
package com.garvefen.sport.ui.main.competition.room

import com.garvefen.fitnessbase.oldbase.BasePresenter
import com.garvefen.fitnessbase.oldbase.BaseView
import com.garvefen.sport.data.response.CompetitionInfo
import com.garvefen.sport.data.response.EMCompetitionInfo
import com.garvefen.sport.data.response.Friend
import com.garvefen.sport.data.response.RoomSync

interface RoomContract {

    interface View : BaseView<RoomActivity> {
        fun showFriends(friends: MutableList<Friend>, needClear: Int)
        /**
         * 展示或者隐藏 info
         */
        fun showInfo(info: EMCompetitionInfo, isShow: Boolean = true)
        /**
         * info may be null, so implementations must handle a missing best record.
         */
        fun showBestData(info: CompetitionInfo?)
        fun joinSucess(success: Boolean)
        fun setChooseUserId(userId: Int)
        fun showRoomSync(sync: RoomSync)
        fun showCompetitionRoomSyncError()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun create(type: Int)
        abstract fun friends(need: Int)
        abstract fun update(name: String, roomId: String)
        abstract fun info(roomId: String)
        abstract fun random(info: EMCompetitionInfo)

        /**
         * The goal and info arguments default to null, so callers pass only the parts a given
         * invite uses.
         */
        abstract fun competitionInvitePlayer(
            upgrade: Int,
            memberId: Int,
            roomId: String,
            distanceGoal: Int? = null,
            weightGoal: Int? = null,
            info: EMCompetitionInfo? = null
        )

        /**
         * Leaving takes the current RoomSync along with the room and member ids.
         */
        abstract fun competitionRoomLeave(roomId: String, memberId: Int, roomSync: RoomSync)
        abstract fun bestData(intExtra: Int)
    }
}
