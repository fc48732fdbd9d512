/*
 * Presenter for the account binding screen that forwards four requests to the injected services:
 * QR code, login, WeChat unbind, and WeChat bind through a user update. Each request is switched
 * to the Android main thread and handed to the inherited commit with a callback that reports to
 * the attached view. The presenter keeps no state of its own beyond the three services and the
 * inherited view, so the calls can be made in any order.
 */
package com.garvefen.mobirowinglite.ui.bindaccount

import com.garvefen.mobirowinglite.data.request.Login
import com.garvefen.mobirowinglite.data.request.UnbindWeiChatRequest
import com.garvefen.mobirowinglite.data.request.UserUpdate
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.data.response.QrCode
import com.garvefen.mobirowinglite.data.response.Response
import com.garvefen.mobirowinglite.data.response.UserInfo
import com.garvefen.mobirowinglite.data.service.MineService
import com.garvefen.mobirowinglite.data.service.UserService
import com.garvefen.mobirowinglite.data.service.WeChatService

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class BindAccountSettingPresenter@Inject constructor(val mineService: MineService, val weChatService: WeChatService, val userService: UserService):BindAccountSettingContract.IBindAccountPresenter() {
    /**
     * 获取二维码
     */
    override fun getCodeImg(scenid:Int){
        // observeOn moves the callback to the main thread so the view can update widgets; if
        // view is null the result is dropped.
        commit(weChatService.qrCode(scenid).observeOn(AndroidSchedulers.mainThread())){view?.showCodeImg(it)}
    }

    /**
     * 登录
     */
    override fun login(login: Login) {
        // Only the data field of the response is passed on, not the whole response wrapper.
        commit(userService.login(login).observeOn(AndroidSchedulers.mainThread())){view?.showLoginResult(it.data)}
    }

    /**
     * 解绑微信
     */
    override fun unBindWeiChatData(req: UnbindWeiChatRequest) {
        // The emitted value is not forwarded, because showUnBindWeiChatData takes no argument.
        commit(mineService.unBindWeiChat(req).observeOn(AndroidSchedulers.mainThread())){view?.showUnBindWeiChatData()}
    }

    /**
     * 绑定微信
     */
    override fun bindWeChat(userInfo: UserInfo) {
        // Binding is sent through the general user update call, with the whole UserInfo wrapped in
        // a UserUpdate rather than a WeChat-specific request.
        commit(userService.update(UserUpdate(userInfo)).observeOn(AndroidSchedulers.mainThread())){ view?.showBindWeichatData()}
    }
}
