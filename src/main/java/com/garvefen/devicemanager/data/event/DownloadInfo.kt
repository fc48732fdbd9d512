/*
 * Mutable download progress record: file URI, Int byte counts and status, defaulting to empty,
 * zero and pending.
 */
package com.garvefen.devicemanager.data.event

import com.garvefen.devicemanager.ui.main.download.DownloadStatus

data class DownloadInfo(
    var fileUri: String = "",
    var bytesDownloaded: Int = 0,
    var bytesTotal: Int = 0,
    var downloadStatus: DownloadStatus = DownloadStatus.STATUS_PENDING,
)
