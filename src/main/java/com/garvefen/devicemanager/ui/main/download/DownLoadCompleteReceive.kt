/*
 * Reacts to the system's download-complete broadcast by looking up that download by id in
 * DownloadManager. It copies the byte counts, local file URI and status into a new DownloadInfo
 * and hands it to DownloadBus.send. DownloadFileService.downFile registers this receiver at
 * runtime.
 */
package com.garvefen.devicemanager.ui.main.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor

import com.garvefen.devicemanager.data.event.DownloadBus
import com.garvefen.devicemanager.data.event.DownloadInfo

class DownLoadCompleteReceive : BroadcastReceiver() {
   override fun onReceive(context: Context?, intent: Intent?) {
    // A null intent, or any other action, is ignored.
    if (intent != null && intent.action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
        // -1 is the fallback when the extra is missing; no row matches it, so moveToFirst fails
        // and nothing is sent.
        val downId: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1)
        val query = DownloadManager.Query()
        (context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            .apply {
                query.setFilterById(downId)
                // Inside apply, this is the DownloadManager, so this.query runs the lookup, while
                // the bare query argument is the local filter.
                var cursor: Cursor? = this.query(query)
                if (cursor != null && cursor.moveToFirst()) {
                    val downloadInfo =DownloadInfo()
                    downloadInfo.bytesDownloaded = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))

                    downloadInfo.bytesTotal = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    // A null local URI is stored as an empty string.
                    downloadInfo.fileUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)) ?: ""

                    // DownloadManager status codes map one-to-one onto DownloadStatus, and any
                    // other code is reported as pending.
                    when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                        DownloadManager.STATUS_PAUSED -> downloadInfo.downloadStatus = DownloadStatus.STATUS_PAUSED
                        DownloadManager.STATUS_PENDING -> downloadInfo.downloadStatus = DownloadStatus.STATUS_PENDING
                        DownloadManager.STATUS_RUNNING -> downloadInfo.downloadStatus = DownloadStatus.STATUS_RUNNING
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            downloadInfo.downloadStatus = DownloadStatus.STATUS_SUCCESSFUL
                        }
                        DownloadManager.STATUS_FAILED -> downloadInfo.downloadStatus = DownloadStatus.STATUS_FAILED
                        else -> downloadInfo.downloadStatus = DownloadStatus.STATUS_PENDING
                    }
                    DownloadBus.send(downloadInfo)
                }
                cursor?.close()
            }
    }
}

}
