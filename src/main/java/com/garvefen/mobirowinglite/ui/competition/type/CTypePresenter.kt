/*
 * Supplies the competition-type screen with one of two fixed competition lists, chosen by mode,
 * and creates a room and then joins it through the competition service. The view learns of the new
 * room only after both requests have answered. Every result goes through the nullable view, so
 * nothing is shown when no view is attached.
 */
package com.garvefen.mobirowinglite.ui.competition.type

import com.garvefen.mobirowinglite.data.request.RoomCreate
import com.garvefen.mobirowinglite.data.request.RoomJoin
import com.garvefen.mobirowinglite.data.service.CompetitionService
import com.garvefen.mobirowinglite.ui.competition.Competition
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class CTypePresenter @Inject constructor(val competitionService: CompetitionService) : CTypeContract.Presenter() {

    override fun competitionList(mode: Int) {
        // Only mode 0 picks the first list; any other value, negative ones included, gets the
        // second list.
        if (mode == 0) {
            view?.showCompetitionList(listOf(
                    Competition(0,500, 0, listOf(50.0, 50.0, 50.0)),
                    Competition(1,1000, 1, listOf(50.0, 50.0, 50.0)),
                    Competition(2,2000, 2, listOf(50.0, 50.0, 50.0))
            ))
        } else {
            view?.showCompetitionList(listOf(
                    Competition(3,3,3, listOf(20.0, 25.0, 20.0)),
                    Competition(4,5,4, listOf(20.0, 25.0, 30.0, 25.0, 20.0)),
                    Competition(5,5,5, listOf(20.0, 25.0, 30.0, 35.0, 40.0, 35.0, 30.0, 25.0, 20.0))
            ))
        }
    }

    override fun competitionRoomCreate(type: Int) {
        competitionService.roomCreate(RoomCreate(type))
            .observeOn(AndroidSchedulers.mainThread())
            .commit { roomCreateResponse ->
                competitionService.roomJoin(RoomJoin(roomCreateResponse.data.id,type))
                .observeOn(AndroidSchedulers.mainThread())
                .commit {
                    view?.showRoomCreateResponse(roomCreateResponse.data)
                }
            }
    }

    override fun shortcutSet(type: Int, data: Int) {}
}
