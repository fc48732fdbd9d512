package com.garvefen.mobirowinglite.ui.result

import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.request.RoomSync
import com.garvefen.mobirowinglite.data.service.CompetitionService
import com.garvefen.mobirowinglite.data.service.UserService
import com.garvefen.mobirowinglite.event.ScoreEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ResultPresenter @Inject constructor(
    val userService: UserService,
    val competitionService: CompetitionService
) : ResultContract.Presenter() {
    override fun onCreate(view: ResultContract.View) {
        super.onCreate(view)
        // Score events arrive on the main thread because showScore updates the UI.
        RxBus.toObservable(ScoreEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .commit { view.showScore(it.score) }
    }

    override fun personalHistoryData() {
        userService.personalHistoryData()
            .observeOn(AndroidSchedulers.mainThread())
            .commit {
                view?.showPersonalHistoryData(it.data)
            }
    }

    override fun roomSync(id: String, type: Int, distance: Double) {
        // Polls every second, with the first request after one second. Every request sends the
        // distance passed in here. flatMap does not cancel earlier requests, so replies can
        // overlap or arrive out of order. An error has its stack trace printed and the polling
        // starts again.
        Observable.interval(1, TimeUnit.SECONDS)
            .flatMap {
                competitionService.roomSync(
                    RoomSync(
                        id,
                        mutableListOf(),
                        distance
                    )
                )
            }
            .doOnError { it.printStackTrace() }
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
            .commit({
                view?.showRoomSync(it.data)
            }, {
                it.printStackTrace()
            })
    }
}
