// Stand-in for JsBridge's BridgeHandler (com.github.lzyzsd.jsbridge, not served by the registry):
// answers a page's call to a handler registered under a name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    /** data: what the page sent, as text (JSON for an object); function answers the page. */
    void handler(String data, CallBackFunction function);
}
