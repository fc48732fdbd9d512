/*
 * Defines the contract between the my-circle screen and its presenter. The presenter loads concern
 * and message lists, deletes messages and checks online status, then reports back through the view
 * callbacks.
 */
package com.garvefen.mobirowinglite.ui.mycircle

import com.garvefen.mobirowinglite.data.request.CircleConcernRequest
import com.garvefen.mobirowinglite.data.request.MessageDeleteRequest
import com.garvefen.mobirowinglite.data.request.MessageListRequest
import com.garvefen.mobirowinglite.data.request.OnlineRequest
import com.garvefen.mobirowinglite.data.response.ConcernItemBean
import com.garvefen.mobirowinglite.data.response.MyMessageItemBean
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface CircleContract {
    interface CircleView : BaseView<MyCircleFragment>{
        fun showUnConcernListData(data: List<ConcernItemBean>)
        fun showConcernListData(data: List<ConcernItemBean>)
        fun showMessageListData(data: MyMessageItemBean)
        /**
         * pos is the row index that the online query was issued for, so the view can update just
         * that row.
         */
        fun showOnLineResult(isOnline: Boolean , pos : Int)
        fun showError(isError : Boolean)
        fun showEmpty()
        fun deleteSucess(pos : Int)
    }

    abstract class ICircleViewPresenter : BasePresenter<CircleView>() {
        abstract fun getConcernList(request: CircleConcernRequest)
        abstract fun getMessageList(request: MessageListRequest)
        /**
         * pos is not sent to the server; it comes back unchanged in deleteSucess.
         */
        abstract fun deleteItem(request: MessageDeleteRequest , pos : Int)
        abstract fun isOnline(request: OnlineRequest , pos : Int)
    }
}
