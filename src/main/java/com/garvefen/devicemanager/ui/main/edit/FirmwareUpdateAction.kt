/*
 * Starts downloading the firmware that is waiting to be installed, using the URL from the
 * activity's firmware info.
 */
package com.garvefen.devicemanager.ui.main.edit

import com.garvefen.devicemanager.data.response.FirmwareInfo

/**
 * EditActivity.firmwareToBeUpdatedView 下载待更新固件
 */
internal class FirmwareUpdateAction(private val activity: EditActivity) : () -> Unit {
    override fun invoke() {
        // A null firmwareInfo, a null URL or an empty URL each lead to no download.
        activity.firmwareInfo?.url?.takeIf { url -> url.isNotEmpty() }?.let { url ->
            activity.downloadFile(url)
        }
    }
}
