/*
 * Builds Easemob chat messages for a sports room and sends them through the shared EMClient chat
 * manager. Group command messages all carry the same "match_sync" action, and the "cmd" attribute
 * tells them apart: image, text, first, start, kick, synced, join and ready. Text messages to a
 * single user attach the sender's profile taken from Mobi. Some senders go through the private
 * sendMessage, which logs the result, while others call the chat manager directly with no
 * callback. The first, start and robot-join messages are also passed to ImBus.send after sending.
 */
package com.garvefen.sport.util

import timber.log.Timber
import com.garvefen.base.ext.toJson
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.im_interface.ImBus
import com.garvefen.message.OnMessageListener
import com.garvefen.sport.data.response.NewRoomBean
import com.garvefen.sport.data.response.RoomSync
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage

object SendMessageManger {

    private var onMessageListener: OnMessageListener? = null

    /**
     * Attaches a status callback that logs success or the error text, then hands the message to
     * the chat manager. The callback is set before sending so it is in place when the result
     * arrives. Progress reports are ignored.
     */
    private fun sendMessage(message: EMMessage) {
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                Timber.d("onMessageReceived:发送成功")
            }

            override fun onError(code: Int, error: String?) {
                Timber.d("onMessageReceived:失败$error")
            }

            override fun onProgress(progress: Int, status: String?) {
            }
        })
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     * Sends a group command with cmd "image". It carries the sender's id, nickname and avatar from
     * Mobi, plus the given content and group id as attributes.
     */
    fun sendCmdImageMessage(
        content: String, groupId: String
    ) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.GroupChat
        // Receivers cannot tell command messages apart by this action, because every command here
        // uses "match_sync". They must read the "cmd" attribute instead.
        val cmdBody = EMCmdMessageBody("match_sync")
        message.setAttribute("cmd", "image")
        message.setAttribute("mobi_id", Mobi.id)
        message.setAttribute("nickname", Mobi.nickname)
        message.setAttribute("avatar", Mobi.headImgPath)
        message.setAttribute("content_color", "FFFFFF")
        message.setAttribute("content", content)
        message.setAttribute("groupID", groupId)
        // Because chatType is GroupChat, the recipient here is read as a group id, not a user
        // name.
        message.to = groupId
        message.addBody(cmdBody)
        sendMessage(message)
    }

    //发送加入文字
    fun sendCmdTextMessage(
        content: String, groupId: String
    ) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.GroupChat
        val cmdBody = EMCmdMessageBody("match_sync")
        message.setAttribute("cmd", "text")
        message.setAttribute("mobi_id", Mobi.id)
        message.setAttribute("nickname", Mobi.nickname)
        message.setAttribute("avatar", Mobi.headImgPath)
        message.setAttribute("content_color", "#FFFFFF")
        message.setAttribute("content", content)
        message.setAttribute("groupID", groupId)
        message.to = groupId
        message.addBody(cmdBody)
        sendMessage(message)
    }

    /**
     * Sends cmd "first" with only the group id and user, and no sender profile. After sending it,
     * the same message object is also given to ImBus.send.
     */
    fun sendFirstMessage(
        groupId: String, user: String
    ) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.GroupChat
        val cmdBody = EMCmdMessageBody("match_sync")
        message.setAttribute("cmd", "first")
        message.setAttribute("groupID", groupId)
        message.setAttribute("user", user)
        message.to = groupId
        message.addBody(cmdBody)
        sendMessage(message)
        ImBus.send(message)
    }

    //发送邀请好友加入房间
    fun sendInviteMessage(
        content: String,
        toUsername: String,
        toAvatar: String,
        toNickName: String,
        index: Int,
        redirection_text: String,
        redirection_url: String
    ) {
        // createTxtSendMessage builds a single-chat text message addressed to toUsername. That is
        // why no chatType or group attributes are set.
        val message = EMMessage.createTxtSendMessage(content, toUsername)
        message.setAttribute("mobi_id", Mobi.id)
        message.setAttribute("nickname", Mobi.nickname)
        message.setAttribute("avatar", Mobi.headImgPath)
        message.setAttribute("content_color", "FFD03E")
        message.setAttribute("redirection_text", redirection_text)
        message.setAttribute("redirection_url", redirection_url)
        // Packs index, nickname and avatar joined by "::". For example, index 2, nickname "nick"
        // and avatar "a.png" give "2::nick::a.png".
        message.setAttribute("extField","${index}::${toNickName}::${toAvatar}")
        sendMessage(message)
        // Writes the same packed string onto the local conversation. If getConversation returns
        // null, the safe call skips this step and only the message carries the value.
        EMClient.getInstance().chatManager().getConversation(toUsername)?.setExtField("${index}::${toNickName}::${toAvatar}")
    }

    /**
     * Sends a plain single-chat text to toChatUsername with the sender's profile attributes and a
     * white content color.
     */
    fun sendTextMessage(
        content: String,
        toChatUsername: String,
    ) {
        val message = EMMessage.createTxtSendMessage(content, toChatUsername)
        message.setAttribute("mobi_id", Mobi.id)
        message.setAttribute("nickname", Mobi.nickname)
        message.setAttribute("avatar", Mobi.headImgPath)
        message.setAttribute("content_color", "FFFFFF")
        sendMessage(message)
    }

    fun setOnMessageListener(listener: OnMessageListener) {
        onMessageListener = listener
    }

    //从点击准备到开始正式比赛得到的倒计时
    fun startCompetition(roomBean: NewRoomBean, groupId: String) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.GroupChat
        roomBean.status = 1
        // msgTime is in milliseconds, and integer division drops the remainder. For example, a
        // msgTime of 12345 gives 12 + 5 = 17.0. This must run before toJson below so the
        // serialized info includes the new status and start time.
        roomBean.start_time = (message.msgTime / 1000 + 5).toDouble()
        val cmdBody = EMCmdMessageBody("match_sync")
        message.setAttribute("cmd", "start")
        message.setAttribute("groupID", groupId)
        message.setAttribute("info", roomBean.toJson())
        message.to = groupId
        message.addBody(cmdBody)
        sendMessage(message)
        ImBus.send(message)
    }

    /**
     * Broadcasts cmd "kick" with the current room snapshot. It goes straight to the chat manager,
     * so no callback logs the outcome.
     */
    fun sendKickMemberUpdateGroupMessage(index: Int, roomBean: NewRoomBean, groupId: String) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.GroupChat
        val cmdBody = EMCmdMessageBody("match_sync")
        message.setAttribute("cmd", "kick")
        message.setAttribute("groupID", groupId)
        message.setAttribute("info", roomBean.toJson())
        // Here "mobi_id" holds the passed index rather than Mobi.id, as it also does in the leave
        // message.
        message.setAttribute("mobi_id", index)
        message.to = groupId
        message.addBody(cmdBody)
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    //发送房间信息更新的消息
    fun sendAllMemberUpdateGroupMessage(roomBean: NewRoomBean, groupId: String) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.GroupChat
        val cmdBody = EMCmdMessageBody("match_sync")
        message.setAttribute("cmd", "synced")
        message.setAttribute("groupID", groupId)
        message.setAttribute("info", roomBean.toJson())
        message.to = groupId
        message.addBody(cmdBody)
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    //发送加入房间的消息
    fun sendJoinGroupMessage(user: RoomSync.User, groupId: String) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.GroupChat
        val cmdBody = EMCmdMessageBody("match_sync")
        message.setAttribute("cmd", "join")
        message.setAttribute("groupID", groupId)
        message.setAttribute("info", user.toJson())
        message.to = groupId
        message.addBody(cmdBody)
        sendMessage(message)
    }

    //发送机器人加入房间的消息
    fun sendRobotJoinGroupMessage(index: Int, user: NewRoomBean.User, groupId: String) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.GroupChat
        val cmdBody = EMCmdMessageBody("match_sync")
        message.setAttribute("cmd", "join")
        message.setAttribute("groupID", groupId)
        message.setAttribute("info", user.toJson())
        message.to = groupId
        message.addBody(cmdBody)
        EMClient.getInstance().chatManager().sendMessage(message)
        ImBus.send(message)
    }

    //发送准备进入房间的消息
    fun sendReadyRoomMessage(user: NewRoomBean.User, groupId: String) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.GroupChat
        val cmdBody = EMCmdMessageBody("match_sync")
        message.setAttribute("cmd", "ready")
        message.setAttribute("groupID", groupId)
        message.setAttribute("info", user.toJson())
        message.to = groupId
        message.addBody(cmdBody)
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    //发送退出房间的消息
    fun sendLeaveGroupMessage(index: Int, groupId: String) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.chatType = EMMessage.ChatType.GroupChat
        val cmdBody = EMCmdMessageBody("match_sync")
        message.setAttribute("cmd", "leave")
        message.setAttribute("groupID", groupId)
        message.setAttribute("mobi_id", index)
        message.to = groupId
        message.addBody(cmdBody)
        EMClient.getInstance().chatManager().sendMessage(message)
    }
}
