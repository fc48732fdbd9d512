/*
 * Links a BridgeWebView page to the app's event bus. Incoming "gameAction" messages are parsed and
 * posted as events, and outgoing requests are serialized to JSON and sent to the page.
 */
package com.garvefen.mobirowinglite.ui.web

import com.garvefen.base.ext.toJson
import com.garvefen.core.bus.sendEvent
import com.garvefen.mobirowinglite.data.bean.CallActionBeanToH5
import com.garvefen.mobirowinglite.data.bean.HandleActionBeanFromH5
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class McJsBridger(
    val webView: BridgeWebView,
) {

    init {
        // Registered once in init, so every gameAction message arriving on this WebView goes to
        // handleActionBean.
        webView.registerHandler("gameAction") { msg, _ ->
            handleActionBean(msg)
        }
    }

    //发送消息
    fun callActionBean(req: CallActionBeanToH5) {
        // The same JSON goes out twice: once through the bridge handler, and once as a direct call
        // to the page function handleMobiAction.
        webView.callHandler("handleMobiAction", toJson(req)) {
        }
        webView.loadUrl("javascript:handleMobiAction(${toJson(req)})")
    }

    //接收消息
    fun handleActionBean(json: String) {
        // The anonymous TypeToken subclass carries the target type for Gson; malformed JSON makes
        // fromJson throw before sendEvent is reached.
        val typeToken = object : TypeToken<HandleActionBeanFromH5>() {}
        sendEvent(Gson().fromJson<HandleActionBeanFromH5>(json, typeToken.type))
    }
}
