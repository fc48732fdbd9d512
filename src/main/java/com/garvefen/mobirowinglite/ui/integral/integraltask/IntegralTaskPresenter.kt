/*
 * Runs the point-task screen's three requests through MineService: the header score, the task
 * list, and completing a single task. Each result is moved to the Android main thread and handed
 * through commit from BasePresenter to the current view. Because view is nullable, each callback
 * is skipped when no view is attached.
 */
package com.garvefen.mobirowinglite.ui.integral.integraltask

import com.garvefen.mobirowinglite.data.request.CompleteTaskRequest
import com.garvefen.mobirowinglite.data.request.IntegralHeadRequest
import com.garvefen.mobirowinglite.data.request.IntegralTaskListRequest
import com.garvefen.mobirowinglite.data.service.MineService

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class IntegralTaskPresenter @Inject constructor(private val mineService: MineService) : IntergralTaskContract.IIntergralTaskPresenter() {
    override fun getIntegralHeadCodeData(request: IntegralHeadRequest) {
        commit(mineService.getIntegralHeadData(request).observeOn(AndroidSchedulers.mainThread()), {
            view?.showIntegralHeadCodeData(it.data)
        })
    }

    /**
     * Only the list request separates an empty result, which calls showEmpty, from a result with
     * data. It is also the only request that supplies an error callback, which calls showError,
     * and that passes false to commit.
     */
    override fun getIntegralListData(request: IntegralTaskListRequest) {
        commit(mineService.getIntegralTaskListData(request).observeOn(AndroidSchedulers.mainThread()), {
            if (it.data.isNullOrEmpty()) {
                view?.showEmpty()
            } else {
                view?.showIntegralListData(it.data)
            }
        },{
            view?.showError()
        }, false)
    }

    override fun completeSingleTask(request: CompleteTaskRequest) {
        commit(mineService.completeSingleTask(request).observeOn(AndroidSchedulers.mainThread()), {
            view?.completeSingleTask(it.data)
        })
    }
}
