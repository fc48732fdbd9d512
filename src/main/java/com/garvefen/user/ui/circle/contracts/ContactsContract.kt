/*
 * Pairs the contacts screen's view callbacks with the presenter requests that trigger them.
 * getUserByMobileList ends in showUserByMobileList, and getConcern ends in showIsConcern.
 */
package com.garvefen.user.ui.circle.contracts

import com.garvefen.fitnessbase.base.mvp.BasePresenter
import com.garvefen.fitnessbase.base.mvp.BaseView
import com.garvefen.user.data.request.Concern
import com.garvefen.user.data.request.GetUserByMobile
import com.garvefen.user.data.response.GetUserByMobilebean

interface ContactsContract {
    interface View : BaseView<ContactsActivity> {
        fun showUserByMobileList(userList: MutableList<GetUserByMobilebean>)
        fun showIsConcern(isConcern: Boolean)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun getUserByMobileList(getUserByMobile: GetUserByMobile)
        /**
         * Sends one follow request, and its Boolean result is passed to showIsConcern.
         */
        abstract fun getConcern(concern: Concern)
    }
}
