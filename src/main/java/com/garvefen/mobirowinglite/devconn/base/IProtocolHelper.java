/*
 * Session controls that every protocol helper implements: start, pause and stop.
 */
package com.garvefen.mobirowinglite.devconn.base;

public interface IProtocolHelper {

    public void start();

    public void pause();

    public void stop();

}
