/*
 * Declares the MVP contract. The view receives user-list results and follow outcomes, and the
 * presenter accepts list and follow requests, taking the row position so it can hand it back to
 * concernSucess.
 */
package com.garvefen.mobirowinglite.ui.addressbook

import com.garvefen.mobirowinglite.data.request.AddConcernRequest
import com.garvefen.mobirowinglite.data.request.ConcernRequest
import com.garvefen.mobirowinglite.data.response.AddConcernItemBean
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface AddressBookContract {
    interface AddressBookView : BaseView<AddressBookActivity> {
        fun showUserListData(data: List<AddConcernItemBean>)
        /**
         * pos is the adapter position originally passed to concernUser.
         */
        fun concernSucess(isSucess: Boolean,pos:Int)
        fun showEmpty()
        fun showError()
    }

    abstract class IAddressBookPresenter : BasePresenter<AddressBookContract.AddressBookView>() {
        abstract fun getUserList(request: AddConcernRequest)
        /**
         * pos is not part of the request; it is only carried through to the view callback.
         */
        abstract fun concernUser(request: ConcernRequest,pos:Int)
    }

}
