/*
 * Presenter that passes the given position straight to the view's deleteCacheVideoListData, and
 * does nothing when no view is attached.
 */
package com.garvefen.mobirowinglite.ui.cachevideo

import com.garvefen.mobirowinglite.data.service.MineService

import javax.inject.Inject

class CacheVideoSettingPresenter @Inject constructor (val mineService: MineService): CacheVideoSettingContract.ICacheVideoPresenter(){
    /**
     * 通知视图删除缓存视频
     */
    override fun getCacheViedoListData(pos: Int) {
        view?.deleteCacheVideoListData(pos)
    }
}
