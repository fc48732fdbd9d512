/*
 * Lazily created singleton that holds port settings and forwards start and send calls to one
 * SerialPort. start creates the port on first use, applies the path and baud rate only when they
 * were set, and opens it with the context's package name. release closes the port and clears the
 * singleton, so the next getInstance builds a fresh manager. The send methods do nothing until
 * start has created a port.
 */
package com.lanritor.fly.uart;

import android.content.Context;

import androidx.annotation.NonNull;

public class SerialManager {

    public SerialPort port = null;

    public String portPath;
    public int baudRate;
    public boolean debug;

    public static SerialManager instance;

    public static SerialManager getInstance() {
        if (null == instance) {
            instance = new SerialManager();
        }
        return instance;
    }

    public SerialManager() {
        portPath = null;
        // -1 means not set; start applies only rates above zero, so 0 or a negative value keeps
        // SerialPort's default.
        baudRate = -1;
        debug = false;
    }

    public void release() {
        if (port != null) {
            port.close();
            port = null;
        }
        instance = null;
    }

    public boolean start(Context context, SerialContext driver, DataListener listener) {
        boolean result = false;
        // With a null context no port is created and start returns false.
        if (context != null) {
            if(null == port){
                port = new SerialPort(driver, listener);
            }
            // Both setters store into static fields of SerialPort, so they affect every instance
            // and take effect at open.
            if(portPath != null){
                port.setDevicePath(portPath);
            }
            if(baudRate > 0){
                port.setBaudRate(baudRate);
            }

            port.setDebug(debug);
            result = port.open(context.getPackageName());
        }
        return result;
    }

    public void sendText(String msg) {
        if (null != port) {
            port.postText(msg);
        }
    }

    public void sendBytes(@NonNull byte[] bytes) {
        if (null != port) {
            port.postBytes(bytes);
        }
    }

    public void sendTextDelayed(String msg, long delay) {
        if (null != port) {
            port.sendTextDelayed(msg, delay);
        }
    }

    public void setBaudRate(int baudRate){
        this.baudRate = baudRate;
    }

    public void configure(String... configs) {
        SerialPort.configure(configs);

    }
}
