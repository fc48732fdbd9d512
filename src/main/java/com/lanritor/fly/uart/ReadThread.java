/*
 * Runs a background loop that reads the port's input stream and hands each chunk to
 * SerialPort.onReceived. running and paused are volatile flags shared between the loop thread and
 * callers. While paused, the loop blocks on lock until signal wakes it. Each start call creates a
 * new thread, and stop only clears the flags, so the loop ends after its current read returns.
 */
package com.lanritor.fly.uart;

import java.io.IOException;
import java.io.InputStream;

public class ReadThread {
    public final Object lock = new Object();
    public volatile boolean running = false;
    public volatile boolean paused = false;
    public SerialPort port;

    public ReadThread(SerialPort port) {
        this.port = port;
    }

    public boolean paused() {
        return paused;
    }

    public void resume() {
        if (paused) {
            paused = false;
            signal();
        }
    }

    public void start() {
        running = true;

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                while (running) {
                    if (paused) {
                        // Blocks until resume or stop calls signal; the loop then falls through to
                        // one read before it rechecks running.
                        await();
                    }

                    try {
                        readData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    public void stop() {
        // Wakes a paused loop so it can leave; the woken loop still makes one readData call before
        // it sees running as false.
        if (paused) {
            signal();
        }

        running = false;
        paused = false;
    }

    public final void readData() throws IOException, InterruptedException {
        if (port == null) {
            return;
        }

        InputStream inputStream = port.getInputStream();
        if (inputStream == null) {
            return;
        }

        // Reads at most 64 bytes per call, so a longer message arrives split over several
        // onReceived calls.
        byte[] buffer = new byte[64];
        int n_read = inputStream.read(buffer);

        if (n_read <= 0) {
            return;
        }

        // Copies only the bytes read, so target.length equals n_read; a 5-byte read gives a 5-byte
        // array.
        byte[] target = new byte[n_read];
        System.arraycopy(buffer, 0, target, 0, n_read);

        if (SerialPort.debug) {
            Logger.debug("read: " + DataConverter.bytesToString(target));
        }

        port.onReceived(target, n_read);
        // The 50 ms pause follows only a delivered chunk, because empty reads return earlier; an
        // interrupt here surfaces as the exception the loop prints.
        Thread.sleep(50);
    }

    public final void await() {
        synchronized (lock) {
            try {
                lock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public final void signal() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
