/*
 * Pairs the add screen with its presenter. Each presenter lookup takes a GetUserByMobile request
 * and reports its results back through the view callback of the same name.
 */
package com.garvefen.mobirowinglite.ui.main.circle.add

import com.garvefen.mobirowinglite.data.request.GetUserByMobile
import com.garvefen.mobirowinglite.data.response.GetUserByMobilebean
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

/**
 * 对照接口
 */

interface AddContract {

    interface AddView : BaseView<AddActivity> {
        fun showUserByMobile(userList: List<GetUserByMobilebean>)
        fun showUserByMobileList(userList: List<GetUserByMobilebean>)
    }

    /**
     * The two lookups build identical requests; only the callback that receives the result
     * differs.
     */
    abstract class Presenter : BasePresenter<AddView>() {
        abstract fun getUserByMobile(getUserByMobile: GetUserByMobile)
        abstract fun getUserByMobileList(getUserByMobile: GetUserByMobile)
    }
}
