/*
 * Defines the point-task screen's presenter and view as a pair. Each abstract presenter method
 * starts one request, and the matching view method receives that request's result. The presenter
 * extends BasePresenter typed to the view, and the view is tied to IntegralTaskActivity.
 */
package com.garvefen.mobirowinglite.ui.integral.integraltask

import com.garvefen.mobirowinglite.data.request.CompleteTaskRequest
import com.garvefen.mobirowinglite.data.request.IntegralHeadRequest
import com.garvefen.mobirowinglite.data.request.IntegralTaskListRequest
import com.garvefen.mobirowinglite.data.response.IntegralHeadScoreBean
import com.garvefen.mobirowinglite.data.response.IntegralTaskItemBean
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface IntergralTaskContract {
    abstract class IIntergralTaskPresenter: BasePresenter<IntergralTaskView>() {
        abstract fun getIntegralHeadCodeData(request: IntegralHeadRequest)
        abstract fun getIntegralListData(request: IntegralTaskListRequest)
        abstract fun completeSingleTask(request: CompleteTaskRequest)
     }

    interface IntergralTaskView: BaseView<IntegralTaskActivity> {
        fun showIntegralHeadCodeData(data: IntegralHeadScoreBean)
        fun showIntegralListData(data: List<IntegralTaskItemBean>)
        fun showEmpty()
        fun showError()
        /**
         * Receives the Boolean result of the single-task completion request.
         */
        fun completeSingleTask(completed: Boolean)
    }
}
