/*
 * The view and presenter pair for the ranking screen: each presenter call takes a request object,
 * and the matching view method shows the answer. Ranks are fetched as a first page and then as
 * further pages through the loadMore calls. The view has one method for a first page of ranks and
 * another, with isMore, for a further page. showError reports failures.
 */
package com.garvefen.mobirowinglite.ui.paihang

import com.garvefen.mobirowinglite.data.request.AdvenRequest
import com.garvefen.mobirowinglite.data.request.GameRankRequest
import com.garvefen.mobirowinglite.data.request.RankRequest
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.response.AdvenItemBean
import com.garvefen.mobirowinglite.data.response.AdventureItemBean
import com.garvefen.mobirowinglite.data.response.RankListBean
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

/**
 * The ranking screen: sport, game and adventure ranks, a page at a time, and the adventures that
 * can be ranked.
 */
interface PaiHangContract {
    interface PaiHangView : BaseView<PaiHangActivity> {
        fun showPaiHangData(data: RankListBean)
        fun showLoadMorePaiHangData(data: RankListBean, isMore: Boolean)
        fun showError()
        fun showAdventureListData(mutableList: MutableList<AdventureItemBean>)
        fun showAdventureListInfoData(advenItemBean: AdvenItemBean)
    }

    abstract class IPaiHangPresenter : BasePresenter<PaiHangView>() {
        abstract fun getAdventureListInfoData(request: AdvenRequest)
        abstract fun getAdventureListData(request: Request)
        abstract fun getPaiHangData(request: RankRequest)
        abstract fun loadMorePaiHangData(request: RankRequest)
        abstract fun getGameMsg(request: GameRankRequest)
        abstract fun loadMoreGameMsg(request: GameRankRequest)
    }
}
