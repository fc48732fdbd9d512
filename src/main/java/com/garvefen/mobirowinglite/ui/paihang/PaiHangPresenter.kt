/*
 * Loads adventure info, adventure lists and rank pages through MineService and passes each result
 * to the view. Each method follows the same path: it builds the service call, switches observation
 * to the Android main thread, and hands it to commit with a success callback that forwards
 * response.data to the view. Because every view call goes through view?., a response that arrives
 * while no view is attached is dropped. The two rank sources, getRank and getGameRank, each have a
 * first-load method and a load-more method.
 */
package com.garvefen.mobirowinglite.ui.paihang

import com.garvefen.mobirowinglite.data.request.AdvenRequest
import com.garvefen.mobirowinglite.data.request.GameRankRequest
import com.garvefen.mobirowinglite.data.request.RankRequest
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.service.MineService
import com.garvefen.mobirowinglite.di.ApiModule
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class PaiHangPresenter @Inject constructor(val mineService: MineService) : PaiHangContract.IPaiHangPresenter() {
    override fun getAdventureListInfoData(request: AdvenRequest) {
        // Results are observed on the main thread because the view callbacks touch Android UI.
        val observable = mineService.getAdventureTypeInfo(request)
                .observeOn(AndroidSchedulers.mainThread())
        commit(
                observable,
                { response ->
                    view?.showAdventureListInfoData(response.data)
                }
        )
    }

    override fun getAdventureListData(request: Request) {
        val observable = mineService.getAdventureTypeList(request)
                .observeOn(AndroidSchedulers.mainThread())
        commit(
                observable,
                { response ->
                    view?.showAdventureListData(response.data)
                }
        )
    }

    /**
     * Unlike the adventure calls, the first rank load also passes an error callback that shows the
     * error state.
     */
    override fun getPaiHangData(request: RankRequest) {
        val observable = mineService.getRank(request)
                .observeOn(AndroidSchedulers.mainThread())
        commit(
                observable,
                { response ->
                    view?.showPaiHangData(response.data)
                },
                { _ ->
                    view?.showError()
                },
                false
        )
    }

    override fun loadMorePaiHangData(request: RankRequest) {
        val observable = mineService.getRank(request).observeOn(AndroidSchedulers.mainThread())
        // The flag reports whether to keep paging: if rank_list holds exactly ApiModule.NUM
        // entries it is true, and any shorter list, including an empty one, gives false.
        commit(observable, { response ->
            // a full page means more entries may follow
            if (response.data.rank_list.size == ApiModule.NUM) {
                view?.showLoadMorePaiHangData(response.data, true)
            } else {
                view?.showLoadMorePaiHangData(response.data, false)
            }
        })
    }

    /**
     * Game ranks are rendered through the same showPaiHangData call as getRank, so both sources
     * share one display path.
     */
    override fun getGameMsg(request: GameRankRequest) {
        val observable = mineService.getGameRank(request).observeOn(AndroidSchedulers.mainThread())
        commit(observable, {
            view?.showPaiHangData(it.data)
        }, {
            view?.showError()
        }, false)
    }

    /**
     * Pages through getGameRank with the same full-page check as loadMorePaiHangData.
     */
    override fun loadMoreGameMsg(request: GameRankRequest) {
        val observable = mineService.getGameRank(request).observeOn(AndroidSchedulers.mainThread())
        commit(observable, { response ->
            // a full page means more entries may follow
            if (response.data.rank_list.size == ApiModule.NUM) {
                view?.showLoadMorePaiHangData(response.data, true)
            } else {
                view?.showLoadMorePaiHangData(response.data, false)
            }
        })
    }

}
