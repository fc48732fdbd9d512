/*
 * Handles a push notification click delivered through UmengNotifyClickActivity. onMessage parses
 * the JSON "body" extra into a UMessage, takes its optional "router" extra as a deep-link path,
 * and routes it. If MainActivity is not alive, judged by the flag the lifecycle callbacks set, it
 * opens the splash route carrying the path. Otherwise it posts a DeepLinkEvent for the running UI.
 */
package com.garvefen.umeng.ui

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.core.event.DeepLinkEvent
import com.garvefen.umeng.MobiUMengManager
import com.garvefen.umeng.R
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.message.UmengNotifyClickActivity
import com.umeng.message.entity.UMessage

class ChannelPushActivity : UmengNotifyClickActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mipush)
    }

    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)
        val body = intent?.getStringExtra("body")
        // This stays empty when the body, its extra map or the router key is missing, and an empty
        // path is still routed.
        var router_path = ""
        body?.let {
            val message = GsonUtils.fromJson(it, UMessage::class.java)
            if (message.extra != null && !message.extra.isEmpty()) {
                if (message.extra.containsKey("router")) {
                    router_path = message.extra["router"] ?: ""
                }
            }
        }
        onNotifyClick(router_path)
    }


    private fun onNotifyClick(routerPath: String) {
        if (!MobiUMengManager.getInstance.sIsMainActivityExists) {
            ARouter.getInstance()
                .build("/app/splash")
                .withString("channel_push_router", routerPath)
                .navigation(this, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        // This activity closes only after the splash route arrives.
                        finish()
                    }
                })
        } else {
            LiveEventBus
                .get(DeepLinkEvent::class.java)
                .post(DeepLinkEvent(routerPath))
            finish()
        }
    }
}
