/*
 * Fetches the credit header and the credit record pages from MineService and forwards the results
 * to the attached view. Each request is moved to the main thread before commit receives it, so the
 * view callbacks run on the UI thread. The view is nullable, so a result that arrives while no
 * view is attached is dropped.
 */
package com.garvefen.mobirowinglite.ui.integral.integralrecord

import com.garvefen.mobirowinglite.data.request.IntegalRecordRequest
import com.garvefen.mobirowinglite.data.request.IntegralHeadRequest
import com.garvefen.mobirowinglite.data.service.MineService
import com.garvefen.mobirowinglite.di.ApiModule

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class IntegralRecordPresenter @Inject constructor(
    val mineService: MineService
) : IntergralRecordContract.IIntergralRecordPresenter() {

    override fun getIntegralHeadCodeData(request: IntegralHeadRequest) {
        val observable = mineService.getIntegralHeadData(request).observeOn(AndroidSchedulers.mainThread())
        commit(observable) {
            view?.showIntegralHeadCodeData(it.data)
        }
    }

    override fun getInteralListData(integralrecordRequest: IntegalRecordRequest) {
        val observable = mineService.getCreditRecord(integralrecordRequest).observeOn(AndroidSchedulers.mainThread())
        // The first page has an error callback that shows the error state. A null or empty list
        // shows the empty state instead of an empty list.
        commit(observable, {
            if (it.data == null || it.data.isEmpty()) {
                view?.showEmpty()
            } else {
                view?.showInteralListData(it.data)
            }
        }, {
            view?.showError()
        })
    }

    override fun loadMoreInteralListData(integralrecordRequest: IntegalRecordRequest) {
        val observable = mineService.getCreditRecord(integralrecordRequest).observeOn(AndroidSchedulers.mainThread())
        // This request passes no error callback, and the data list is read without a null check.
        // If ApiModule.NUM were 20, a page of 20 records would pass true and a page of 7 would
        // pass false.
        commit(observable) {
            // a full page means more records may follow
            if (it.data.size == ApiModule.NUM) {
                view?.showLoadMoreInteralListData(it.data, true)
            } else {
                view?.showLoadMoreInteralListData(it.data, false)
            }
        }
    }

}
