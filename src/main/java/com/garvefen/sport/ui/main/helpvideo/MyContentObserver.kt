package com.garvefen.sport.ui.main.helpvideo

import android.app.DownloadManager
import android.database.ContentObserver
import android.os.Handler

/**
 * Watches the download table and reports one download's progress to [handler] as message
 * [HANDLE_DOWNLOAD]: bytes so far in arg1, total bytes in arg2 and the list position in obj.
 */
class MyContentObserver(
    private val handler: Handler,
    private val downloadManager: DownloadManager,
    private val downloadId: Long,
    private val position: Int
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val sofar = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val total = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                handler.sendMessage(handler.obtainMessage(HANDLE_DOWNLOAD, sofar, total, position))
            }
        }
    }

    companion object {
        const val HANDLE_DOWNLOAD = 12
    }
}
