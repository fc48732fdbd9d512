/*
 * Asks the user to confirm leaving the competition. On confirmation it opens the room list, tells
 * the group that this member left, and then closes the room screen.
 */
package com.garvefen.sport.ui.main.competition.room

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.sport.R
import com.garvefen.sport.ui.main.competition.roomlist.RoomListActivity
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

fun RoomUI.showLeaveConfirm(ui: AnkoContext<RoomActivity>) {
    ui.ctx.showAlert(
        R.drawable.base_stop,
        "要离开当前比赛吗？"
    ) {
        // The skill_header_layout flag from the incoming intent is passed unchanged to the room
        // list.
        val isFormUser = ui.owner.intent.getBooleanExtra("skill_header_layout", false)
        ui.startActivity<RoomListActivity>(
            "skill_header_layout" to isFormUser
        )
        // A group command message with action match_sync, a "leave" cmd and the sender's id
        // notifies the other room members.
        val msg = EMMessage.createSendMessage(EMMessage.Type.CMD)
        msg.chatType = EMMessage.ChatType.GroupChat
        val cmdBody = EMCmdMessageBody("match_sync")
        msg.setAttribute("cmd", "leave")
        //发送人ID
        msg.setAttribute("mobi_id", Mobi.id)
        msg.to = Mobi.groupId
        msg.addBody(cmdBody)
        EMClient.getInstance().chatManager().sendMessage(msg)
        // The room screen finishes after the message is sent, so it does not stay beneath the room
        // list.
        ui.owner.finish()
    }
}
