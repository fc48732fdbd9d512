/*
 * Defines the person-center screen's two sides. The presenter takes one request object per call
 * and answers through the view's callbacks, with one show or success method for each kind of
 * request. Each call is asynchronous, so the view gets its results later, in no fixed order
 * between calls.
 */
package com.garvefen.mobirowinglite.ui.personcenter

import com.garvefen.mobirowinglite.data.request.ConcernRequest
import com.garvefen.mobirowinglite.data.request.PersonCenterRequest
import com.garvefen.mobirowinglite.data.request.RankRequest
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.request.UnConcernRequest
import com.garvefen.mobirowinglite.data.request.UserBottomBean
import com.garvefen.mobirowinglite.data.request.UserBottomRectRequest
import com.garvefen.mobirowinglite.data.response.PersonalHistoryData
import com.garvefen.mobirowinglite.data.response.RankListBean
import com.garvefen.mobirowinglite.data.service.MineMessageBean
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface PersonCenterContract {

    interface PersonCenterView : BaseView<PersonCenterActivity> {
        fun showUserBottomData(userBottomBean: UserBottomBean)
        fun showUserHeadData(mineMessageBean: MineMessageBean)
        fun showUserBottomRectData(userBottomRectBean: PersonalHistoryData)
        /**
         * Called with the boolean that the concern request returns; UnconcernUserSucess below gets
         * the same kind of value for the unconcern request.
         */
        fun concernUserSucess(isSucess: Boolean)
        fun UnconcernUserSucess(isSucess: Boolean)
        fun showRank(rankListBean: RankListBean)
        /**
         * Only getUserHeadData in the presenter calls this: true from its failure callback, and
         * false right after head data is shown.
         */
        fun showError(isError: Boolean)
    }

    abstract class IPersonCenterPresenter : BasePresenter<PersonCenterView>() {

        abstract fun getUserBottomRectData(request: UserBottomRectRequest)

        abstract fun getUserHeadData(request: PersonCenterRequest)

        abstract fun getUserBottomData(request: Request)

        abstract fun concernUser(request: ConcernRequest)

        abstract fun UnConcern(request: UnConcernRequest)

        abstract fun getRank(request: RankRequest)

    }
}
