/*
 * Loads a game's chapter ranks, its chapter list and unlock results into three StateLiveData
 * holders that the screen observes. Requests whose game_type is 2 go to sportService through
 * commit, and the list in the reply is posted unchanged. Any other type calls gameService inside
 * launch and maps its reply into the same bean types, so observers get one shape from either
 * backend. No other state is kept between calls.
 */
package com.garvefen.sport.ui.main.gamedetails

import com.garvefen.base.ext.toInt
import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.database.db.api.IDatabaseService
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ui.AutoDisposeViewModel
import com.garvefen.net.bean.ListBean
import com.garvefen.sport.data.api.service.GameService
import com.garvefen.sport.data.api.service.SportService
import com.garvefen.sport.data.request.AdventureMapRequest
import com.garvefen.sport.data.request.AdventureTypeRequest
import com.garvefen.sport.data.request.GameMapInfoReq
import com.garvefen.sport.data.request.GameTypeInfoReq
import com.garvefen.sport.data.request.UnloackGameRequest
import com.garvefen.sport.data.response.GameItemBean
import com.garvefen.sport.data.response.GameMapInfoRes
import com.garvefen.sport.data.response.GameRankBean
import com.garvefen.sport.data.response.GameTypeInfoRes
import com.garvefen.sport.data.response.UnlockBean

class GameDetailsViewModel(
    private val sportService: SportService,
    private val dbSrv: IDatabaseService,
    private val gameService: GameService
) : AutoDisposeViewModel() {

    val gameTypeInfoData = StateLiveData<List<GameItemBean>?>()

    val gameRankData = StateLiveData<List<GameRankBean>>()

    val lockGameData = StateLiveData<UnlockBean?>()

    fun getMapInfo(request: AdventureMapRequest) {
        // Only game_type 2 uses sportService; every other value, including 0, takes the
        // gameService branch.
        if (request.game_type == 2){
            commit(sportService.getGameMapInfo(request)) {
                gameRankData.postValueAndSuccess(it.data.list)
            }
        }else{
            launch {
                val response = gameService.gameMapInfo(GameMapInfoReq(request.game_id_list))
                // The cast checks only that data is a ListBean, because the element type is
                // erased; any other payload throws inside the coroutine and nothing is posted.
                val list = (response.data as ListBean<GameMapInfoRes>).list
                val res = list?.map {
                    // GameRankBean gets score and rank as text, so a maxScore of 120 is passed as
                    // "120".
                    GameRankBean(it.gameChapterId,it.maxScore.toString(),it.userRank.toString())
                }
                // A null list posts nothing, so observers keep their last value, but an empty list
                // is posted as an empty result.
                if (res != null) gameRankData.postValueAndSuccess(res)
            }
        }
    }

    fun getTypeInfo(request: AdventureTypeRequest) {
        if (request.game_type == 2){
            commit(sportService.gameTypeInfo(request)) {
                // Unlike the other branch, a null or empty list here is dropped and nothing is
                // posted.
                if (!it.data.list.isNullOrEmpty()) {
                    gameTypeInfoData.postValueAndSuccess(it.data.list)
                }
            }
        }else{
            launch {
                val response = gameService.gameTypeInfo(GameTypeInfoReq(request.gameId))
                val list = (response.data as ListBean<GameTypeInfoRes>).list
                // index is the chapter's position in the reply. Fields with no source in
                // GameTypeInfoRes are filled with null, "" or 0, and isLock is turned into an Int
                // through toInt.
                val res = list?.mapIndexed { index, gameTypeInfoRes ->
                    GameItemBean(
                        null,
                        gameTypeInfoRes.credit.toString(),
                        preferences.deviceType,
                        request.gameId,
                        request.game_type,
                        gameTypeInfoRes.gameChapterId,
                        gameTypeInfoRes.isLock.toInt(),
                        gameTypeInfoRes.extras.difficulty,
                        Mobi.id,
                        "",
                        gameTypeInfoRes.maxScore,
                        gameTypeInfoRes.userRank,
                        0,
                        index,
                        gameTypeInfoRes.maxScore.toString(),
                        null)
                }
                if (res != null) gameTypeInfoData.postValueAndSuccess(res)
            }
        }
    }

    fun lockGame(request: UnloackGameRequest) {
        // Unlocking has only one path, through sportService, whatever the game type.
        commit(sportService.unLockGame(request)) {
            lockGameData.postValueAndSuccess(it.data)
        }
    }
}
