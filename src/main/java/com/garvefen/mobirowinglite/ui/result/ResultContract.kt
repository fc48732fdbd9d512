/*
 * Pairs the result screen's view, which receives history data, room sync replies and a score, with
 * a presenter that fetches history and sends room sync requests.
 */
package com.garvefen.mobirowinglite.ui.result

import com.garvefen.mobirowinglite.data.response.PersonalHistoryData
import com.garvefen.mobirowinglite.data.response.RoomSync
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface ResultContract {
    interface View : BaseView<ResultActivity> {
        fun showPersonalHistoryData(personalHistoryData: PersonalHistoryData)
        fun showRoomSync(roomSync: RoomSync)
        fun showScore(score: Int)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun personalHistoryData()
        abstract fun roomSync(id: String, type: Int, distance: Double)
    }
}
