/*
 * Fetches adventure data in two chained requests. getAdventureData posts the type info to
 * adventureData, then uses its first sub_river_info id to request the map details, which
 * getAdventureDetails posts to adventureDetailsBean.
 */
package com.garvefen.sport.ui.main.adventure

import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.fitnessbase.ui.BaseViewModel
import com.garvefen.result.data.response.AdventureMapInfo
import com.garvefen.sport.data.api.service.SportService
import com.garvefen.sport.data.request.AdventureDetailsRequest
import com.garvefen.sport.data.request.AdventureTypeInfoRequest

class AdventureViewModel(private val sportService: SportService): BaseViewModel() {
    val adventureDetailsBean = StateLiveData<AdventureMapInfo>()
    fun getAdventureDetails(adventureDetailsRequest: AdventureDetailsRequest){
        commit(sportService.getAdventureDetails(adventureDetailsRequest)){
            adventureDetailsBean.postValueAndSuccess(it.data)
        }
    }
    val adventureData = StateLiveData<AdventureTypeInfo>()
    fun getAdventureData(request: AdventureTypeInfoRequest){
        commit(sportService.getAdventureInfo(request)) {
            adventureData.postValueAndSuccess(it.data)
            // sub_river_info must not be empty; only its first entry's id is used for the details
            // request.
            getAdventureDetails(AdventureDetailsRequest(it.data.sub_river_info[0].id))
        }
    }

}
