/*
 * Adapts a Luban compression listener to a suspended coroutine: success resumes the waiting
 * continuation with the compressed file's absolute path, and an error resumes it with the thrown
 * exception.
 */
package com.garvefen.community.ui.dynamic.publish

import com.garvefen.base.ext.toJson
import timber.log.Timber
import top.zibin.luban.OnCompressListener
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ZipPhotoCallback internal constructor(private val call: Continuation<String>): OnCompressListener {
    // 开始执行
    override fun onStart() {
    }

    // 当压缩过程出现问题时调用
    override fun onError(e: Throwable?) {
        e?.let {
            // The suspended caller sees this as an exception thrown at its suspension point.
            call.resumeWithException(it)
        }
        Timber.d("Throwable$e")
    }


    // 当压缩完成时调用
    override fun onSuccess(file: File) {
        Timber.d("resource:${file.toJson()}")
        call.resume(file.absolutePath)
    }
}
