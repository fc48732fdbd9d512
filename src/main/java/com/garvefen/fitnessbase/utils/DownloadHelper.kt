/*
 * Downloads a batch of URLs into local files with OkDownload and keeps each task in mDownloadMap
 * under its URL so it can be cancelled later. The constructor installs the OkDownload singleton
 * with long-timeout OkHttp connections, and instance creates the helper once on first use.
 * download() enqueues every task with one shared DownloadTaskListener. That listener forwards
 * events to the caller's lambdas and calls cancel() on failure, which drops the task and deletes
 * its partial file.
 */
package com.garvefen.fitnessbase.utils

import com.blankj.utilcode.util.Utils
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.breakpoint.DownloadStore
import com.liulishuo.okdownload.core.connection.DownloadConnection
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection
import com.liulishuo.okdownload.core.file.MultiPointOutputStream
import com.liulishuo.okdownload.core.file.ProcessFileStrategy
import java.util.concurrent.TimeUnit

class DownloadHelper {

    constructor() {
        OkDownload.setSingletonInstance(
            OkDownload.Builder(Utils.getApp())
                .connectionFactory(ConnectFactory())
                .processFileStrategy(CustomProcessFileStrategy())
                .build()
        )
    }

    /**
     * Keyed by URL; a later download of the same URL replaces the earlier entry.
     */
    var mDownloadMap = HashMap<String, DownloadTask>()

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DownloadHelper() }
    }

    /**
     * 文件下载
     *
     */
    fun download(
        urls: List<String>,
        onProcess: ((String, Float, String) -> Unit)? = null,
        onFinished: ((DownloadTask) -> Unit)? = null,
        onError: ((String, String?) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onInfoReady: ((DownloadTask) -> Unit)? = null
    ) {
        val tasks = mutableMapOf<String, DownloadTask>()
        urls.forEach { s ->
            val dir = s.substring(s.lastIndexOf("/") + 1)
            val file = FileUtil.getDownloadFile(dir)
            if (file.exists())
                file.delete()
            tasks[s] = DownloadTask.Builder(s, file)
                .setAutoCallbackToUIThread(true)
                .build()
        }
        mDownloadMap.putAll(tasks)
        // One listener serves the whole batch, so per-task callbacks such as onStart run once for
        // each URL.
        DownloadTask.enqueue(
            tasks.values.toTypedArray(), DownloadTaskListener(
                onStart,
                onFinished,
                onCancel,
                this@DownloadHelper,
                onError,
                onInfoReady,
                onProcess
            )
        )
    }

    @JvmOverloads
    fun cancel(url: List<String>? = null) {
        // With no list, every tracked task is cancelled and the map is cleared, but the files
        // stay. With a list, only those URLs are cancelled and their files deleted.
        if (url == null) {
            mDownloadMap.forEach {
                it.value.cancel()
            }
            mDownloadMap.clear()
        }
        url?.forEach {
            val task = mDownloadMap.remove(it)
            task?.cancel()
            val file = task?.file
            if (null != file && file.exists())
                file.delete()
        }
    }

    inner class ConnectFactory : DownloadConnection.Factory {
        override fun create(url: String): DownloadConnection {
            // Each connection gets a new OkHttp client with 180-second connect, read and write
            // timeouts.
            return DownloadOkHttp3Connection.Factory().setBuilder(
                OkHttpClient.Builder().connectTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
            ).create(url)
        }
    }

    inner class CustomProcessFileStrategy : ProcessFileStrategy() {
        override fun createProcessStream(
            task: DownloadTask,
            info: BreakpointInfo,
            store: DownloadStore
        ): MultiPointOutputStream {
            return MultiPointOutputStream(task, info, store)
        }
    }
}
