/*
 * Callback that hands the downloaded firmware's info to the activity to start the upgrade.
 */
package com.garvefen.devicemanager.ui.main.edit

import com.garvefen.devicemanager.data.event.DownloadInfo

/**
 * EditActivity.downloadFirmwareView 下载完成后升级固件
 */
internal class DownloadFirmwareAction(
    private val activity: EditActivity,
    private val downloadInfo: DownloadInfo,
) : () -> Unit {
    override fun invoke() {
        // The downloadInfo was fixed when the action was built.
        activity.goUpFirmware(downloadInfo)
    }
}
