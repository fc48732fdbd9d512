/*
 * Listens for the download manager's completion broadcast and posts a DownLoadEvent on RxBus
 * carrying the finished download's id as a string. The event is posted whenever the id query
 * returns a non-null cursor, and the cursor's rows are not read.
 */
package com.garvefen.mobirowinglite.ui.helpvideo

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.event.DownLoadEvent

/**
 * 下载视频广播
 */
class DownLoadCompleteReceive : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            // A missing id extra yields -1, which is still used as the query filter.
            val downLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            var query = DownloadManager.Query()
            // A null context makes this cast of null to a non-null type throw.
            val download = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            query.setFilterById(downLoadId)
            val cursor = download.query(query)
            if (cursor != null) {//下载完成
                RxBus.post(DownLoadEvent(downLoadId.toString()))
            }
            cursor?.close()
        }
    }


}
