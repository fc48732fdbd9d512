package com.garvefen.mobirowinglite.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garvefen.base.event.RxBus
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.wechat.event.ShareEvent
import com.garvefen.wechat.service.WeChatService
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The page the WeChat app returns to (the SDK opens <package>.wxapi.WXEntryActivity). A granted
 * sign-in is turned into the WeChat user (its token, then its user info), posted on RxBus for the
 * login and account-binding pages; a share result is posted as a ShareEvent, which closes the
 * share pages.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    lateinit var weChatService: WeChatService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weChatService = NetManager.getWeChatRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT)
            .create(WeChatService::class.java)
        Mobi.weChatApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        Mobi.weChatApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            // A refused or cancelled sign-in posts nothing, and the login page stays as it is.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                weChatService.getToken(Code = resp.code)
                    .flatMap { weChatService.weChatUserInfo(it.access_token, it.openid) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ RxBus.post(it) }, { it.printStackTrace() })
            }
        } else {
            RxBus.post(ShareEvent(resp.type))
        }
        finish()
    }
}
