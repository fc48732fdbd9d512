/*
 * Declares the contacts screen's view and presenter pair: the presenter fetches users by mobile
 * number and sends follow requests, and the view receives the user list and the follow result.
 */
package com.garvefen.mobirowinglite.ui.main.circle.contacts

import com.garvefen.mobirowinglite.data.request.Concern
import com.garvefen.mobirowinglite.data.request.GetUserByMobile
import com.garvefen.mobirowinglite.data.response.GetUserByMobilebean
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface ContactsContract {
    interface View : BaseView<ContactsActivity> {
        fun showUserByMobileList(userList: List<GetUserByMobilebean>)
        fun showIsConcern(isConcern: Boolean)
    }
    abstract class Presenter : BasePresenter<View>() {
        abstract fun getUserByMobileList(getUserByMobile: GetUserByMobile)
        abstract fun getConcern(concern: Concern)
    }
}
