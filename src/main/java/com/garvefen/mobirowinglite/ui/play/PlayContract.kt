/*
 * Declares the rowing screen's view and presenter. The presenter uploads and fetches session,
 * game, room and video data. The view renders units, device state from SportStateMachine, game
 * events, scores, room sync and live video.
 */
package com.garvefen.mobirowinglite.ui.play

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.response.RoomSync
import com.garvefen.mobirowinglite.event.GameEvent
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

/**
 * Business: 运动主界面协议
 */
interface PlayContract {

    interface View : BaseView<PlayActivity> {
        fun showUnit(unit: String)

        fun showGameEvent(gameEvent: GameEvent)

        fun showDeviceData(sportStateMachine: SportStateMachine)

        fun showHighestScore(score: Int)

        /**
         * Kept separate from showRoomSync, so a failed sync needs no RoomSync value.
         */
        fun showCompetitionRoomSyncError()

        fun showWhenBackPressed()

        fun showRoomSync(roomSync: RoomSync)

        fun showLiveVideo(videoUrl: String)
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun upload(section: List<Double>, type: Int)

        abstract fun start(id: String, type: Int)

        abstract fun roomSync(id: String, type: Int)

        abstract fun getPref()

        abstract fun gameHighestScore()

        abstract fun gameUpload(score: Int)

        /**
         * Defaults to null, so callers may upload the recent mode without any content.
         */
        abstract fun recentModeUpload(content: Any? = null)

        abstract fun adventureComplete(id: Int)

        abstract fun getLiveVideo()
    }
}
