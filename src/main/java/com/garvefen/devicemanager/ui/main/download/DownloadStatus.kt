package com.garvefen.devicemanager.ui.main.download

/**
 * A firmware download's state, one for each DownloadManager status.
 */
enum class DownloadStatus {
    STATUS_PENDING,
    STATUS_RUNNING,
    STATUS_PAUSED,
    STATUS_SUCCESSFUL,
    STATUS_FAILED
}
