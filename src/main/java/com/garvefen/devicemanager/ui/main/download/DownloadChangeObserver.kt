/*
 * Tracks one download's progress by re-reading it after each change to the content it is
 * registered on. Each onChange schedules a read 800 ms later on the given handler. That read
 * queries DownloadManager for the row matching downloadId, builds a DownloadInfo and posts it back
 * to the same handler as a HANDLE_DOWNLOAD message. DownloadFileService creates and registers it,
 * and its companion handler passes these messages on.
 */
package com.garvefen.devicemanager.ui.main.download

import android.app.DownloadManager
import android.database.ContentObserver
import android.database.Cursor
import android.os.Handler

import com.garvefen.devicemanager.data.event.DownloadInfo

class DownloadChangeObserver(
    handler: Handler,
    private val downloadId: Long,
    private var downloadManager: DownloadManager
): ContentObserver(handler) {
    /**
     * Kept for posting reads and results; the same handler is given to ContentObserver for
     * delivering onChange.
     */
    private  var handler: Handler = handler


    /**
     * Returns a DownloadInfo with default fields when no row matches; finally closes the cursor
     * even if a column lookup throws.
     */
    private fun getDownloadInfo(downId: Long): DownloadInfo {
        val downloadInfo = DownloadInfo()
        val query = DownloadManager.Query().setFilterById(downId)
        var cursor: Cursor? = null


        try {
            cursor = downloadManager.query(query)
            if (cursor !=null && cursor.moveToFirst()){
                downloadInfo.bytesDownloaded =cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                downloadInfo.bytesTotal =cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                downloadInfo.fileUri =cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)) ?: ""
                // Same status mapping as DownLoadCompleteReceive: unknown codes become pending.
                when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                    DownloadManager.STATUS_PAUSED -> downloadInfo.downloadStatus = DownloadStatus.STATUS_PAUSED
                    DownloadManager.STATUS_PENDING -> downloadInfo.downloadStatus = DownloadStatus.STATUS_PENDING
                    DownloadManager.STATUS_RUNNING -> downloadInfo.downloadStatus = DownloadStatus.STATUS_RUNNING
                    DownloadManager.STATUS_SUCCESSFUL ->downloadInfo.downloadStatus = DownloadStatus.STATUS_SUCCESSFUL
                    DownloadManager.STATUS_FAILED -> downloadInfo.downloadStatus = DownloadStatus.STATUS_FAILED
                    else -> downloadInfo.downloadStatus = DownloadStatus.STATUS_PENDING
                }
            }
        }finally {
            cursor?.close()
        }
        return downloadInfo
    }

    private fun updateProgress() {
        val downloadInfo = getDownloadInfo(downloadId)
        // obtainMessage sets what to HANDLE_DOWNLOAD and obj to the info; the receiver must test
        // what before casting obj back to DownloadInfo.
        handler.sendMessage(handler.obtainMessage(HANDLE_DOWNLOAD, downloadInfo))
    }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        // Every change posts its own delayed read, and none is cancelled, so a burst of changes
        // gives a burst of reads about 800 ms later, all on the handler's thread.
        handler.postDelayed({
            updateProgress()
        },800)
    }

    companion object {
        /**
         * DownloadFileService's handler tests for the literal 13, so the two must change together.
         */
        const val HANDLE_DOWNLOAD = 13
    }
}
