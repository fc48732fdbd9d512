/*
 * Runs as a foreground service that downloads a list of help videos one after another through the
 * system DownloadManager into the public Downloads folder. onStartCommand enqueues the first URL
 * and subscribes to DownLoadEvent on RxBus; each event records its id and enqueues the next URL,
 * posting a CourseEvent with the index just started. The content observer on the downloads
 * provider is replaced for each new download and is given the shared handler, which turns progress
 * messages into VideoProgressBean posts. Once every URL is enqueued and every enqueued id has
 * arrived in an event, a final CourseEvent is posted and the service stops itself.
 */
package com.garvefen.sport.ui.main.helpvideo

import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Binder
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Message

import androidx.core.app.NotificationCompat

import com.garvefen.base.event.RxBus
import com.garvefen.base.util.ConnectedUtils
import com.garvefen.base.util.LOG
import com.garvefen.result.ext.getFormatPrice
import com.garvefen.sport.R
import com.garvefen.sport.data.event.CourseEvent
import com.garvefen.sport.data.event.DownLoadEvent
import com.garvefen.sport.data.event.VideoProgressBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File

class HelpVideoDownLoadService : Service() {
    private var downLoadManger: DownloadManager? = null
    internal lateinit var request: DownloadManager.Request
    private var myContentObserver: MyContentObserver? = null
    private lateinit var myDownLoadCompleteReceive: DownLoadCompleteReceive
    /**
     * Guards the single registration of the completion receiver, which is shared by all downloads.
     */
    private var isRegisterReceive = false
    private var myServiceBind: MyServiceBinder? = null
    private var myOnProgressListener: onProgressListener? = null
    private var subscribe: Disposable? = null
    /**
     * Ids returned by enqueue, in order; its size is also the index of the next URL to download.
     */
    private val arrayList = arrayListOf<String>()
    /**
     * Value of the download_position extra, passed to every observer and CourseEvent; -1 when the
     * extra is absent.
     */
    private var downLoadPosition = -1
    /**
     * Ids carried by received DownLoadEvents; completion requires it to contain every id in
     * arrayList.
     */
    private val hashSet = hashSetOf<String>()

    private fun createNotificationChannel() {
        // Runs on every onStartCommand; creating a channel again with the same id keeps the
        // existing channel.
        val notificationChannel = NotificationChannel(
            getString(R.string.download_service_channel_id),
            getString(R.string.channel_name),
            NotificationManager.IMPORTANCE_HIGH
        )
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(notificationChannel)
        val notification =
            NotificationCompat.Builder(this, getString(R.string.download_service_channel_id))
                .setSmallIcon(applicationInfo.icon)
                .build()
        // Promotes the service to the foreground with notification id 100, using the channel
        // created above.
        startForeground(100, notification)
    }

    private fun dowloadVideo(url: String, fileName: String) {

        LOG.I("123", "download Video url=${url}  filename=${fileName}")
        val uri = Uri.parse(url)
        request = DownloadManager.Request(uri)
        // Downloads are limited to the current connection type: on mobile data only mobile
        // networks are allowed, otherwise only Wi-Fi, so a Wi-Fi download waits if the device
        // switches to mobile.
        if (ConnectedUtils.getConnectType(this) == ConnectivityManager.TYPE_MOBILE) {
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE)
        } else {
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
        }
        request.setTitle(fileName)
        request.setDescription("${fileName}正在下载...")
        request.setAllowedOverRoaming(false)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setVisibleInDownloadsUi(true)
        request.allowScanningByMediaScanner()
        // Both branches set the same destination, Downloads/<fileName> in external public storage;
        // this relative path only decides whether mkdirs runs first.
        val path = Environment.DIRECTORY_DOWNLOADS + "/Download"
        val file = File(path)
        if (file.isDirectory) {
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
        } else {
            file.mkdirs()
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
        }
        downLoadManger =
            getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // enqueue returns a long id; it is kept as a string so it can be compared with the string
        // downLoadId values collected in hashSet.
        val downloadID = downLoadManger!!.enqueue(request).toString()
        LOG.E("123", "开始下载 id=${downloadID}")
        arrayList.add(downloadID)
        // Only the newest download is observed: the previous observer is unregistered before one
        // is created for this id.
        unRegisterContentObserver()
        myContentObserver =
            MyContentObserver(hanlder, downLoadManger!!, downloadID.toLong(), downLoadPosition)
        registerContentObserver(myContentObserver)
        // The completion receiver is registered once and reused for later downloads until
        // unRegisterBrocastReceiver clears the flag.
        if (!isRegisterReceive) {
            myDownLoadCompleteReceive = DownLoadCompleteReceive()
            val intentFilter = IntentFilter()
            intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            registerReceiver(
                myDownLoadCompleteReceive,
                intentFilter,
                RECEIVER_EXPORTED
            )
            isRegisterReceive = true
        }

    }

    private fun registerContentObserver(myContentObserver: MyContentObserver?) {
        if (myContentObserver != null) {
            // notifyForDescendants is true, so changes to any single download under this URI reach
            // the observer.
            contentResolver.registerContentObserver(
                Uri.parse("content://downloads/my_downloads"),
                true,
                myContentObserver
            )
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Each bind creates a new binder, but every binder returns this same service instance.
        myServiceBind = MyServiceBinder()
        return myServiceBind
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the observer, the receiver and the RxBus subscription so that no callbacks
        // reach the destroyed service.
        unRegisterContentObserver()
        unRegisterBrocastReceiver()
        if (subscribe != null && !subscribe!!.isDisposed) {
            subscribe!!.dispose()
        }
        stopForeground(true)
        arrayList.clear()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        createNotificationChannel()

        // Missing extras become empty lists; with no URLs nothing is enqueued and every
        // DownLoadEvent is ignored. The file-name list is indexed in step with the URL list, so it
        // needs at least as many entries.
        val downLoadUrl = intent.getStringArrayListExtra("download_url") ?: arrayListOf()
        val downLoadFileName = intent.getStringArrayListExtra("download_filename") ?: arrayListOf()
        downLoadPosition = intent.getIntExtra("download_position", -1)
        // A new start replaces the previous subscription, so only the lists from the latest intent
        // drive further downloads.
        subscribe?.dispose()
        subscribe = RxBus.toObservable(DownLoadEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (downLoadUrl.isNotEmpty()) {
                    hashSet.add(it.downLoadId)
                    // Example with three URLs: the start enqueues URL 0 (size 1); the first event
                    // enqueues URL 1 and posts index 1; the second enqueues URL 2 and posts index
                    // 2; the third finds size 3, not below 3, and goes to the completion check.
                    if (arrayList.size < downLoadUrl.size) {
                        dowloadVideo(
                            downLoadUrl[arrayList.size],
                            downLoadFileName[arrayList.size]
                        )
                        RxBus.post(
                            CourseEvent(
                                1,
                                downLoadPosition,
                                downLoadUrl.size,
                                arrayList.size - 1 //计算到第几个视频了 可以及时更新列表状态
                            )
                        )
                    }else{
                        //下载完成 可以跳转播放
                        if (hashSet.toList().containsAll(arrayList)) {
                            // Reached only once every enqueued id has come back in an event; the
                            // count arrayList.size, one past the last index, marks all downloads
                            // as done before hashSet is cleared and the service stops.
                            RxBus.post(
                                CourseEvent(
                                    1,
                                    downLoadPosition,
                                    downLoadUrl.size,
                                    arrayList.size
                                )
                            )
                            hashSet.clear()
                            stopSelf()
                        }
                    }
                }
            }
        if (downLoadUrl.isNotEmpty()) {
            // Starts the chain; every later download is enqueued only from a DownLoadEvent.
            dowloadVideo(downLoadUrl[0], downLoadFileName[0])
        }
        // With START_STICKY_COMPATIBILITY the system may restart a killed service, but a new
        // onStartCommand call is not guaranteed.
        return START_STICKY_COMPATIBILITY
    }


    internal fun setOnProgressListener(myOnProgressListener: onProgressListener?) {
        this.myOnProgressListener = myOnProgressListener
    }

    companion object {
        /**
         * A single handler in the companion object, shared by every service instance and handed to
         * each MyContentObserver; the no-argument constructor binds it to the looper of the thread
         * that initializes the class.
         */
        var hanlder: Handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Only messages with what 12 are handled; arg1 divided by arg2 gives the completed
                // fraction, and obj becomes the second VideoProgressBean value.
                if (msg.what == 12) {
                    val mDownLoadDow =
                        msg.arg1
                    val mDownLoadTotal = msg.arg2
                    // Skips messages with a negative arg1 or a total of zero or less, so the
                    // division below never divides by zero.
                    if (mDownLoadDow < 0 || mDownLoadTotal <= 0) return
                    // Example: arg1 250 and arg2 1000 give 0.25; the value passes through
                    // getFormatPrice as text and back to a double, and multiplying by 100 gives
                    // progress 25 when the formatted text keeps that value.
                    val toFloat = getFormatPrice((mDownLoadDow.toDouble() / mDownLoadTotal)).toDouble()
                    val progress = (toFloat * 100).toInt()
                    // obj must be an Int, or this cast throws inside handleMessage.
                    val obj = msg.obj as Int
                    val videoProgressBean = VideoProgressBean(progress, obj)
                    RxBus.post(videoProgressBean)
                }
            }
        }
    }

    interface onProgressListener {
        fun onProgress(progress: Float)
    }

    /**
     * This does nothing unless dowloadVideo registered the receiver, because
     * myDownLoadCompleteReceive is lateinit.
     */
    fun unRegisterBrocastReceiver() {
        if (isRegisterReceive) {
            unregisterReceiver(myDownLoadCompleteReceive)
            isRegisterReceive = false
        }
    }

    fun unRegisterContentObserver() {
        // Does nothing if no observer has been created yet.
        myContentObserver?.let { contentResolver.unregisterContentObserver(it) }
    }

    inner class MyServiceBinder : Binder() {
        /**
         * Lets a bound client call methods such as setOnProgressListener directly on the service.
         */
        fun getService(): HelpVideoDownLoadService {
            return this@HelpVideoDownLoadService
        }
    }
}
