/*
 * Keeps the app context and mobiId set by init, and logs the user into the chat SDK. login passes
 * the SDK's success, progress and error callbacks on to the caller's lambdas, and loads groups and
 * conversations before onSuccess. It also registers one process-wide connection listener that
 * posts a ToastEvent on ImBus when the account is removed or signed in on another device.
 */
package com.garvefen.im

import android.annotation.SuppressLint
import android.content.Context
import com.garvefen.base.util.LOG
import com.hyphenate.EMCallBack
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMError
import com.hyphenate.chat.EMClient
import com.garvefen.im.event.ToastEvent
import com.garvefen.im_interface.ImBus

/**
 * The object holds a Context in a static field, which lint would otherwise flag.
 */
@SuppressLint("StaticFieldLeak")
object MobiIM {

    private var context: Context? = null

    private var connectionListenerAdded = false

    /**
     * -1 until init supplies the real id.
     */
    var mobiId: Int = -1

    fun init(context: Context, mobiId: Int) {
        this.context = context
        this.mobiId = mobiId
    }

    fun login(
        username: String,
        password: String,
        onSuccess: () -> Unit,
        onProgress: ((Int, String) -> Unit)? = null,
        onError: ((Int, String) -> Unit)? = null
    ) {
        LOG.E("123", "IM login")
        //登录环信
        EMClient.getInstance().login(username, password, object : EMCallBack {
            override fun onSuccess() {
                LOG.E("123", "IM 登录环信成功")
                // Both loads are called in this callback before the caller's onSuccess runs.
                EMClient.getInstance().groupManager().loadAllGroups()
                EMClient.getInstance().chatManager().loadAllConversations()
                onSuccess.invoke()
            }

            override fun onProgress(progress: Int, status: String) {
                // A null onProgress or onError simply drops the event.
                onProgress?.invoke(progress, status)
            }

            override fun onError(code: Int, error: String) {
                LOG.E(
                    "123",
                    "IM 登录环信 失败 code=$code  $error    userName=$username"
                )
                onError?.invoke(code, error)
            }
        })

        // The listener is added on the first login call only, whether or not the login succeeds.
        if (!connectionListenerAdded) {
        connectionListenerAdded = true
        EMClient.getInstance().addConnectionListener(object : EMConnectionListener {
            override fun onConnected() {}
            override fun onDisconnected(error: Int) {
                // Other disconnect codes post nothing.
                when (error) {
                    EMError.USER_REMOVED -> {
                        //帐号已经被移除
                        ImBus.send(ToastEvent("帐号已经被移除"))
                    }
                    EMError.USER_LOGIN_ANOTHER_DEVICE -> {
                        //帐号在其他设备登录
                        ImBus.send(ToastEvent("当前账号已在其它设备登录"))
                    }
                }
            }
        })
        }

    }

}
