/*
 * Fetches pages of sport records from MineService, switches results onto the Android main thread
 * and forwards them to the attached view; those view calls are skipped while no view is attached.
 */
package com.garvefen.mobirowinglite.ui.sportdata

import com.garvefen.mobirowinglite.data.request.SportDataRequest
import com.garvefen.mobirowinglite.data.service.MineService
import com.garvefen.mobirowinglite.di.ApiModule

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class SportDataPresenter @Inject constructor(
        val mineService: MineService
): SportDataContract.ISportDataPresenter(){
    /**
     * 获取运动记录数据
     */
    override fun getSportDataListData(requst: SportDataRequest) {
        commit(mineService.getSportListData(requst)
                .observeOn(AndroidSchedulers.mainThread()), {
            // An empty first page shows the empty state rather than an empty list.
            if(it.data.isEmpty()){
                view?.showEmpty()
            }else{
                view?.showSportListData(it.data)
            }

        }, {
            view?.showError()
        })
    }

    /**
     * 加载更多数据
     */
    override fun loadMoreSportListData(requst: SportDataRequest) {
        commit(mineService.getSportListData(requst).observeOn(AndroidSchedulers.mainThread()),{
            // The flag is true only when the page holds exactly ApiModule.NUM records; a page of
            // any other size reports false.
            if(it.data.size == ApiModule.NUM){
                view?.showLoadMoreListData(it.data, true)
            }else{
                view?.showLoadMoreListData(it.data, false)
            }
        })
    }
}
