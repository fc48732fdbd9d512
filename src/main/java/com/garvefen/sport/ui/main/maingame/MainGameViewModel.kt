/*
 * Loads adventure data from SportService and publishes the results through two StateLiveData
 * streams. doStart fills gameResult with the game list, tagged true on success and false on
 * failure. getAdventureInfo starts a two-step chain: it fetches the type info, then the details of
 * its first sub-river entry, and posts both together as one pair to adventureInfo.
 */
package com.garvefen.sport.ui.main.maingame

import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ui.AutoDisposeViewModel
import com.garvefen.result.data.response.AdventureMapInfo
import com.garvefen.sport.data.api.service.SportService
import com.garvefen.sport.data.request.AdventureDetailsRequest
import com.garvefen.sport.data.request.AdventureTypeInfoRequest
import com.garvefen.sport.data.request.AdventurelistRequest
import com.garvefen.sport.data.response.GameBean
import io.reactivex.android.schedulers.AndroidSchedulers

class MainGameViewModel(private val sportService: SportService) : AutoDisposeViewModel() {

    val gameResult = StateLiveData<Pair<Boolean, List<GameBean>?>>()
    val adventureInfo = StateLiveData<Pair<AdventureTypeInfo, AdventureMapInfo>>()


    fun doStart() {
        commit(sportService.gameList(AdventurelistRequest()).observeOn(AndroidSchedulers.mainThread()), {
            // A successful response is posted only when deviceType is 0; for any other device
            // type, observers receive nothing.
            if (preferences.deviceType == 0) {
                val list = it.data.list?.toMutableList()
                gameResult.postValueAndSuccess(Pair(true, list))
            }
        }, {
            // On failure, false is posted with an empty list, so observers can tell an error apart
            // from a successful load.
            gameResult.postValueAndSuccess(Pair(false, ArrayList()))
        })
    }

    fun getAdventureInfo(id: Int) {
        commit(sportService.getAdventureInfo(AdventureTypeInfoRequest(id))) {
            getAdventureMapInfo(it.data)
        }
    }


    fun getAdventureMapInfo(adventureTypeInfo: AdventureTypeInfo) {
        // Only the first sub_river_info entry is used, so that collection must hold at least one
        // item for the details request to be built.
        commit(sportService.getAdventureDetails(AdventureDetailsRequest(adventureTypeInfo.sub_river_info[0].id)).observeOn(AndroidSchedulers.mainThread())) {
            adventureInfo.postValueAndSuccess(Pair(adventureTypeInfo, it.data))
        }
    }
}
