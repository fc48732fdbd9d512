/*
 * Pairs the cache video screen's view, which has a delete callback, with its presenter's abstract
 * entry point; both take a list position.
 */
package com.garvefen.mobirowinglite.ui.cachevideo

import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface CacheVideoSettingContract {

    interface CacheVideoView: BaseView<CacheVideoSettingActivity> {
        fun deleteCacheVideoListData(pos: Int)
    }

    abstract class ICacheVideoPresenter:BasePresenter<CacheVideoView>(){
        abstract fun getCacheViedoListData(pos: Int)
    }
}
