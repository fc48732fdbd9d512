/*
 * Keeps one process-wide map of okdownload DownloadTask objects keyed by string, shared by every
 * caller.
 */
package com.garvefen.creditinterface

import com.garvefen.database.db.entity.Video
import com.liulishuo.okdownload.DownloadTask

object DownloadManager {
    /**
     * 任务集合
     */
    var taskManagerMap: MutableMap<String, DownloadTask> = mutableMapOf()

    fun start(url: String, video: Video) {
    }

}
