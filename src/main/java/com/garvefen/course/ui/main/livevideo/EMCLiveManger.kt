/*
 * Connects the user to a live episode's chat room through the EMClient SDK, passes incoming room
 * messages to listeners and managers, and sends chat, sport-data and co-streaming command
 * messages. Setup in init only runs when the episode state is 1 or 2. It registers an
 * incoming-message handler and a connection listener whose callback joins easemodim_room,
 * announces the entry and installs a chat-room listener. Incoming sport commands and the user's
 * own sent sport data are split the same way: a contest start goes to MiniManager, and data with
 * neither the contest scene nor the start action goes to SportManger. leave() undoes the join and
 * removes both listeners, and sendData throttles repeated sport data.
 */
package com.garvefen.course.ui.main.livevideo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.garvefen.course.data.response.LiveActItemBean
import com.garvefen.course.data.response.LiveChatItemBean
import com.garvefen.course.data.response.LiveEventItemBean
import com.garvefen.course.utils.RxBus
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.Mobi.avatar
import com.garvefen.fitnessbase.base.Mobi.easemodim_room
import com.garvefen.fitnessbase.base.Mobi.id
import com.garvefen.fitnessbase.base.Mobi.nickname
import com.garvefen.message.MessageBus
import com.garvefen.result.data.response.LiveEpisondeInfoBean
import com.hyphenate.EMChatRoomChangeListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import timber.log.Timber

/**
 * As a LifecycleOwner, its state is CREATED after construction and DESTROYED after leave(). This
 * code never moves it to STARTED or RESUMED.
 */
class EMCLiveManger(
    private val liveCourseInfoBean: LiveEpisondeInfoBean?,
) : LifecycleOwner {
    private val mLifecycleRegistry = LifecycleRegistry(this)
    /**
     * Receives incoming text messages and also the user's own chat messages from sendMessage.
     */
    private var socketDataChangeListener: SocketDataChangeListener? = null
    /**
     * The listener instances are stored so leave() and later joins can unregister exactly the
     * objects that were added to EMClient.
     */
    private var connectionListener: MyConnectionListener? = null
    private var chatRoomChangeListener: EMChatRoomChangeListener? = null
    /**
     * Time in milliseconds of the last sport message sent. A value of 0 makes the 12-second check
     * in sendData pass, which forces a send.
     */
    var lastTimes: Long = 0L
    /**
     * The distance and calorie values last sent, truncated to Int. init sets both to -1, so the
     * first sendData call is not treated as a repeat.
     */
    var oldDistance = 0
    var oldCalorie = 0


    init {
        mLifecycleRegistry.currentState = Lifecycle.State.CREATED
        // For any other state, or for a null bean, nothing is registered and the room is not
        // joined. The send methods still address easemodim_room.
        if (liveCourseInfoBean?.state == 1 || liveCourseInfoBean?.state == 2) {
            Mobi.episodeId = liveCourseInfoBean.id
            MessageBus.receive(this) {
                // Text bodies are treated as chat. Every other body is handled as a command body
                // and dispatched on its action.
                if (it is EMMessage) {
                    if (it.body is EMTextMessageBody) {
                        socketDataChangeListener?.showChatResponseData(it)
                    } else {
                        val cmd = it.body as EMCmdMessageBody
                        // Actions other than sport, event and live_closed fall through and are
                        // ignored.
                        when (cmd.action()) {
                            "sport" -> {
                                val live_scene = it.getStringAttribute("live_scene", null)
                                val live_action = it.getStringAttribute("live_action", null)
                                // How the two checks split messages: scene "contest" with action
                                // "start" goes only to MiniManager. A different scene with a
                                // different action goes only to SportManger. Scene "contest" with
                                // another action, or another scene with action "start", reaches
                                // neither handler.
                                if (live_scene == "contest" && live_action == "start") { //迷你赛开始
                                    MiniManager.handle(it)
                                }
                                if (live_scene != "contest" && live_action != "start") { //正常运动
                                    SportManger.detailsActResponse(it, liveCourseInfoBean)
                                }
                            }
                            "event" -> {
                                SportEventManger.showEventResponseData(it)
                            }
                            "live_closed" -> {
                                // The flag is set before the post, so code reacting to the
                                // "LiveClose" event already sees isLiveClose as true.
                                SportEventManger.isLiveClose = true
                                RxBus.post("LiveClose")
                            }

                        }
                    }
                }
            }
            // The room is joined inside the listener's joinChatRoom callback, not here, so the
            // timing depends on when MyConnectionListener invokes it.
            EMClient.getInstance().addConnectionListener(
                MyConnectionListener(object : MyConnectionListener.JoinChatRoomListener {
                    override fun joinChatRoom() {
                        //先加入聊天室
                        EMClient.getInstance().chatroomManager()
                            .joinChatRoom(easemodim_room, object : EMValueCallBack<EMChatRoom> {
                                override fun onSuccess(p0: EMChatRoom?) {
                                    Timber.d("加入聊天室成功")
                                    // After a successful join, room details are fetched and an
                                    // entry text message is sent that carries the sender's id,
                                    // nickname and avatar.
                                    EMClient.getInstance().chatroomManager()
                                        .fetchChatRoomFromServer(easemodim_room)
                                    val message = EMMessage.createTxtSendMessage("进入直播间", easemodim_room)
                                    message.chatType = EMMessage.ChatType.ChatRoom
                                    message.setAttribute("mobi_id", id)
                                    message.setAttribute("nickname", nickname)
                                    message.setAttribute("avatar", avatar)
                                    //聊天消息类型统一设置为1，表示“消息”
                                    message.setAttribute("type", 1)
                                    EMClient.getInstance().chatManager().sendMessage(message)
                                    // A listener from an earlier join is removed before the new
                                    // one is added, so repeated joins leave only one chat-room
                                    // listener registered.
                                    chatRoomChangeListener?.let {
                                        EMClient.getInstance().chatroomManager().removeChatRoomListener(it)
                                    }
                                    // Of all these callbacks, only onAnnouncementChanged has a
                                    // body, and it only writes a log line.
                                    EMClient.getInstance().chatroomManager()
                                        .addChatRoomChangeListener(object :
                                            EMChatRoomChangeListener {
                                            override fun onChatRoomDestroyed(
                                                roomId: String?,
                                                roomName: String?,
                                            ) {
                                            }

                                            override fun onMemberJoined(
                                                roomId: String?,
                                                participant: String?,
                                            ) {
                                            }

                                            override fun onMemberExited(
                                                roomId: String?,
                                                roomName: String?,
                                                participant: String?,
                                            ) {
                                            }

                                            override fun onRemovedFromChatRoom(
                                                reason: Int,
                                                roomId: String?,
                                                roomName: String?,
                                                participant: String?,
                                            ) {
                                            }

                                            override fun onMuteListAdded(
                                                p0: String?,
                                                p1: MutableList<String>?,
                                                p2: Long,
                                            ) {
                                            }

                                            override fun onMuteListRemoved(
                                                p0: String?,
                                                p1: MutableList<String>?,
                                            ) {
                                            }

                                            override fun onWhiteListAdded(
                                                roomId: String?,
                                                whitelist: List<String?>?,
                                            ) {
                                            }

                                            override fun onWhiteListRemoved(
                                                roomId: String?,
                                                whitelist: List<String?>?,
                                            ) {
                                            }

                                            override fun onAllMemberMuteStateChanged(
                                                roomId: String?,
                                                isMuted: Boolean,
                                            ) {
                                            }

                                            override fun onAdminAdded(
                                                roomId: String?,
                                                admin: String?,
                                            ) {
                                            }

                                            override fun onAdminRemoved(
                                                roomId: String?,
                                                admin: String?,
                                            ) {
                                            }

                                            override fun onOwnerChanged(
                                                roomId: String?,
                                                newOwner: String?,
                                                oldOwner: String?,
                                            ) {
                                            }

                                            override fun onAnnouncementChanged(
                                                roomId: String?,
                                                announcement: String?,
                                            ) {
                                                Timber.d(" 公告更新2")
                                            }


                                        }.also { chatRoomChangeListener = it })
                                }

                                // A join failure is only logged. Nothing here retries the join.
                                override fun onError(p0: Int, p1: String?) {
                                    Timber.d("登陆失败了=====$p0===$p1")
                                }

                            })
                    }
                }).also { connectionListener = it })
        }

        // These run after the state check, so the -1 start values apply whether or not the room
        // was set up.
        oldDistance = -1
        oldCalorie = -1
    }

    /**
     * Implemented by the UI to display chat messages, both received and sent.
     */
    interface SocketDataChangeListener {
        fun showChatResponseData(emMessage: EMMessage)
    }

    fun setSocketDataChangeListener(socketDataChangeListener: SocketDataChangeListener?) {
        this.socketDataChangeListener = socketDataChangeListener
    }

    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }

    /**
     * 登陆离开房间
     */
    fun leave() {
        // Marks the lifecycle DESTROYED, leaves the room, then removes and clears both stored
        // listeners. A second call only repeats the leave request.
        mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        EMClient.getInstance().chatroomManager().leaveChatRoom(easemodim_room)
        connectionListener?.let { EMClient.getInstance().removeConnectionListener(it) }
        connectionListener = null
        chatRoomChangeListener?.let { EMClient.getInstance().chatroomManager().removeChatRoomListener(it) }
        chatRoomChangeListener = null
    }

    /**
     *发送答题
     */
    fun sendAnswerRequest(liveQuestionBean: LiveEventItemBean) {
        // Sends the answer as a command message with action "event", copying scene, value, action
        // and mobi_id from the bean. The local copy passed to LiveAnswerManger uses the user's own
        // id instead of the bean's mobi_id.
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.ChatRoom
        val body = EMCmdMessageBody("event")
        message.setAttribute("mobi_id", liveQuestionBean.mobi_id)
        message.setAttribute("nickname", nickname)
        message.setAttribute("avatar", avatar)
        message.setAttribute("scene", liveQuestionBean.scene)
        message.setAttribute("value", liveQuestionBean.value)
        message.setAttribute("action", liveQuestionBean.action)
        message.to = easemodim_room
        message.addBody(body)
        EMClient.getInstance().chatManager().sendMessage(message)
        val liveEventItemBean = LiveEventItemBean(
            liveQuestionBean.action,
            id,
            liveQuestionBean.scene,
            liveQuestionBean.value
        )
        LiveAnswerManger.showAnswerResponseData(liveEventItemBean)
    }

    /**
     *取消连麦
     */
    fun sendCancelVideoRequest() {
        // Co-streaming command with scene "cmic", value "hang", action "apply" and role 2.
        // sendCancelAudioRequest builds an identical message.
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.ChatRoom
        //action：定义命令消息的动作。
        val body = EMCmdMessageBody("event")
        message.setAttribute("mobi_id", id)
        message.setAttribute("nickname", nickname)
        message.setAttribute("avatar", avatar)
        message.setAttribute("scene", "cmic")
        message.setAttribute("value", "hang")
        message.setAttribute("action", "apply")
        message.setAttribute("role", 2)
        message.to = easemodim_room
        message.addBody(body)
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     *语音取消连麦
     */
    fun sendCancelAudioRequest() {
        // Produces the same message as sendCancelVideoRequest, so receivers cannot tell an audio
        // cancel from a video cancel by its attributes.
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.ChatRoom
        //action：定义命令消息的动作。
        val body = EMCmdMessageBody("event")
        message.setAttribute("mobi_id", id)
        message.setAttribute("nickname", nickname)
        message.setAttribute("avatar", avatar)
        message.setAttribute("scene", "cmic")
        message.setAttribute("value", "hang")
        message.setAttribute("action", "apply")
        message.setAttribute("role", 2)
        message.to = easemodim_room
        message.addBody(body)
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     *连麦
     */
    fun sendVideoRequest() {
        // Same shape as the cancel requests, but with value "dial".
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.ChatRoom
        //action：定义命令消息的动作。
        val body = EMCmdMessageBody("event")
        message.setAttribute("mobi_id", id)
        message.setAttribute("nickname", nickname)
        message.setAttribute("avatar", avatar)
        message.setAttribute("scene", "cmic")
        message.setAttribute("value", "dial")
        message.setAttribute("action", "apply")
        message.setAttribute("role", 2)
        message.to = easemodim_room
        message.addBody(body)
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     *运动数据
     */

    fun sendData(liveActItemBean: LiveActItemBean, reset: Int = 0) {
        // Any non-zero reset zeroes lastTimes, so the time check fails and the data is sent even
        // if distance and calorie are unchanged.
        if (reset != 0) {
            lastTimes = 0L
        }
        // A call is skipped only when both truncated values match the last sent ones and less than
        // 12000 ms have passed. Example: 150 and 20 were sent at t=100000. A call at t=105000 with
        // 150.7 and 20.3 truncates to 150 and 20, and 5000 < 12000, so it is skipped. The same
        // values at t=112000 give exactly 12000, which is not less, so they are sent.
        if (liveActItemBean.distance.toInt() == oldDistance
            && liveActItemBean.calorie.toInt() == oldCalorie
            && System.currentTimeMillis() - lastTimes < 12000
        ) {
            return
        }
        // The compare values are updated before sending, so the next call is compared against what
        // this call sends.
        oldDistance = liveActItemBean.distance.toInt()
        oldCalorie = liveActItemBean.calorie.toInt()
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.ChatRoom
        val body = EMCmdMessageBody("sport")
        message.setAttribute("mobi_id", id)
        message.setAttribute("nickname", nickname)
        message.setAttribute("avatar", avatar)
        message.setAttribute("live_scene", liveActItemBean.live_scene)
        message.setAttribute("live_action", liveActItemBean.live_action)
        message.setAttribute("live_contest_mode", liveActItemBean.live_contest_mode)
        message.setAttribute("live_contest_target", liveActItemBean.live_contest_target)
        // The contest fields, distance and calorie are truncated with toInt, and speed is sent as
        // a string.
        message.setAttribute(
            "fixed_distance_used_time",
            liveActItemBean.fixed_distance_used_time.toInt()
        )
        message.setAttribute(
            "fixed_time_advanced_distance",
            liveActItemBean.fixed_time_advanced_distance.toInt()
        )
        message.setAttribute("distance", liveActItemBean.distance.toInt())
        message.setAttribute("calorie", liveActItemBean.calorie.toInt())
        message.setAttribute("heartrate", liveActItemBean.heartrate)
        message.setAttribute("speed", liveActItemBean.speed.toString())
        message.setAttribute("resistance", liveActItemBean.resistance)
        message.setAttribute("rpm", liveActItemBean.rpm)
        message.setAttribute("spm", liveActItemBean.spm)
        message.setAttribute("device", liveActItemBean.device)
        message.setAttribute("episode_id", liveActItemBean.episode_id)
        message.to = easemodim_room
        message.addBody(body)
        EMClient.getInstance().chatManager().sendMessage(message)
        // The timestamp is only updated after a real send, so skipped calls do not extend the
        // 12-second window.
        lastTimes = System.currentTimeMillis()

        // The sent message also goes through the same scene/action split as incoming sport
        // commands, so the user's own data reaches MiniManager or SportManger too.
        val live_scene = message.getStringAttribute("live_scene", null)
        val live_action = message.getStringAttribute("live_action", null)
        if (live_scene == "contest" && live_action == "start") { //迷你赛开始
            MiniManager.handle(message)
        }
        if (live_scene != "contest" && live_action != "start") { //正常运动
            SportManger.detailsActResponse(message, liveCourseInfoBean)
        }


    }


    /**
     *发送聊天消息
     */
    fun sendMessage(liveChatItemBean: LiveChatItemBean) {
        // Sends a room text message with the sender's identity, type and episode id, then passes
        // it to socketDataChangeListener so the user's own message is shown.
        val message =
            EMMessage.createTxtSendMessage(liveChatItemBean.content, easemodim_room)
        message.chatType = EMMessage.ChatType.ChatRoom
        message.setAttribute("mobi_id", id)
        message.setAttribute("nickname", nickname)
        message.setAttribute("avatar", avatar)
        message.setAttribute("type", liveChatItemBean.type)
        message.setAttribute("episode_id", liveChatItemBean.episode_id)
        EMClient.getInstance().chatManager().sendMessage(message)
        socketDataChangeListener?.showChatResponseData(message)

    }

    /**
     * 发送掉线消息
     */
    fun sendDisConnectRequest() {
        // Sends a disconnect notice as a "cmic" command with action "disconnect" and role 2.
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.ChatRoom
        val body = EMCmdMessageBody("event")
        message.setAttribute("mobi_id", id)
        message.setAttribute("nickname", nickname)
        message.setAttribute("avatar", avatar)
        message.setAttribute("scene", "cmic")
        message.setAttribute("action", "disconnect")
        message.setAttribute("value", "suiyi")
        message.setAttribute("role", 2)
        message.to = easemodim_room
        message.addBody(body)
        EMClient.getInstance().chatManager().sendMessage(message)
    }


}
