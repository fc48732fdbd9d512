/*
 * Looks up users by phone number through CircleService and passes the outcome to the view. The
 * result is moved to the main thread before the view is called, because the view shows toasts and
 * starts activities.
 */
package com.garvefen.mobirowinglite.ui.addconcern

import com.garvefen.mobirowinglite.data.request.AddConcernRequest
import com.garvefen.mobirowinglite.data.service.CircleService

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class AddConcernPresenter @Inject constructor(val circleService: CircleService) : AddConcernContract.IAddConcernPresenter() {
    override fun getUserByMobile(request: AddConcernRequest) {
        // observeOn moves the callbacks below onto the main thread, which is needed because they
        // update UI.
        val ob = circleService.getUserByMobile(request).observeOn(AndroidSchedulers.mainThread())
        // The first lambda converts response.data to a mutable list for the view, and the second
        // reports failure. Because of the ?., nothing happens if the view is null.
        ob.commit({ response ->
            view?.showUserByMobileSucess(response.data.toMutableList())
        }, {
            view?.showUserByMobileFailed()
        })
    }
}
