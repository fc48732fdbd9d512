/*
 * Drives the message-details screen. Each request goes to a service, is observed on the Android
 * main thread and is passed to commit with a callback that updates the view. Messages from RxBus
 * and successful sends both reach the view through updateMessage, and several paths then post
 * CircleEvent(1). Creating a room chains a join before the view is told. onCreate registers the
 * RxBus subscription, so it must run before messages can arrive.
 */
package com.garvefen.mobirowinglite.ui.main.circle.messagedetails

import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.CommonSettingRequest
import com.garvefen.mobirowinglite.data.request.MessageInteractiveList
import com.garvefen.mobirowinglite.data.request.MessageRead
import com.garvefen.mobirowinglite.data.request.MessageSend
import com.garvefen.mobirowinglite.data.request.QuestComplete
import com.garvefen.mobirowinglite.data.request.RoomCreate
import com.garvefen.mobirowinglite.data.request.RoomJoin
import com.garvefen.mobirowinglite.data.response.InteractiveMsgBean
import com.garvefen.mobirowinglite.data.service.CompetitionService
import com.garvefen.mobirowinglite.data.service.MineService
import com.garvefen.mobirowinglite.data.service.UserService
import com.garvefen.mobirowinglite.event.CircleEvent
import com.garvefen.mobirowinglite.event.ToastEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class MessagePresenter @Inject constructor(val userService: UserService,
                                           val competitionService: CompetitionService,
                                           private val mineService: MineService
) : MessageContract.Presenter() {

    /**
     * Each InteractiveMsgBean posted on RxBus is shown in the view and followed by a
     * CircleEvent(1).
     */
    override fun onCreate(view: MessageContract.View) {
        super.onCreate(view)
        val createItemBeans = RxBus.toObservable(InteractiveMsgBean::class.java)
            .observeOn(AndroidSchedulers.mainThread())
        commit(createItemBeans,{
            view.updateMessage(it)
            RxBus.post(CircleEvent(1))

        })
    }
    override fun messageSend(toId: Int, content: String,messageType:Int) {
        // Mobi.user must be set before sending; the request's fourth field is always empty.
        val mobiId = Mobi.user!!.mobi_id
        val createItemBeans =
            userService.messageSend(
                MessageSend(
                    messageType,
                    mobiId,
                    toId,
                    "",
                    content
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
        // A sent message is echoed locally only when the server returns true; on error the view
        // shows a send error.
        commit(createItemBeans,{
            if (it.data!!){
                view?.updateMessage(
                    CreateItemBean(
                        toId,
                        content,
                        messageType
                    )
                )
                // Sending a message completes achievement quest 20
                val questList = Mobi.achievementQuests
                // Each quest with id 20 gets a questComplete call with its record_id.
                for (questList in questList) {
                    when (questList.id) {
                        20 -> SportStateMachine.run { (
                            SportStateMachine.userService.questComplete(
                                QuestComplete(questList.record_id)
                            )
                        ).whoCares() }
                    }
                }

            }
            // Posted after any successful response, whether the flag was true or false.
            RxBus.post(CircleEvent(1))

        },{
            view?.showSendError()
        },isHasFooter = false)
    }

    /**
     * Builds a local bean for a just-sent message from the current user's avatar and id, the
     * device type ordinal, and toId as the last field.
     */
    private fun  CreateItemBean( toId: Int,content:String,messageType:Int):InteractiveMsgBean{
        // Timestamp uses the device clock in 24-hour form.
        val sdf=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentTime = System.currentTimeMillis()
        val currentDate = Date(currentTime)
        val currentDateString = sdf.format(currentDate)
        var colour = ""
        // Type 1 gets FFFFFF; every other type gets FFC31B.
        colour = if (messageType == 1) "FFFFFF" else "FFC31B"

        return InteractiveMsgBean(
            currentDateString,
            content,
            colour,
            Mobi.user?.head_img_path!!,
            SportStateMachine.deviceType.ordinal,
            Mobi.user?.mobi_id!!,
            messageType,
            1,
            "","",
            "",
            0,"",toId)
    }
    override fun messageInteractiveList(request: MessageInteractiveList) {
        val createItemBeans = userService.messageInteractiveList(request)
            .observeOn(AndroidSchedulers.mainThread())
        commit(createItemBeans,{

            for (data in it.data) {
                data.add_time =data.add_time
            }
            // The view receives the server's list in reversed order.
            view?.updateMessages(it.data.reversed())
        })
    }

    override fun messageRead(id:Int) {
        // The first MessageRead field is fixed at 2; the returned flag goes to the view.
        commit(userService.messageRead(MessageRead(2,id)),{
            view?.updateMessagesDate(it.data!!)
            RxBus.post(CircleEvent(1))

        })
    }

    override fun competitionRoomCreate(type: Int) {
        val create = competitionService.roomCreate(RoomCreate(type))
            .observeOn(AndroidSchedulers.mainThread())
        // The join runs only after creation succeeds, reusing the new room id and type; the join's
        // own result is not inspected.
        commit(create, { response ->
            commit(competitionService.roomJoin(RoomJoin(response.data.id,type)).observeOn(AndroidSchedulers.mainThread()),{
                view?.showRoomCreateResponse(response.data)
            })
        })
    }

    override fun competitionRoomJoin(id: String, type: Int) {
        commit(competitionService.roomJoin(RoomJoin(id, type)), {
            // True opens the room in the view; false posts a ToastEvent instead.
            if (it.data!!) {
                view?.showRoomCreateResponse(id, type)
            }else{
                RxBus.post(ToastEvent("比赛已结束"))
            }
        })
    }

    override fun setPrefData(request: CommonSettingRequest,deviceType:Int) {
        val setting = mineService.setCommonPref(request)
            .observeOn(AndroidSchedulers.mainThread())
        commit(setting,{
            // deviceType is not sent; it is only passed back to the view with the flag.
            view?.showDeviceTypeChanged(it.data!!,deviceType)
        })
    }
}
