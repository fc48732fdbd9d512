/*
 * Contract for adding a user by phone. The presenter takes an AddConcernRequest, and the view
 * receives either the matched users or a failure. AddConcernPresenter calls these view methods on
 * the main thread.
 */
package com.garvefen.mobirowinglite.ui.addconcern

import com.garvefen.mobirowinglite.data.request.AddConcernRequest
import com.garvefen.mobirowinglite.data.response.AddConcernItemBean
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface AddConcernContract {

    interface AddConcernView : BaseView<AddConcernActivity> {
        fun showUserByMobileSucess(data: MutableList<AddConcernItemBean>)

        fun showUserByMobileFailed()
    }

    abstract class IAddConcernPresenter : BasePresenter<AddConcernView>() {
        abstract fun getUserByMobile(request: AddConcernRequest)
    }

}
