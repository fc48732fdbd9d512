package com.garvefen.fitnessbase.utils

import com.blankj.utilcode.util.Utils
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import r8.d_2
import t8.i_2
import x8.e_2
import x8.f_2
import java.util.concurrent.TimeUnit

class DownloadHelper {

    constructor() {
        d_2.k(
            d_2.a_2(Utils.getApp())
                .b(ConnectFactory())
                .c(CustomProcessFileStrategy())
                .a()
        )
    }

    var mDownloadMap = HashMap<String, com.liulishuo.okdownload.a_2>()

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
        onFinished: ((com.liulishuo.okdownload.a_2) -> Unit)? = null,
        onError: ((String, String?) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onInfoReady: ((com.liulishuo.okdownload.a_2) -> Unit)? = null
    ) {
        val tasks = mutableMapOf<String, com.liulishuo.okdownload.a_2>()
        urls.forEach { s ->
            val dir = s.substring(s.lastIndexOf("/") + 1)
            val file = FileUtil.getDownloadFile("")
            if (file.exists())
                file.delete()
            tasks[s] = com.liulishuo.okdownload.a_2.a_3(s, file)
                .b(true)
                .a()
        }
        mDownloadMap.putAll(tasks)
        com.liulishuo.okdownload.a_2.l(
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
        if (url == null) {
            mDownloadMap.forEach {
                it.value.i()
            }
            mDownloadMap.clear()
        }
        url?.forEach {
            val task = mDownloadMap.remove(it)
            task?.i()
            val file = task?.m()
            if (null != file && file.exists())
                file.delete()
        }
    }

    inner class ConnectFactory : u8.a_2.b_2 {
        override fun create(url: String): u8.a_2 {
            return u8.b_2.a_2().a(
                OkHttpClient.Builder().connectTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
            ).create(url)
        }
    }

    inner class CustomProcessFileStrategy : f_2() {
        override fun createProcessStream(
            task: com.liulishuo.okdownload.a_2,
            info: t8.c_2,
            store: i_2
        ): e_2 {
            return x8.a_2(task, info, store)
        }
    }
}
