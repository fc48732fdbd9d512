/*
 * Pairs the credit-record view with its presenter. The presenter's three request methods each end
 * in one of the view's display calls: the header goes to the header callback, the first page goes
 * to the list, empty or error callback, and each later page goes to the load-more callback.
 */
package com.garvefen.mobirowinglite.ui.integral.integralrecord

import com.garvefen.mobirowinglite.data.request.IntegalRecordRequest
import com.garvefen.mobirowinglite.data.request.IntegralHeadRequest
import com.garvefen.mobirowinglite.data.response.IntegalRecordItemBean
import com.garvefen.mobirowinglite.data.response.IntegralHeadScoreBean
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface IntergralRecordContract {
    interface IntergralRecordView : BaseView<IntegralRecordActivity> {
        fun showIntegralHeadCodeData(data: IntegralHeadScoreBean)
        fun showInteralListData(data: MutableList<IntegalRecordItemBean>)
        /**
         * isLoadMore is true only when the page came back full, which the view can take as a sign
         * that more pages may exist.
         */
        fun showLoadMoreInteralListData(data: MutableList<IntegalRecordItemBean>, isLoadMore: Boolean)
        fun showError()
        fun showEmpty()
    }

    /**
     * Gets its view reference from BasePresenter, and concrete presenters call that view once
     * their requests complete.
     */
    abstract class IIntergralRecordPresenter : BasePresenter<IntergralRecordView>() {
        abstract fun getIntegralHeadCodeData(request: IntegralHeadRequest)
        abstract fun getInteralListData(integralrecordRequest: IntegalRecordRequest)
        abstract fun loadMoreInteralListData(integralrecordRequest: IntegalRecordRequest)
    }
}
