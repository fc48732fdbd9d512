/*
 * Drives one serial device. init stores the callback and opens the port, which starts a reader
 * thread. That thread reads 20-byte chunks and posts them to a main-looper handler, which passes
 * them to acceptData. sendHexSerialPort writes only while the port is open. closeSerialPort clears
 * openFlag and closes the streams. openFlag and readerThread are volatile so the reader loop sees
 * a close or a replacement thread right away.
 */
package com.garvefen.serialport

import android.content.Context
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.Log
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Only one port and one reader thread exist per process. Calling init again closes the open port
 * and stops its reader thread before opening another.
 */
object SerialPortControl {
    private val Tag = "SerialPortControl"
    private val SERIAL_DATA = 0X14

    private var serialPort: SerialPort? = null
    private var outputStream: OutputStream? = null
    private var inputStream: InputStream? = null
    private var callBack: SerialPortCallBack? = null
    @Volatile
    private var openFlag: Boolean = false
    @Volatile
    private var readerThread: Thread? = null

    private fun openSerialPort(
        context: Context
    ) {
        if (openFlag) closeSerialPort()
        val serialDeviceFile = File("/dev/ttyS4")

        // The constructor arguments are passed straight to SerialPort; both streams are taken from
        // that one port object.
        serialPort = SerialPort(serialDeviceFile, 9600, 0, 8, 1, 0)
        inputStream = serialPort!!.inputStream
        outputStream = serialPort!!.outputStream
        openFlag = true
        Log.d(Tag, "串口关闭")

        receiveSerialPort(context)
        callBack?.openSerialPort(true)
    }

    fun init(
        context: Context,
        callBack: SerialPortCallBack
    ) {
        this.callBack = callBack
        openSerialPort(context);
    }

    private fun receiveSerialPort(
        context: Context
    ) {
        // Bound to the main looper, so acceptData always runs on the main thread, not on the
        // reader thread.
        val handler = object : Handler(context.mainLooper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    SERIAL_DATA -> {
                        val data = msg.obj as ByteArray
                        callBack?.acceptData(data)
                    }
                }
            }
        }
        val serialPortThread = object : Thread() {
            override fun run() {
                // The loop ends when the port closes or when a newer reader has replaced this one
                // in readerThread.
                while (openFlag && readerThread === this) {
                    try {
                        // A fresh array per read keeps a posted message from being overwritten by
                        // the next read. The callback gets all 20 bytes, even when fewer were
                        // read.
                        val buffer = ByteArray(20)
                        if (inputStream == null) return
                        // openFlag is checked again after the blocking read so data that arrives
                        // during a close is not posted.
                        if (inputStream!!.read(buffer) > 0 && openFlag) {
                            val message = Message()
                            message.what = SERIAL_DATA
                            message.obj = buffer
                            handler.sendMessage(message)
                            sleep(50)
                        }
                    } catch (e: IOException) {
                        callBack?.failure(e.toString())
                        e.printStackTrace()
                        // Pausing after an error keeps a repeatedly failing read from spinning the
                        // loop.
                        SystemClock.sleep(50)
                    } catch (e: InterruptedException) {
                        callBack?.failure(e.toString())
                        e.printStackTrace()
                    } catch (e: Exception) {
                        callBack?.failure(e.toString())
                        e.printStackTrace()
                        SystemClock.sleep(50)
                    }

                }
            }
        }
        // Assigned before start so the identity check in the loop already matches on its first
        // pass.
        readerThread = serialPortThread
        serialPortThread.start()
    }

    fun closeSerialPort() {
        Log.d(Tag, "串口关闭")
        // Clearing the flag first makes the reader loop exit and makes sendHexSerialPort ignore
        // writes while the streams close.
        openFlag = false
        try {
            inputStream?.close()
            outputStream?.close()
            serialPort?.close()
        } catch (e: IOException) {
            Log.e(Tag, "关闭串口失败")
            callBack?.failure(e.toString())
            e.printStackTrace()
        } catch (e: Exception) {
            Log.e(Tag, "关闭串口失败")
            callBack?.failure(e.toString())
            e.printStackTrace()
        }
    }

    fun sendHexSerialPort(data: ByteArray) {
        // Data sent while the port is closed is dropped without any callback.
        if (openFlag) {
            try {
                outputStream?.write(data)
                outputStream?.flush()
            } catch (e: IOException) {
                Log.e(Tag, "写入串口数据失败")
                callBack?.failure(e.toString())
                e.printStackTrace()
            } catch (e: Exception) {
                Log.e(Tag, "写入串口数据失败")
                callBack?.failure(e.toString())
                e.printStackTrace()
            }
        }
    }
}
