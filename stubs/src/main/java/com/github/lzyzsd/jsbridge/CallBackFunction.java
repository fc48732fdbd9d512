// Stand-in for JsBridge's CallBackFunction (com.github.lzyzsd.jsbridge, not served by the
// registry): carries an answer between the app and the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
