/*
 * Presenter for the play screen that forwards sport-state and game events from RxBus to the view
 * on the main thread and sends activity results to the backend services. Each request or
 * subscription goes through commit with a main-thread observer. onCreate sets up both bus
 * listeners and then loads preferences; the other methods are called by the view as it needs them.
 */
package com.garvefen.mobirowinglite.ui.play

import android.util.Log
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.AdventureComplete
import com.garvefen.mobirowinglite.data.request.CompetitionStart
import com.garvefen.mobirowinglite.data.request.CompetitionUpload
import com.garvefen.mobirowinglite.data.request.GameHighestScore
import com.garvefen.mobirowinglite.data.request.GameUpload
import com.garvefen.mobirowinglite.data.request.QuestComplete
import com.garvefen.mobirowinglite.data.request.RecentModeUpload
import com.garvefen.mobirowinglite.data.request.RoomSync
import com.garvefen.mobirowinglite.data.service.AdventureService
import com.garvefen.mobirowinglite.data.service.CompetitionService
import com.garvefen.mobirowinglite.data.service.GameService
import com.garvefen.mobirowinglite.data.service.MineService
import com.garvefen.mobirowinglite.data.service.UserService
import com.garvefen.mobirowinglite.data.service.VideoService
import com.garvefen.mobirowinglite.event.GameEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PlayPresenter @Inject constructor(
    val adventureService: AdventureService,
    val userService: UserService,
    val videoService: VideoService,
    val competitionService: CompetitionService,
    val gameService: GameService,
    val mineService: MineService
) : PlayContract.Presenter() {
    override fun onCreate(view: PlayContract.View) {
        super.onCreate(view)
        // Every SportStateMachine posted on the bus is handed to the view as live device data; an
        // error is only logged.
        commit(
            RxBus.toObservable(SportStateMachine::class.java)
                .observeOn(AndroidSchedulers.mainThread()), {
                view.showDeviceData(it)
            }, {
                Log.e("PlayPresenter", it.message)
                it.printStackTrace()
            })
        commit(
            RxBus.toObservable(GameEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread()), {
                view.showGameEvent(it)
            }, {
                it.printStackTrace()
            })
        // Preferences are loaded once on creation so the unit can be shown before any data
        // arrives.
        getPref()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        view?.showWhenBackPressed()
    }

    override fun adventureComplete(id: Int) {
        // The duration sent is SportStateMachine.time as read at the moment of the call, and the
        // completion result is passed to whoCares rather than to the view.
        SportStateMachine.run { (
            adventureService.complete(
                AdventureComplete(
                    id,
                    SportStateMachine.time
                )
            )
        ).whoCares() }
    }

    override fun recentModeUpload(content: Any?) {
        // The server response is received but nothing is done with it.
        commit(userService.recentModeUpload(RecentModeUpload(content))
            .observeOn(AndroidSchedulers.mainThread()), {

        })
    }

    override fun getLiveVideo() {
        commit(
            videoService.getLiveVideo()
                .observeOn(AndroidSchedulers.mainThread())
        ) {
            view?.showLiveVideo(it.data)
        }
    }

    override fun roomSync(id: String, type: Int) {
        // Every second the current SportStateMachine.distance is sent as a room sync, together
        // with a new empty list. Because flatMap does not wait, a slow reply can overlap the next
        // tick. Any error ends the polling and shows the room-sync error.
        commit(Observable.interval(1, TimeUnit.SECONDS)
            .flatMap {
                competitionService.roomSync(
                    RoomSync(
                        id,
                        mutableListOf(),
                        SportStateMachine.distance
                    )
                )
            }
            .observeOn(AndroidSchedulers.mainThread()), onNext = {
            view?.showRoomSync(it.data)
        }, onError = {
            it.printStackTrace()
            view?.showCompetitionRoomSyncError()
        })
    }

    override fun start(id: String, type: Int) {
        commit(
            competitionService.start(CompetitionStart(id, type))
                .observeOn(AndroidSchedulers.mainThread())
        ) {

        }
    }

    override fun upload(section: List<Double>, type: Int) {
        commit(
            competitionService.upload(CompetitionUpload(section, type))
                .observeOn(AndroidSchedulers.mainThread())
        ) {
            // After a successful upload, every achievement quest is checked: quest 26 counts for
            // types below 4 and quest 27 for types above 3. For example, type 2 completes only 26
            // and type 5 completes only 27; other quest ids are skipped.
            Mobi.achievementQuests.forEach {
                when (it.id) {
                    26 -> {
                        if (type < 4) {
                            SportStateMachine.run { (
                                userService.questComplete(
                                    QuestComplete(
                                        it.record_id
                                    )
                                )
                            ).whoCares() }
                        }
                    }
                    27 -> {
                        if (type > 3) {
                            SportStateMachine.run { (
                                userService.questComplete(
                                    QuestComplete(
                                        it.record_id
                                    )
                                )
                            ).whoCares() }
                        }
                    }
                }
            }
        }
    }

    override fun getPref() {
        commit(
            mineService.getPref()
                .observeOn(AndroidSchedulers.mainThread())
        ) {
            // Only the preference with type 0, the unit, is used; entries of other types are
            // ignored.
            it.data.forEach {
                //区分偏好信息(type:0.单位)
                when (it.type) {
                    0 -> {
                        view?.showUnit(it.content)
                    }
                }
            }

        }
    }

    override fun gameHighestScore() {
        commit(
            userService.gameHighestScore(GameHighestScore(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
        ) {
            view?.showHighestScore(it.data)
        }
    }

    override fun gameUpload(score: Int) {
        // The start time is read once, before the request is built, so later changes to the
        // machine do not affect this upload.
        val startTime = SportStateMachine.startTime.toString()
        commit(
            gameService.gameUpload(
                GameUpload(
                    1,
                    1,
                    startTime.substring(0, 19).replace("T", " "),
                    score
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
        )
    }
}
