/*
 * Defines the adventure MVP pair: the presenter offers two loads, by river type and by sub-river
 * id, and the view receives type info, map info or an error.
 */
package com.garvefen.mobirowinglite.ui.adventure

import com.garvefen.mobirowinglite.data.response.AdventureMapInfo
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface AdventureContract {
    abstract class IAdventurePresenter : BasePresenter<AdventureView>(){
        abstract fun mapInfo(adventureId:Int)
        abstract fun typeInfo(type:Int)
    }
    interface AdventureView: BaseView<AdventureActivity> {
        fun showMapInfo(adventureMapInfo: AdventureMapInfo)
        fun showTypeInfo(adventureMapBean: AdventureTypeInfo)
        fun showError()
    }
}
