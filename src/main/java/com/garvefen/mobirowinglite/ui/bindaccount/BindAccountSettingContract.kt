/*
 * Defines the account binding screen's view callbacks and presenter actions. The activity calls
 * unBindWeiChatData, bindWeChat, getCodeImg and login on the presenter; the presenter answers
 * through the matching show callbacks, with showLoginResult following each login.
 */
package com.garvefen.mobirowinglite.ui.bindaccount

import com.garvefen.mobirowinglite.data.request.Login
import com.garvefen.mobirowinglite.data.request.UnbindWeiChatRequest
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.data.response.QrCode
import com.garvefen.mobirowinglite.data.response.UserInfo
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface BindAccountSettingContract {

    interface BindAccountView : BaseView<BindAccountSettingActivity> {
        fun showUnBindWeiChatData()
        fun showBindWeichatData()
        fun showLoginResult(loginResponse: LoginResponse)
        fun showCodeImg(qrCode: QrCode)
    }

    abstract class IBindAccountPresenter : BasePresenter<BindAccountView>() {
        abstract fun unBindWeiChatData(req: UnbindWeiChatRequest)
        abstract fun bindWeChat(userInfo: UserInfo)
        abstract fun login(login: Login)
        /**
         * The activity passes a scene id built from the current time and a random divisor, always
         * within 0..131071.
         */
        abstract fun getCodeImg(scenid: Int)
    }
}
