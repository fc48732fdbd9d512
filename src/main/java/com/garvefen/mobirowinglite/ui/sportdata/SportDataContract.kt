/*
 * Pairs the sport-data screen's presenter and view: the presenter requests the first and later
 * pages of records, and the view receives lists, appended pages, errors or the empty state.
 */
package com.garvefen.mobirowinglite.ui.sportdata

import com.garvefen.mobirowinglite.data.request.SportDataRequest
import com.garvefen.mobirowinglite.data.response.SportDataListBean
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface SportDataContract {

    abstract class ISportDataPresenter : BasePresenter<SportDataView>(){
        abstract fun getSportDataListData(requst: SportDataRequest)

        abstract fun loadMoreSportListData(requst: SportDataRequest)
    }

    interface SportDataView: BaseView<SportDataActivity>{
        fun showSportListData(data: List<SportDataListBean>)
        /**
         * isLoadMore carries the presenter's full-page check.
         */
        fun showLoadMoreListData(data: List<SportDataListBean>, isLoadMore: Boolean)
        fun showError()
        fun showEmpty()
    }
}
