/*
 * Bound service that starts a firmware zip download whenever a bind carries a fileUrl extra, and
 * relays its progress. downFile enqueues the request with DownloadManager and registers a
 * DownloadChangeObserver on the downloads content URI. It also registers a DownLoadCompleteReceive
 * for completion broadcasts, but only once. Progress messages reach the companion handler, which
 * forwards them to DownloadBus. onDestroy unregisters the observer and the receiver, and binding
 * returns a LocalBinder that exposes the service itself.
 */
package com.garvefen.devicemanager.ui.main.download

import android.app.DownloadManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Binder
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Message

import com.garvefen.devicemanager.data.event.DownloadBus
import com.garvefen.devicemanager.data.event.DownloadInfo
import com.garvefen.mobi.device.tools.isNotNull

import timber.log.Timber

class DownloadFileService : Service() {
    /**
     * Keeps the completion receiver from being registered again when downFile runs more than once.
     */
    private var isRegisterReceive = false
    private lateinit var downLoadCompleteReceive: DownLoadCompleteReceive
    private lateinit var downLoadManger: DownloadManager
    /**
     * Replaced by each downFile call.
     */
    internal lateinit var request: DownloadManager.Request
    /**
     * Only the most recent observer is held, and it is the one onDestroy unregisters.
     */
    private var downloadContentObserver: DownloadChangeObserver? = null
    private val bleBinder = LocalBinder()


    private fun downFile(url: String) {
        Timber.d("startDownload")
        downLoadManger =
            this.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager //获得系统服务 根据service的名称获得该服务当前运行的具体对象
        val downloadUri = Uri.parse(url) //得到下载的地址
        request = DownloadManager.Request(downloadUri)
        // Every download is saved as firmware.zip in the app's external Downloads files directory.
        request.setDestinationInExternalFilesDir(
            applicationContext,
            Environment.DIRECTORY_DOWNLOADS,
            "firmware.zip"
        )
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setTitle("正在下载蓝牙固件")
        request.setDescription("")
        request.setMimeType("application/zip")
        // The returned id filters the observer's queries; the receiver reads the id from the
        // broadcast instead.
        val downId = downLoadManger.enqueue(request)
        downloadContentObserver = DownloadChangeObserver(handler,downId.toString().toLong(),downLoadManger)
        registerContentObserver(downloadContentObserver)

        if(!isRegisterReceive){
            downLoadCompleteReceive = DownLoadCompleteReceive()
            val intentFilter = IntentFilter()
            intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // RECEIVER_EXPORTED lets the system's download broadcast reach this runtime-registered
            // receiver.
            this.registerReceiver(downLoadCompleteReceive, intentFilter, RECEIVER_EXPORTED)
            isRegisterReceive = true
        }
    }

   private fun registerContentObserver(downloadChangeObserver: DownloadChangeObserver?){
        downloadChangeObserver?.let {
            this.contentResolver.registerContentObserver(
                Uri.parse(
                    "content://" + "downloads"
                            + "/my_downloads"
                ), true, it
            )
        }
    }

    private fun unRegisterBroadcastReceiver() {
        if (isRegisterReceive) {
            unregisterReceiver(downLoadCompleteReceive)
        }
    }

    private fun unRegisterContentObserver() {
        downloadContentObserver.isNotNull {
            contentResolver.unregisterContentObserver(it)
        }
    }

    /**
     * A download starts only if the intent has fileUrl; the binder is returned either way.
     */
    override fun onBind(intent: Intent): IBinder {
        intent.getStringExtra("fileUrl")?.let {
           downFile(it)
        }
        return bleBinder
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Unregisters the observer and receiver so neither keeps running after the service is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterContentObserver()
        unRegisterBroadcastReceiver()
        downloadContentObserver = null
    }
    companion object{
        /**
         * Shared by all service instances: a message with what 13, which equals
         * DownloadChangeObserver.HANDLE_DOWNLOAD, carries a DownloadInfo that is forwarded to
         * DownloadBus.
         */
        var handler: Handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 13){
                    DownloadBus.send(msg.obj as DownloadInfo)
                }
            }
        }
    }

   /**
    * Being inner gives a bound client direct access to this service instance.
    */
   inner class LocalBinder : Binder() {
       internal val service: DownloadFileService
           get() = this@DownloadFileService
    }
}
