/*
 * Bridges the upload SDK's completion callback to a suspended coroutine, resuming it with true
 * only when the upload response status code is 200.
 */
package com.garvefen.community.ui.vm

import com.garvefen.base.ext.toJson
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume
import org.json.JSONObject

class UploadCompletionHandler(private val continuation: CancellableContinuation<Boolean>) : UpCompletionHandler {
    override fun complete(key: String?, info: ResponseInfo, response: JSONObject?) {
        Timber.d("Up-info:${info.toJson()}")
        continuation.resume(info.statusCode==200)
    }
}
