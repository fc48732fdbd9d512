/*
 * Defines the contract for the message-details screen. The presenter takes send, list, read, room
 * and preference requests. The view gets the results back as single messages, message lists,
 * flags, room data or a send error.
 */
package com.garvefen.mobirowinglite.ui.main.circle.messagedetails

import com.garvefen.mobirowinglite.data.request.CommonSettingRequest
import com.garvefen.mobirowinglite.data.request.MessageInteractiveList
import com.garvefen.mobirowinglite.data.response.InteractiveMsgBean
import com.garvefen.mobirowinglite.data.response.RoomCreateResponse
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface MessageContract {


    /**
     * Extends BasePresenter typed on View, so an implementation answers only through the View
     * methods below.
     */
    abstract class Presenter : BasePresenter<View>() {
        abstract fun messageSend(toId:Int, content:String, messageType:Int)
        abstract fun messageInteractiveList(request: MessageInteractiveList)
        abstract fun messageRead(id:Int)
        abstract fun competitionRoomCreate(type: Int)
        abstract fun competitionRoomJoin(id:String,type: Int)
        abstract fun setPrefData(request: CommonSettingRequest,deviceType:Int)
    }

    interface View : BaseView<MessageActivity> {
        fun updateMessage(interactiveMsgBean:InteractiveMsgBean)
        fun updateMessages(interactiveMsgBeans: List<InteractiveMsgBean>)
        fun updateMessagesDate(isUpdata:Boolean)
        fun showRoomCreateResponse(roomCreateResponse: RoomCreateResponse)
        /**
         * Overload for joining an existing room, where only the room id and type are known.
         */
        fun showRoomCreateResponse(id: String, type: Int)
        fun showDeviceTypeChanged(isChanged: Boolean, deviceType: Int)
        fun showSendError()
    }
}
