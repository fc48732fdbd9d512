/*
 * MVP contract for the account-binding screen. BindAccountView is the set of callbacks the
 * activity implements, and IBindAccountPresenter holds the requests the activity sends. The
 * activity calls the presenter's requests and is updated only through the view callbacks.
 */
package com.garvefen.user.ui.bindaccount

import com.garvefen.fitnessbase.base.mvp.BasePresenter
import com.garvefen.fitnessbase.base.mvp.BaseView
import com.garvefen.fitnessbase.data.legacy.LoginResponse
import com.garvefen.user.data.request.UnbindWeiChatRequest
import com.garvefen.user.data.response.QrCode
import com.garvefen.wechat.service.data.WeChatUserInfo

interface BindAccountSettingContract {
    interface BindAccountView : BaseView<BindAccountSettingActivity> {
        fun showLoginResult(loginResponse: LoginResponse)
        fun showUser(isQrCode: Boolean)
        /**
         * The view's login poll resends this request id on every tick.
         */
        fun showCodeImg(qrCode: QrCode, request: Int)
        // 解绑微信
        fun showUnBindWeiChatData()

        // 绑定微信
        fun showBindWeichatData()

        // 绑定华为
        fun showBindHuawei()

        // 解绑华为
        fun showUnBindHuawei()
    }

    abstract class IBindAccountPresenter : BasePresenter<BindAccountView>() {
        /**
         * Every parameter defaults to null, so the activity's QR poll passes only requestId by
         * name.
         */
        abstract fun login(
            bid: Int? = null,
            pToken: String? = null,
            fToken: String? = null,
            gToken: String? = null,
            requestId: Int? = null,
            weChatUserInfo: WeChatUserInfo? = null
        )

        // 解绑微信
        abstract fun unBindWeiChatData(unUserInfo: UnbindWeiChatRequest)

        // 绑定华为
        abstract fun huaweiBind(serverAuthCode: String, user_id: Int)

        // 解绑华为
        abstract fun huaweiUnBind(user_id: Int)

        // 获取二维码
        abstract fun getCodeImg(request: Int)

        // 绑定微信
        abstract fun bindWeChat(token: String, authorizeInfo: WeChatUserInfo)
    }
}
