/*
 * Sends both lookups through the same circleService.getUserByMobile call. Results are observed on
 * the main thread because the view callbacks show toasts and start activities. The list in the
 * response data goes to showUserByMobile or showUserByMobileList, depending on which method was
 * called.
 */
package com.garvefen.user.ui.circle.add

import com.garvefen.user.data.request.GetUserByMobile
import com.garvefen.user.data.service.CircleService

import io.reactivex.android.schedulers.AndroidSchedulers

class AddPresenter(
    val view: AddContract.AddView,
    val circleService: CircleService
) : AddContract.Presenter() {
    //根据手机号查询用户信息
    override fun getUserByMobile(mobile: GetUserByMobile) {
        circleService.getUserByMobile(mobile)
            .observeOn(AndroidSchedulers.mainThread())
            .commit {
                view?.showUserByMobile(it.data.list!!.toMutableList())
            }
    }
    //根据通讯录中的手机号查询用户列表
    override fun getUserByMobileList(mobile: GetUserByMobile) {
        circleService.getUserByMobile(mobile)
            .observeOn(AndroidSchedulers.mainThread())
            .commit {
                view?.showUserByMobileList(it.data.list!!.toMutableList())
            }
    }
}
