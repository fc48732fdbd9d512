/*
 * Wraps Hyphenate group-manager calls for competition rooms: transferring ownership, listing
 * members, joining, kicking and leaving. A successful ownership transfer leads into leaving the
 * group. A join attempt hands off to SendMessageManger to announce the user. The calls here run
 * asynchronously and only log failures, except member fetching, which blocks and may throw
 * HyphenateException.
 */
package com.garvefen.sport.util

import timber.log.Timber
import android.util.Log
import com.garvefen.sport.data.response.NewRoomBean
import com.garvefen.sport.data.response.RoomSync
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMGroup
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no state. Each method gets the group manager from EMClient.getInstance() at the moment it
 * is called.
 */
object EMCompetitionManger {

    /**
     * 更换群主
     * @param newOwner String
     * @param groupId String
     */
    fun changeOwnerGroup(newOwner: String, groupId: String) {
        EMClient.getInstance().groupManager().asyncChangeOwner(
            groupId,
            newOwner,
            object : EMValueCallBack<EMGroup> {
                override fun onSuccess(value: EMGroup?) {
                    // The leave is started only inside the transfer's success callback. If the
                    // transfer fails, the leave call is never made.
                    leaveGroup(groupId)
                }

                override fun onError(error: Int, errorMsg: String) {
                    Log.e("onError", "$errorMsg$error")
                }
            }
        )
    }

    /**
     * 获取群成员列表
     * @param groupId String
     * @return List<String>
     */
    @Throws(HyphenateException::class)
    fun fetchMember(groupId: String): List<String> {
        var cursorResult = EMCursorResult<String>()
        // Starts from the cursor of a freshly built result and requests a page size of 5. This one
        // call therefore returns at most 5 member ids, and no further pages are fetched.
        cursorResult = EMClient.getInstance().groupManager().fetchGroupMembers(groupId, cursorResult.cursor, 5)
        return cursorResult.data as List<String>
    }

    /**
     * 加入房间
     * @param user User
     * @param groupId String
     */
    fun joinRoom(user: RoomSync.User, groupId: String) {
        EMClient.getInstance().groupManager().asyncJoinGroup(groupId, object : EMCallBack {
            override fun onSuccess() {
                // ---发送消息
                SendMessageManger.sendJoinGroupMessage(user, groupId)
            }

            override fun onError(code: Int, error: String?) {
                Log.e("onError: ", error + code)
                // The join message is sent from both callbacks, so the announcement goes out
                // whether or not the join succeeded.
                SendMessageManger.sendJoinGroupMessage(user, groupId)
            }

            override fun onProgress(progress: Int, status: String?) {

            }

        })
    }

    /**
     * 踢出房间
     * @param groupId String
     * @param username String
     */
    fun kickOutRoom(groupId: String, username: String) {
        // The method returns at once. The removal runs later in a coroutine on GlobalScope, so it
        // is not cancelled along with any caller's lifecycle.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // Waits 1000 ms on the IO dispatcher before asking for the removal.
                delay(1000)
                EMClient.getInstance().groupManager().asyncRemoveUserFromGroup(groupId, username, object : EMCallBack {
                    override fun onSuccess() {
                        Log.e("onError: ", "踢出房间")
                    }

                    override fun onError(code: Int, error: String?) {
                        Log.e("onError: ", error + code)
                    }

                    override fun onProgress(progress: Int, status: String?) {

                    }

                })
            }
        }

    }

    /**
     * 离开房间
     * @param groupId String
     */
    fun leaveGroup(groupId: String) {
        // Unlike changeOwnerGroup, this starts the leave without any prior ownership transfer.
        EMClient.getInstance().groupManager().asyncLeaveGroup(groupId, object : EMCallBack {
            override fun onSuccess() {
                Timber.d("成功离开房间")
            }

            override fun onError(code: Int, error: String) {
                Log.e("onError: ", error)
            }

            override fun onProgress(progress: Int, status: String?) {

            }

        })

    }


    /**
     * 机器人加入群聊
     * @param user User
     * @param groupId String
     */
    fun robotJoinRoom(user: NewRoomBean.User, groupId: String, number: Int) {
        // ---发送消息
        SendMessageManger.sendRobotJoinGroupMessage(number, user, groupId)

    }


}
