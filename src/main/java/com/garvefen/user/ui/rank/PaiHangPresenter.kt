/*
 * Implements the rank presenter by calling RankModel or MineService, moving each result onto the
 * Android main thread, and handing it to the injected view through commit. Rank and game-rank
 * requests share the same view callbacks, so the screen renders both through showPaiHangData and
 * showLoadMorePaiHangData.
 */
package com.garvefen.user.ui.rank

import com.garvefen.fitnessbase.data.request.Request
import com.garvefen.user.data.request.AdvenRequest
import com.garvefen.user.data.request.GameRankRequest
import com.garvefen.user.data.request.RankRequest
import com.garvefen.user.data.service.MineService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class PaiHangPresenter @Inject constructor(
        val view2: PaiHangContract.PaiHangView,
        val mineService: MineService,
        val rankModel: RankModel
): PaiHangContract.IPaiHangPresenter() {

    override fun getPaiHangData(request: RankRequest) {
        val observable = rankModel.rank(
                request.type,
                request.user_type,
                request.num,
                request.page
        )
                .observeOn(AndroidSchedulers.mainThread())
        // Unlike the load-more call, the first page supplies onError so the view can show its
        // error state, and it passes checkStatus as false.
        observable.commit({
            view2.showPaiHangData(it.data)
        },onError = {
            view2.showError()
        },checkStatus = false)
    }

    override fun loadMorePaiHangData(request: RankRequest) {
        val observable = rankModel.rank(
                request.type,
                request.user_type,
                request.num,
                request.page
        )
                .observeOn(AndroidSchedulers.mainThread())
        // Exactly 100 entries passes true and any other count passes false, so a page of 37
        // entries passes false.
        observable.commit({
            if(it.data.rank_list.size==100)
                view2.showLoadMorePaiHangData(it.data, true)
            else
                view2.showLoadMorePaiHangData(it.data, false)
        })
    }

    override fun getAdventureListData(request: Request) {
        val observable = mineService.getAdventureTypeList(request)
                .observeOn(AndroidSchedulers.mainThread())
        observable.commit({
            // The !! throws NullPointerException inside the callback when the response list is
            // null.
            view2.showAdventureListData(it.data.list!!)
        })
    }

    override fun getAdventureListInfoData(request: AdvenRequest) {
        val observable = mineService.getAdventureTypeInfo(request)
                .observeOn(AndroidSchedulers.mainThread())
        observable.commit({
            view2.showAdventureListInfoData(it.data)
        })
    }

    override fun getGameMsg(request: GameRankRequest) {
        // Arguments are passed by position, so this order must match gameRank's parameter order:
        // userType, gameType, gameId, num, page.
        val observable = rankModel.gameRank(
                request.user_type,
                request.game_type,
                request.game_id,
                request.num,
                request.page
        )
                .observeOn(AndroidSchedulers.mainThread())
        // Mirrors getPaiHangData by reusing the same display and error callbacks for game ranks.
        observable.commit({
            view2?.showPaiHangData(it.data)
        },onError = {
            view2?.showError()
        },checkStatus = false)
    }

    override fun loadMoreGameMsg(request: GameRankRequest) {
        val observable = rankModel.gameRank(
                request.user_type,
                request.game_type,
                request.game_id,
                request.num,
                request.page
        )
                .observeOn(AndroidSchedulers.mainThread())
        // Same rule as loadMorePaiHangData: 100 entries gives true and any other count gives
        // false.
        observable.commit({
            if(it.data.rank_list.size==100)
                view2?.showLoadMorePaiHangData(it.data, true)
            else
                view2?.showLoadMorePaiHangData(it.data, false)
        })
    }
}
