/*
 * Calls joinChatRoom once on the first connect after construction or after a disconnect. The flag
 * is reset on disconnect so the next onConnected rejoins, and repeated onConnected calls with no
 * disconnect between them do nothing.
 */
package com.garvefen.course.ui.main.livevideo

import com.hyphenate.EMConnectionListener
import timber.log.Timber

//连接服务器回调
class MyConnectionListener(private val joinChatRoomListener: JoinChatRoomListener) :
    EMConnectionListener {
    // 设置为true
    private var isFrist = true

    // 连接到服务器
    override fun onConnected() {
        Timber.d("自动重连成功..........")
        if (isFrist) {
            joinChatRoomListener.joinChatRoom()
            isFrist = false
        }
    }

    // 和服务器断开连接
    override fun onDisconnected(error: Int) {
        Timber.d("你已经掉线了..........")
        isFrist = true
    }

    fun onUserException(exception: String) {}

    interface JoinChatRoomListener {
        fun joinChatRoom()
    }

}
