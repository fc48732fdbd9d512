/*
 * Minimal class whose getActivityToken() always returns null and which holds no state.
 */
package com.garvefen.crash.compat;

import android.os.IBinder;

public class ClientTransaction{

    public IBinder getActivityToken() {
        return null;
    }
}
