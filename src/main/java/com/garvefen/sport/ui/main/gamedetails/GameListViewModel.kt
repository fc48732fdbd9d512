/*
 * Loads the game list, fetches each game's type info to get its high score, and publishes
 * GameListBean items through gameList. Nothing loads until getGameList is called.
 */
package com.garvefen.sport.ui.main.gamedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvefen.base.ext.asLiveData
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.sport.data.api.service.GameService
import com.garvefen.sport.data.request.GameListRequest
import com.garvefen.sport.data.request.GameTypeInfoReq
import com.garvefen.sport.ui.main.gamedetails.GameListAdapter.GameListBean

class GameListViewModel(private val apiService: GameService) : ViewModel() {
    private val _gameList = MutableLiveData<List<GameListBean>>()
    val gameList: LiveData<List<GameListBean>> = _gameList.asLiveData()
    fun getGameList() {
        launch {
            val list = apiService.gameList(GameListRequest())?.data?.list?.filter {
                // The device type is read, but every game is kept
                when (preferences.deviceType) {
                    else -> true
                }
            }?.let { gameList ->
                gameList.map {
                    // Each game gets its own request, and the requests run one after another
                    // inside map, so load time grows with the number of games.
                    val gameTypeInfoRes = apiService.gameTypeInfo(
                        GameTypeInfoReq(it.game_id)
                    )
                    // The first maxScore is used, or 0 when it is absent; the adapter shows 0 as
                    // "--".
                    GameListBean(it.game_id, it.title,gameTypeInfoRes.data?.list?.map { res -> res.maxScore }?.firstOrNull()?: 0, it.icon)
                }
            } ?: return@launch
            _gameList.postValue(list)
        }
    }
}
