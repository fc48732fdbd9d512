/*
 * Empty marker type that SerialPort passes to listeners as the third argument of onData.
 */
package com.lanritor.fly.uart;

public interface SerialContext {

}
