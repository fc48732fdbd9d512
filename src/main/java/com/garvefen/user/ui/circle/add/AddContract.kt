/*
 * Pairs each presenter request, which takes a GetUserByMobile, with a view callback. A single
 * lookup answers through showUserByMobile, and a contacts lookup answers through
 * showUserByMobileList.
 */
package com.garvefen.user.ui.circle.add

import com.garvefen.fitnessbase.base.mvp.BasePresenter
import com.garvefen.fitnessbase.base.mvp.BaseView
import com.garvefen.user.data.request.GetUserByMobile
import com.garvefen.user.data.response.GetUserByMobilebean

interface AddContract {
    interface AddView : BaseView<AddActivity> {
        fun showUserByMobile(user: List<GetUserByMobilebean>)
        fun showUserByMobileList(user: List<GetUserByMobilebean>)
    }

    abstract class Presenter : BasePresenter<AddView>() {
        abstract  fun getUserByMobile(mobile: GetUserByMobile)
        abstract  fun getUserByMobileList(mobile: GetUserByMobile)
    }
}
