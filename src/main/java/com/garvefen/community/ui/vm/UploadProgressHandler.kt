/*
 * A single shared instance logs each upload progress callback as key and percent. It holds no
 * state and changes nothing.
 */
package com.garvefen.community.ui.vm

import com.qiniu.android.storage.UpProgressHandler
import timber.log.Timber

class UploadProgressHandler private constructor():UpProgressHandler {

    companion object {
        val instance = UploadProgressHandler()
    }

    override fun progress(key: String?, percent: Double) {
        Timber.d(
            "key:${key}-percent:${percent}"
        )
    }
}
