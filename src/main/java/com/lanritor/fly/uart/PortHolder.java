/*
 * Opens a serial device node through native code and exposes the returned descriptor as input and
 * output streams. open first makes sure the process can read and write the node, asking a su shell
 * to chmod it when it cannot and ignoreRoot is false. It then calls the native verifyOpen, where a
 * null descriptor means failure. The opened flag is the state callers check; reset clears it
 * before calling the native close. applyConfig passes settings to the native side statically,
 * apart from any instance.
 */
package com.lanritor.fly.uart;

import androidx.annotation.Keep;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class PortHolder {
    /**
     * Annotated so code shrinking keeps this field and its name.
     */
    @Keep
    private FileDescriptor mDescriptor;
    public FileInputStream inputStream;
    public FileOutputStream outputStream;

    public boolean opened;

    private native static void setPackageConfig(String... configs);
    private native static FileDescriptor verifyOpen(String packName, String devNode, int baudrate, int mode );

    public native void close();

    static {
        // Runs when the class is first initialized, so the native library is loaded before any
        // native method here can be called.
        System.loadLibrary("Fly_SerialPort");
    }

    public PortHolder() {
    }

    public static void applyConfig(String... configs) {
        setPackageConfig(configs);
    }

    public void reset() {
        opened = false;
        close();
    }

    public final void open(String pack, File file, int baudrate, int flags, boolean ignoreRoot) throws IOException, InterruptedException {
        // Skips the permission step when ignoreRoot is set or the node is already readable and
        // writable.
        if (ignoreRoot || file.canRead() && file.canWrite()) {
        } else {
            Process process = Runtime.getRuntime().exec("/system/bin/su");
            try {
                String command = "chmod 666 " + file.getAbsolutePath() + "\n" + "exit\n";
                process.getOutputStream().write(command.getBytes());
                process.getOutputStream().close();
                // Fails on a nonzero su exit or when access is still denied; SecurityException is
                // unchecked, so it propagates alongside the declared exceptions.
                if ((process.waitFor() != 0) || !file.canRead() || !file.canWrite()) {
                    throw new SecurityException("The system is not open to open the serial port permissions！");
                }
            } finally {
                // Runs on success and on failure, so the su process is destroyed either way.
                process.destroy();
            }
        }

        mDescriptor = verifyOpen(pack, file.getAbsolutePath(), baudrate, flags);
        if (mDescriptor == null) {
            opened = false;
            throw new IOException();
        } else {
            opened = true;
            inputStream = new FileInputStream(mDescriptor);
            outputStream = new FileOutputStream(mDescriptor);
        }
    }

    /**
     * Swallows every exception, including the SecurityException from open, so callers learn the
     * outcome only from isOpen.
     */
    public void openQuietly(String pack, String path, int baudrate, int flags, boolean ignoreRoot) {
        try {
            open(pack, new File(path), baudrate, flags, ignoreRoot);
        } catch (Exception ignore) {
        }
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public boolean isOpen() {
        return opened;
    }
}
