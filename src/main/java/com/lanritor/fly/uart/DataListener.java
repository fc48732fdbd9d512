/*
 * Callback contract that receives each chunk of bytes read from the port, its length and the
 * caller's context object.
 */
package com.lanritor.fly.uart;

import androidx.annotation.NonNull;

public abstract class DataListener<T> {
    public abstract void onData(@NonNull final byte[] arrays, final int total, T thisInstance);
}
