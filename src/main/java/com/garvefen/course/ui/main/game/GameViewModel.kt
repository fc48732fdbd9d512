/*
 * Each fetch method runs its GameService call inside launch and hands the result to one of four
 * LiveData fields, which screens observe; WebGameActivity, for one, observes gameDetail. postValue
 * lets the value be set from whatever thread launch runs the call on, and an observer that falls
 * behind sees only the newest posted value.
 */
package com.garvefen.course.ui.main.game

import androidx.lifecycle.MutableLiveData
import com.garvefen.course.data.request.GameDetailRequest
import com.garvefen.course.data.request.GameListRequest
import com.garvefen.course.data.request.GameRankRequest
import com.garvefen.course.data.request.SeasonDetailRequest
import com.garvefen.course.data.response.GameDetailResponse
import com.garvefen.course.data.response.GameRankResponse
import com.garvefen.course.data.response.GameResponse
import com.garvefen.course.data.response.SeasonDetailResponse
import com.garvefen.course.data.service.GameService
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ui.AutoDisposeViewModel

/**
 * Game data of the Sports tab and the game pages: the current season, the game list with each
 * best score, a game's levels and its ranking. Each call posts the response's data.
 */
class GameViewModel constructor(private val gameService: GameService) : AutoDisposeViewModel() {

    val seasonDetail = MutableLiveData<SeasonDetailResponse>()
    val gameList = MutableLiveData<List<GameResponse>>()
    val gameDetail = MutableLiveData<GameDetailResponse>()
    val gameRankResponse = MutableLiveData<GameRankResponse>()

    fun seasonDetail(request: SeasonDetailRequest) {
        launch { seasonDetail.postValue(gameService.seasonDetail(request).data) }
    }

    fun fetchGameList(request: GameListRequest) {
        // Only a non-null list is posted, so a response without a list leaves observers with the
        // previous list, or with nothing if none came yet.
        launch { gameService.gameList(request).data.list?.let { gameList.postValue(it) } }
    }

    fun fetchGameDetail(request: GameDetailRequest) {
        launch { gameDetail.postValue(gameService.gameDetailInfo(request).data) }
    }

    fun fetchGameRank(request: GameRankRequest) {
        launch { gameRankResponse.postValue(gameService.gameRank(request).data) }
    }
}
