/*
 * On follow, sends a fixed text message through the chat SDK to the followed user, carrying the
 * current user's id, nickname, avatar and a colour attribute.
 */
package com.garvefen.im

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.spi.IFriend
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage

class FriendImpl : IFriend {
    override fun follow(mobiId: Int, nickname: String, avatar: String) {
        EMMessage.createTxtSendMessage("Hi，你好~希望以后能够多多交流，一起在健身之路上挥洒汗水！", "mobi_id_$mobiId").apply {
            setAttribute("mobi_id", Mobi.id)
            setAttribute("nickname", Mobi.nickname)
            setAttribute("avatar", Mobi.avatar)
            // Stored without '#', matching the format that toMessage expects.
            setAttribute("content_color", "99FFCC")
            EMClient.getInstance().chatManager().sendMessage(this)
        }
    }
}
