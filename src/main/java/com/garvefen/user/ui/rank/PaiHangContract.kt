/*
 * Declares the screen's view and presenter pair. The presenter fetches rank pages, adventure lists
 * and game ranks, and pushes each result back through the matching view callback.
 */
package com.garvefen.user.ui.rank

import com.garvefen.fitnessbase.base.mvp.BasePresenter
import com.garvefen.fitnessbase.base.mvp.BaseView
import com.garvefen.fitnessbase.data.request.Request
import com.garvefen.user.data.request.AdvenRequest
import com.garvefen.user.data.request.GameRankRequest
import com.garvefen.user.data.request.RankRequest
import com.garvefen.user.data.response.AdvenItemBean
import com.garvefen.user.data.response.AdventureItemBean
import com.garvefen.user.data.response.Ranks

interface PaiHangContract {

    interface PaiHangView : BaseView<PaiHangActivity> {
        fun showPaiHangData(ranks: Ranks)
        /**
         * The second argument is the flag the presenter computes from the size of the returned
         * page.
         */
        fun showLoadMorePaiHangData(ranks: Ranks, mHasLoadedAllItems:Boolean)
        fun showError()
        fun showAdventureListData(adventureList:List<AdventureItemBean>)
        fun showAdventureListInfoData(bean: AdvenItemBean)
    }

    /**
     * The generic argument ties every presenter to PaiHangView through BasePresenter.
     */
    abstract class IPaiHangPresenter : BasePresenter<PaiHangView>() {
        abstract fun getPaiHangData(request: RankRequest)
        abstract fun loadMorePaiHangData(request: RankRequest)
        abstract fun getAdventureListData(request: Request)
        abstract fun getAdventureListInfoData(request: AdvenRequest)
        abstract fun getGameMsg(request: GameRankRequest)
        abstract fun loadMoreGameMsg(request: GameRankRequest)
    }
}
