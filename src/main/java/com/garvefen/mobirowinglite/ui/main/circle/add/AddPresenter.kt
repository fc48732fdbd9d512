/*
 * Carries out the add-screen lookups against UserService. Both methods call the same
 * getUserByMobile endpoint and differ only in which view callback receives the returned data.
 */
package com.garvefen.mobirowinglite.ui.main.circle.add

import com.garvefen.mobirowinglite.data.request.GetUserByMobile
import com.garvefen.mobirowinglite.data.service.UserService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * 具体业务
 */

class AddPresenter @Inject constructor(val userService: UserService) : AddContract.Presenter() {




    override fun getUserByMobile(getUserByMobile: GetUserByMobile) {
        // observeOn moves the result to the main thread, because the callbacks show toasts and
        // start activities. view?. drops the result when no view is attached.
        commit(userService.getUserByMobile(getUserByMobile).observeOn(AndroidSchedulers.mainThread())) {
            view?.showUserByMobile(it.data)
        }
    }

    override fun getUserByMobileList(getUserByMobile: GetUserByMobile) {
        commit(userService.getUserByMobile(getUserByMobile).observeOn(AndroidSchedulers.mainThread())) {
            view?.showUserByMobileList(it.data)
        }
    }
}
