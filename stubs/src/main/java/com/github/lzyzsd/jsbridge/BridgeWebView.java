// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge, not served by the registry):
// a WebView whose pages and app call each other's named handlers. The page gets
// window.WebViewJavascriptBridge (registerHandler(name, fn), callHandler(name, data, callback))
// and a WebViewJavascriptBridgeReady event when a page finishes loading (while this view's own
// WebViewClient is in place) and before each message from the app. Messages travel as JSON
// through a JavaScript interface named BridgeNative; handlers run on the main thread.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0;"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){handlers[n]=f;},"
            + "callHandler:function(n,d,cb){var id=null;if(cb){id='js_'+(++uid);callbacks[id]=cb;}"
            + "BridgeNative.send(JSON.stringify({handlerName:n,data:d,callbackId:id}));},"
            + "_fromNative:function(m){if(m.responseId){var cb=callbacks[m.responseId];"
            + "delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
            + "var h=handlers[m.handlerName];if(h)h(m.data,function(r){if(m.callbackId)"
            + "BridgeNative.send(JSON.stringify({responseId:m.callbackId,responseData:r}));});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), "BridgeNative");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.evaluateJavascript(BRIDGE_JS, null);
            }
        });
    }

    /** Lets the page call handler under name. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** Calls the page's handler under name with data; the page's answer goes to callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName).put("data", data);
            if (callBack != null) {
                String callbackId = "native_" + (++uniqueId);
                callbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        toPage(message);
    }

    private void toPage(final JSONObject message) {
        post(() -> evaluateJavascript(BRIDGE_JS + "window.WebViewJavascriptBridge._fromNative(" + message + ");", null));
    }

    private void fromPage(String json) throws JSONException {
        JSONObject message = new JSONObject(json);
        if (message.has("responseId")) {
            CallBackFunction callBack = callbacks.remove(message.getString("responseId"));
            if (callBack != null) {
                callBack.onCallBack(text(message, "responseData"));
            }
            return;
        }
        BridgeHandler handler = handlers.get(text(message, "handlerName"));
        if (handler == null) {
            return;
        }
        final String callbackId = text(message, "callbackId");
        handler.handler(text(message, "data"), responseData -> {
            if (callbackId != null) {
                try {
                    toPage(new JSONObject().put("responseId", callbackId).put("responseData", responseData));
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });
    }

    private static String text(JSONObject message, String key) {
        return message.isNull(key) ? null : String.valueOf(message.opt(key));
    }

    /** What the page calls; it runs on a WebView thread, so the work goes to the main thread. */
    private class NativeSide {
        @JavascriptInterface
        public void send(final String json) {
            post(() -> {
                try {
                    fromPage(json);
                } catch (JSONException badMessage) {
                    // A message that is not JSON comes from no bridge script: ignored.
                }
            });
        }
    }
}
