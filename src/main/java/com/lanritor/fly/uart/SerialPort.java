/*
 * Ties one PortHolder, one ReadThread and a SerialHandler together into a serial link. Outgoing
 * bytes and text are posted as messages to the handler, which writes them to the output stream on
 * the handler's thread. Incoming chunks travel from the read thread through onReceived to the
 * listener. Device path, baud rate and debug are static, so setting them on any instance changes
 * them for all, and open reads them at call time. close drops pending messages, stops the read
 * loop and clears the context.
 */
package com.lanritor.fly.uart;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public class SerialPort {
    public SerialHandler handler = null;
    public PortHolder portHolder;
    public ReadThread readThread;
    public DataListener listener;
    public SerialContext context;
    public static boolean debug = false;
    public static String devicePath = "/dev/ttyS3";
    public static int baudRate = 38400;

    public static void configure(String... configs) {
        PortHolder.applyConfig(configs);
    }

    public void setBaudRate(int baudRate) {
        // Assigns the static field through the instance, so every SerialPort sees the new rate.
        this.baudRate = baudRate;
    }

    public void sendTextDelayed(String msg, long delay) {
        if (handler == null) {
            return;
        }

        Message message = handler.obtainMessage(SerialHandler.ACTION_SEND_TEXT);
        message.obj = msg;
        // delay is in milliseconds from now; close removes the message if it is still pending.
        handler.sendMessageDelayed(message, delay);
    }

    public void setDebug(boolean debug) {
        SerialPort.debug = debug;
    }

    public static class SerialHandler extends Handler {
        private static final int ACTION_WRITE_BUFFER = 1;
        private static final int ACTION_SEND_TEXT = 2;
        /**
         * Weak, so a queued message does not keep the port reachable; if the port is gone,
         * handleMessage drops the message.
         */
        public WeakReference<SerialPort> reference;

        public SerialHandler(SerialPort serialPort) {
            reference =  new WeakReference<SerialPort>(serialPort);
        }

        @Override
        public void handleMessage(Message msg) {
            SerialPort parent = reference.get();

            if (parent == null) {
                return;
            }

            // Messages with any other what code are ignored.
            switch (msg.what) {
                case ACTION_WRITE_BUFFER:
                    dispatchBytes(parent, (byte[]) msg.obj);
                    break;
                case ACTION_SEND_TEXT:
                    dispatchText(parent, (String) msg.obj);
                    break;
            }
        }
    }

    public static void dispatchText(SerialPort parent, @NonNull String msg) {
        parent.writeText(msg);
    }

    public static void dispatchBytes(SerialPort parent, @NonNull byte[] bytes) {
        parent.writeBytes(bytes);
    }

    public void postBytes(@NonNull byte[] bytes) {
        if (handler == null) {
            return;
        }

        Message msg = handler.obtainMessage(SerialHandler.ACTION_WRITE_BUFFER);
        msg.obj = bytes;
        // Queues without delay; postText and postBytes return silently when there is no handler.
        msg.sendToTarget();
    }

    public void onReceived(@NonNull byte[] buffer, int length) {
        if (listener != null) {
            // When called from ReadThread, length always equals buffer.length.
            listener.onData(buffer, length, context);
        }
    }

    public SerialPort(SerialContext context, DataListener listener) {
        // The handler binds to the constructing thread's looper, so the constructor must run on a
        // thread that has one, and every write runs there.
        this.handler = new SerialHandler(this);
        this.portHolder = new PortHolder();
        this.readThread = new ReadThread(this);
        this.context = context;
        this.listener = listener;
    }

    public boolean open(String packageName) {
        if (portHolder != null) {
            if (portHolder.isOpen()) {
                return true;
            }

            // Passes flags 0 and ignoreRoot false; errors are swallowed, so the isOpen check below
            // is the only result.
            portHolder.openQuietly(packageName, devicePath, baudRate, 0, false);
            if (portHolder.isOpen()) {
                Logger.debug("init success.");
                if (readThread != null) {
                    // A paused reader is resumed instead of starting a second loop thread.
                    if (readThread.paused()) {
                        readThread.resume();
                    } else {
                        readThread.start();
                    }
                }
                return true;
            } else {
                Logger.error("init failure.");
            }
        }
        return false;
    }

    public void close() {
        try {
            // An IOException from closing the streams is ignored, and the finally block still
            // stops the reader.
            closeStreams();
        } catch (IOException e) {
        } finally {
            if (readThread != null) {
                readThread.stop();
            }
            context = null;
        }
    }

    public void postText(String msg) {
        if (handler == null) {
            return;
        }

        Message message = handler.obtainMessage(SerialHandler.ACTION_SEND_TEXT);
        message.obj = msg;
        message.sendToTarget();
    }

    public final void writeText(String msg) {
        writeBytes(DataConverter.stringToBytes(msg));
    }

    public final void writeBytes(byte[] bytes) {
        if (portHolder.isOpen()) {
            OutputStream outputStream = portHolder.getOutputStream();
            if (outputStream == null) {
                return;
            }
            try {
                // An empty array writes nothing, yet it still logs a success when debug is on.
                if (bytes.length > 0) {
                    outputStream.write(bytes);
                    outputStream.flush();
                }
                if (debug) {
                    Logger.debug("Sent successfully : \"" + DataConverter.bytesToString(bytes) + "\"");
                }
            } catch (IOException e) {
                if (debug) {
                    Logger.debug("Sent aberrant : \"" + DataConverter.bytesToString(bytes) + "\"  msg: \" " + e.getMessage() + "\"");
                }
            }
        } else {
            if (debug) {
                Logger.debug("Send error : \"" + DataConverter.bytesToString(bytes) + "\"  msg: \"Serial port is not open !\"");
            }
        }
    }

    // 设置端口号
    public void setDevicePath(String portName) {
        // Writes the static path, so it applies to every instance at its next open.
        this.devicePath = portName;
    }

    public final void closeStreams() throws IOException {
        if (portHolder != null) {
            // Clears opened and runs the native close before the Java streams are closed; after
            // this, writeBytes treats the port as closed.
            portHolder.reset();
            if (portHolder.getInputStream() != null) {
                portHolder.getInputStream().close();
            }

            if (portHolder.getOutputStream() != null) {
                portHolder.getOutputStream().close();
            }
        }
        if (handler != null) {
            // Passing null removes every pending write and delayed text.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Returns null before the first successful open; ReadThread then skips the read.
     */
    public InputStream getInputStream() {
        if (portHolder != null) {
            return portHolder.getInputStream();
        }
        return null;
    }
}
