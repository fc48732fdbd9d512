/*
 * Defines the MVP contract for the room screen. The presenter takes requests for friends, best
 * data, room creation, sync polling, starting a competition, invites and leaving. The view gets a
 * callback to show each result, plus one for a failed room sync. RoomModule binds ReadyUI and
 * RoomPresenter to these two roles.
 */
package com.garvefen.mobirowinglite.ui.competition.room

import com.garvefen.mobirowinglite.data.response.BestDataResponse
import com.garvefen.mobirowinglite.data.response.Friend
import com.garvefen.mobirowinglite.data.response.RoomSync
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface RoomContract {
    interface View : BaseView<RoomActivity> {
        /**
         * Takes a position next to the list, matching the argument given to friends(position).
         */
        fun showFriends(friends: List<Friend>, position: Int)
        fun showBestData(bestData: BestDataResponse)
        fun showRoomSync(roomSync: RoomSync)
        /**
         * The only error callback in the contract; it covers room sync alone.
         */
        fun showCompetitionRoomSyncError()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun friends(position: Int)
        abstract fun bestData(type: Int)
        abstract fun competitionRoomCreate(type: Int, invite: Int, nickname: String,
                                           head_img_url: String)

        abstract fun roomSync(id: String, type: Int)

        /** Starts the polled room's competition; a room sync with status 1 then opens the game. */
        abstract fun competitionCreate(type: Int)

        /**
         * position and mobi_id default to null, so callers may leave them out.
         */
        abstract fun competitionInvitePlayer(type: Int, competitionType: Int, id: String,
                                             position: Int? = null,
                                             mobi_id: Int? = null)

        abstract fun competitionRoomLeave(id: String, leaveId: Int)
    }
}
