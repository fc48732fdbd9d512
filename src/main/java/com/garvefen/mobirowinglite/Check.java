package com.garvefen.mobirowinglite;

import android.os.Handler;

/**
 * Asks the box service, over the RxBus, whether the connected box has the FFE3 characteristic; the
 * service calls the callback when it has.
 */
public class Check {
    private final Handler.Callback callback;

    public Check(Handler.Callback callback) {
        this.callback = callback;
    }

    public Handler.Callback getCallback() {
        return callback;
    }
}
