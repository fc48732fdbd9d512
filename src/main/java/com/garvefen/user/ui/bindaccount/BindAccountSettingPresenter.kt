/*
 * Presenter for a screen that links and unlinks WeChat and Huawei accounts for the current user,
 * and reports each result to the view. WeChat and login calls are RxJava streams observed on the
 * main thread and run through commit with success and error handlers. Huawei calls run in
 * coroutines that do the request on the IO dispatcher and handle the reply on Main. login fills
 * the unionid, openid_mobifitness and wechat_info fields, and its follow-up userUpdate reads them
 * back.
 */
package com.garvefen.user.ui.bindaccount

import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.toast
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.request.NewUserUpdate
import com.garvefen.fitnessbase.utils.ExceptionUtil
import com.garvefen.user.data.request.HuaweiLoginRequest
import com.garvefen.user.data.request.NewLogin
import com.garvefen.user.data.request.UnbindWeiChatRequest
import com.garvefen.user.data.request.Unionid
import com.garvefen.user.data.service.NewUserService
import com.garvefen.user.data.service.WeChatService
import com.garvefen.wechat.service.data.WeChatUserInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BindAccountSettingPresenter constructor(
    val view: BindAccountSettingContract.BindAccountView,
    val weChatService: WeChatService,
    val userService: NewUserService,
) : BindAccountSettingContract.IBindAccountPresenter() {
    /**
     * Set either by the caller's unionid in login or by the server's wechat_info after a failed
     * login; the follow-up binding request reads it.
     */
    private var unionid: String? = null
    private var openid_mobifitness: String? = null
    private var wechat_info: String? = null
    /**
     * 公众号绑定
     */
    override fun bindWeChat(unionid: String, userInfo: WeChatUserInfo) {
        // Binds by sending the serialized userInfo JSON with the unionid for Mobi.id; only on
        // success is the unionid copied onto Mobi.user, so the cached user matches the server.
        userService
            .userUpdate(NewUserUpdate(wechat = NewUserUpdate.WeChat(toJson(userInfo), unionid, null), mobi_id = Mobi.id, info_state = null, type = 1))
            .observeOn(AndroidSchedulers.mainThread()).commit({
                Mobi.user?.unionId = unionid
                view?.showBindWeichatData()
            },{
                toast("绑定失败")
            }
        )
    }
    /**
     * 获取二维码图片
     */
    override fun getCodeImg(scenid: Int) {
        // Only a success handler is given; scenid is passed back with the image so the view knows
        // which scene the code belongs to.
        weChatService
                .qrCode(scenid)
                .observeOn(AndroidSchedulers.mainThread()).commit(){
            view?.showCodeImg(it, scenid)
        }
    }

    override fun huaweiBind(code: String, mobiId: Int) {
        // The exception handler sends any failure in the request or handling to ExceptionUtil
        // instead of letting it escape the coroutine.
        GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            ExceptionUtil.catchException(e)
        }) {
            val apiResponse = withContext(Dispatchers.IO){
                userService.huaweiLogin(HuaweiLoginRequest(code = code, mobi_id = mobiId))
            }
            // Nothing shows unless success is true; an error shows the server's message or the
            // fallback text, and success without error only updates the view when is_register is
            // also true.
            if (apiResponse.data.success){
                if (apiResponse.data.is_err){
                        toast(apiResponse.data.err ?: "绑定失败")
                }else if (!apiResponse.data.is_err && apiResponse.data.is_register){
                    view?.showBindHuawei()
                }
            }
        }

    }

    override fun huaweiUnBind(mobiId: Int) {
        GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            ExceptionUtil.catchException(e)
        }) {
            val apiResponse = withContext(Dispatchers.IO){
                userService.huaweiUnbind(HuaweiLoginRequest(mobi_id = mobiId))
            }
            // 0 marks the account unbound; 2 also switches the view to unbound because the server
            // reports no binding. Values outside -1 to 2 fall through with no feedback.
            when(apiResponse.data.is_bind){
                -1-> toast("")
                0->{
                    view?.showUnBindHuawei()
                    toast("解绑成功")
                }
                1-> toast("解绑失败")
                2-> {
                    toast("账号未绑定")
                    view?.showUnBindHuawei()
                }
            }
        }
    }

    override fun login(
        mobi_id: Int?,
        phone: String?,
        password: String?,
        unionid: String?,
        openid_huawei: Int?,
        wechat_info: WeChatUserInfo?
    ) {
        // The first non-null argument sets the type, so mobi_id=5 with a phone also given yields
        // 0; all four null throws before any request.
        val loginType = when {
            mobi_id!=null -> 0
            phone!=null -> 1
            unionid != null -> 2
            openid_huawei != null -> 9
            else->throw UnsupportedOperationException("loginType must be 0, 1, 2 or 9")
        }
        // Cached only when the caller supplies a unionid; a null wechat_info is stored as null
        // rather than serialized.
        if (unionid != null) {
            this.unionid = unionid
            this.wechat_info = if (wechat_info != null) toJson(wechat_info) else null
        }
        userService
                .login(
                    NewLogin(
                        mobile = phone,
                        code = password,
                        sceneid = openid_huawei,
                        unionid = unionid,
                        mobi_id = mobi_id,
                        login_type =  loginType,
                        area_code = null
                    )
                )
                .observeOn(AndroidSchedulers.mainThread()).commit({

                // When login reports no success but returns wechat_info, the openid, unionid and
                // JSON from it are stored, then bound to Mobi.id; the view gets the update's
                // success flag.
                if (it.data.success.not()){
                    if (it.data.wechat_info!=null){
                        openid_mobifitness = it.data.wechat_info!!.openid
                        this.unionid = it.data.wechat_info!!.unionid
                        this.wechat_info = toJson(it.data.wechat_info!!)
                        userService.userUpdate(NewUserUpdate(wechat = NewUserUpdate.WeChat(
                                this.wechat_info, this.unionid!!, openid_mobifitness = openid_mobifitness), mobi_id = Mobi.id, info_state = null, type = 1))
                                .observeOn(AndroidSchedulers.mainThread()).commit({
                                view?.showUser(it.data.success)
                            })
                    }
                }
            },{
                it.printStackTrace()
                toast(it.message?:"Unknown error")
            },false)
    }

    override fun unBindWeiChatData(req: UnbindWeiChatRequest) {
        // Only the unionid from the request is sent; the view is notified only on success, and no
        // error handler is given.
        userService.unbind(Unionid(unionid = req.unionid))
                .observeOn(AndroidSchedulers.mainThread()).commit({
                if (it.data.success){
                    view?.showUnBindWeiChatData()
                }
            }
        )
    }

}
