/*
 * Downloads help videos in the background through the system DownloadManager, as one file or as a
 * chain of chapter files. onStartCommand reads the URL, file name and position from the Intent,
 * subscribes to DownLoadEvent on RxBus and enqueues the first download. arrayList holds the ids
 * enqueued so far and decides which chapter comes next. Each enqueue registers a MyContentObserver
 * that reports through the shared companion Handler, which posts a percentage as
 * VideoProgressBean. onDestroy undoes the observers, the receiver and the subscription.
 */
package com.garvefen.mobirowinglite.ui.helpvideo

import com.garvefen.sport.ui.main.helpvideo.MyContentObserver
import android.app.DownloadManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.widget.Toast

import com.garvefen.base.event.RxBus
import com.garvefen.sport.data.event.VideoProgressBean
import com.garvefen.mobirowinglite.event.CourseEvent
import com.garvefen.mobirowinglite.event.DownLoadEvent
import com.garvefen.base.util.ConnectedUtils
import com.garvefen.mobirowinglite.utils.FileUtils
import com.garvefen.mobirowinglite.utils.LogUtils
import com.garvefen.mobirowinglite.utils.TextViewUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class HelpVideoDonwLoadService : Service() {
    internal lateinit var request: DownloadManager.Request
    internal lateinit var downLoadManger: DownloadManager
    private var myOnProgressListener: onProgressListener? = null
    private val contentObservers = ArrayList<MyContentObserver>()
    private lateinit var myDownLoadCompleteReceive: DownLoadCompleteReceive
    private var subscribe: Disposable? = null
    /**
     * Overwritten by each onStartCommand; observers created afterwards get the new value, and it
     * is -1 when the Intent has none.
     */
    private var downLoadPosition = -1
    internal lateinit var myServiceBind: MyServiceBinder
    /**
     * Ensures myDownLoadCompleteReceive is registered only once and is unregistered only while
     * registered.
     */
    private var isRegisterReceive = false
    /**
     * Ids returned by enqueue, stored as strings; its size is the number of files enqueued in the
     * current chain.
     */
    internal var arrayList: ArrayList<String> = ArrayList()
    override fun onCreate() {
        super.onCreate()
    }
    internal fun setOnProgressListener(myOnProgressListener: onProgressListener?) {
        this.myOnProgressListener = myOnProgressListener
    }
    companion object {
        var hanlder: Handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // arg2 > 0 prevents division by zero and arg1 >= 0 drops negative counts; msg.obj
                // must be an Int or the cast throws. Example: arg1 512 and arg2 1024 give 0.5, so
                // the bean carries 50 if getFormatPrice keeps that value.
                if (msg.what == MyContentObserver.HANDLE_DOWNLOAD && msg.arg1 >= 0 && msg.arg2 > 0) {
                    val currentProgress = TextViewUtils.getFormatPrice(msg.arg1.toDouble() / msg.arg2).toDouble()
                    val bean = VideoProgressBean((currentProgress * 100).toInt(), msg.obj as Int)
                    RxBus.post(bean)
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val downLoadUrl = intent.getStringExtra(HelpVideoActivity.HELPVIDEOACTIVITY_DOWNLOAD_URL)
        val downLoadFileName = intent.getStringExtra(HelpVideoActivity.HELPVIDEOACTIVITY_DOWNLOAD_FILENAME)
        downLoadPosition = intent.getIntExtra(HelpVideoActivity.HELPVIDEOACTIVITY_DOWNLOAD_POSITION, -1)
        LogUtils.e("downLoadPath==" + downLoadUrl)
        LogUtils.e("downLoadFileName==" + downLoadFileName)
        LogUtils.e("downLoadPosition==" + downLoadPosition)
        // A URL joined with ":;:" holds several chapters; each finished download starts the next one
        subscribe?.dispose()
        subscribe = RxBus.toObservable(DownLoadEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (downLoadUrl.contains(":;:")) {
                val split = downLoadUrl.split(":;:")
                // arrayList.size is both the number of chapters already enqueued and the index of
                // the next one. Example: for a:;:b:;:c, the first event sees size 1 and enqueues b
                // with -2, the next enqueues c with -3, and the third sees size 3, posts
                // CourseEvent and stops the service.
                if (arrayList.size < split.size) {
                    LogUtils.e("又在这里了吗" + arrayList.size + "===总长度==" + split.size)
                    dowloadVideo(split[arrayList.size], downLoadFileName + "-" + (arrayList.size + 1) + "章节.mp4")
                    RxBus.post(CourseEvent(1, downLoadPosition))
                } else {
                    LogUtils.e("下载完成了")
                    RxBus.post(CourseEvent(1, downLoadPosition))
                    stopSelf()
                }
            } else {
                // For a single file the lone id is removed, so the next start command can enqueue
                // again instead of showing the busy toast.
                if (arrayList.size == 1) {
                    arrayList.removeAt(0)
                }
            }
        }
        if (downLoadUrl.contains(":;:")) {
            dowloadVideo(downLoadUrl.split(":;:")[0], downLoadFileName + "-1章节.mp4")
        } else if (arrayList.size == 0) {
            dowloadVideo(downLoadUrl, downLoadFileName)
        } else {
            val toast= Toast.makeText(this,"文件正在下载中，请稍后",Toast.LENGTH_SHORT)
             toast.show()
        }
        return START_STICKY_COMPATIBILITY
    }

    /**
     * Entries already enqueued in DownloadManager are not cancelled here.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterContentObserver()
        unRegisterBrocastReceiver()
        if (subscribe != null) {
            if (!subscribe!!.isDisposed) {
                subscribe?.dispose()
            }
        }
        arrayList.clear()
    }

    /**
     * Each bind makes a new MyServiceBinder, whose getService exposes this instance, for example
     * for setOnProgressListener.
     */
    override fun onBind(intent: Intent?): IBinder? {
        myServiceBind = MyServiceBinder()
        return myServiceBind
    }

    inner class MyServiceBinder : Binder() {
        fun getService(): HelpVideoDonwLoadService {
            return this@HelpVideoDonwLoadService
        }
    }

    interface onProgressListener {
        fun onProgress(fraction: Float)
    }

    /**
     * A connect type of 0 limits the request to mobile networks and any other value limits it to
     * Wi-Fi; the file is saved under fileName in FileUtils.DIR_VIDEO_FILE in public external
     * storage, with a visible notification.
     */
    private fun dowloadVideo(url: String, fileName: String) {
        val uri: Uri = Uri.parse(url)
        request = DownloadManager.Request(uri)
        if (ConnectedUtils.getConnectType(this) == 0) {
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE)
        } else {
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
        }
        request.setTitle(fileName)
        request.setDescription(fileName + "正在下载...")
        request.setAllowedOverRoaming(false)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setVisibleInDownloadsUi(true)
        request.allowScanningByMediaScanner()
        request.setDestinationInExternalPublicDir(FileUtils.DIR_VIDEO_FILE, fileName)
        downLoadManger = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downLoadId = downLoadManger.enqueue(request).toString()
        arrayList.add(downLoadId)
        // A new observer is made for each download; contentObservers keeps each one until
        // unRegisterContentObserver.
        registerContentObserver(MyContentObserver(hanlder, downLoadManger, downLoadId.toLong(), downLoadPosition))
        if (!isRegisterReceive) {
            myDownLoadCompleteReceive = DownLoadCompleteReceive()
            val filter = IntentFilter()
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            registerReceiver(myDownLoadCompleteReceive, filter)
            isRegisterReceive = true
        }
    }

    /**
     * notifyForDescendants is true, so a change to any row under the downloads URI reaches the
     * observer; a null observer is ignored.
     */
    private fun registerContentObserver(myContentObserver: MyContentObserver?) {
        if (myContentObserver != null) {
            contentResolver.registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, myContentObserver)
            contentObservers.add(myContentObserver)
        }

    }

    fun unRegisterContentObserver() {
        for (observer in contentObservers) {
            contentResolver.unregisterContentObserver(observer)
        }
        contentObservers.clear()
    }

    fun unRegisterBrocastReceiver() {
        if (isRegisterReceive) {
            unregisterReceiver(myDownLoadCompleteReceive)
            isRegisterReceive = false
        }
    }
}
