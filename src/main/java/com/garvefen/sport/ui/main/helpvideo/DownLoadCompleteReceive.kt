package com.garvefen.sport.ui.main.helpvideo

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garvefen.base.event.RxBus
import com.garvefen.sport.data.event.DownLoadEvent

/**
 * Posts a DownLoadEvent with the finished download's id, which starts the service's next download.
 */
class DownLoadCompleteReceive : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            RxBus.post(DownLoadEvent(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1).toString()))
        }
    }
}
