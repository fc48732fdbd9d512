/*
 * Forwards room-screen actions to the competition and social services through commit, and hands
 * replies back to the view on the main thread. roomSync records the room id and then polls the
 * server every second. competitionCreate reuses that recorded id, so starting a competition
 * depends on an earlier roomSync call.
 */
package com.garvefen.mobirowinglite.ui.competition.room

import com.garvefen.mobirowinglite.data.request.BestData
import com.garvefen.mobirowinglite.data.request.CompetitionStart
import com.garvefen.mobirowinglite.data.request.InvitePlayer
import com.garvefen.mobirowinglite.data.request.RoomLeave
import com.garvefen.mobirowinglite.data.request.RoomSync
import com.garvefen.mobirowinglite.data.service.CompetitionService
import com.garvefen.mobirowinglite.data.service.SocialService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RoomPresenter @Inject constructor(
    val competitionService: CompetitionService,
    private val socialService: SocialService
) : RoomContract.Presenter() {

    /** The room that roomSync polls; the creator starts its competition. */
    private var roomId = ""

    /**
     * The room id comes from the latest roomSync call; before any such call, roomId still holds
     * its initial value.
     */
    override fun competitionCreate(type: Int) {
        commit(competitionService.start(CompetitionStart(roomId, type)))
    }

    override fun roomSync(id: String, type: Int) {
        roomId = id
        // interval waits one second before its first tick, so the first sync request goes out a
        // second after this call; flatMap starts a request on every tick without cancelling
        // earlier ones, so slow replies can arrive out of order.
        val observable = Observable.interval(1, TimeUnit.SECONDS)
            .flatMap {
                competitionService.roomSync(
                    RoomSync(
                        id,
                        mutableListOf(),
                        0.0
                    )
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
        // An error from any request ends the whole interval chain, so polling stops after the
        // first failure and the view is told once.
        commit(observable, {
            view?.showRoomSync(it.data)
        }, {
            it.printStackTrace()
            view?.showCompetitionRoomSyncError()
        })
    }

    override fun competitionRoomCreate(type: Int, invite: Int, nickname: String, head_img_path: String) {

    }

    override fun competitionRoomLeave(id: String, leaveId: Int) {
        val observable = competitionService.roomLeave(
            RoomLeave(id, leaveId)
        )
        commit(observable, {

        })
    }

    override fun competitionInvitePlayer(type: Int, competitionType: Int, id: String, position: Int?, mobi_id: Int?) {
        val observable = competitionService.invitePlayer(
            InvitePlayer(type, competitionType, id, position, mobi_id)
        )
        commit(observable, {

        })
    }

    override fun friends(position: Int) {
        val observable = socialService.friends()
            .observeOn(AndroidSchedulers.mainThread())
        commit(observable, {
            // position is passed back unchanged so the view receives it together with the friend
            // list.
            view?.showFriends(it.data, position)
        })
    }

    override fun bestData(type: Int) {
        val observable = competitionService.bestData(BestData(type))
            .observeOn(AndroidSchedulers.mainThread())
        commit(observable, {
            // An empty list ends the callback without touching the view.
            val result = it.data.firstOrNull() ?: return@commit
            view?.showBestData(result)
        }, {
        })
    }
}
