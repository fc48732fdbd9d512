/*
 * Contract for something that can be started, stopped and asked whether it is running.
 */
package com.garvefen.mobirowinglite.wechat;

public interface QrRefresher {
    abstract void start();

    abstract void stop();

    abstract boolean isRunning();
}
