package com.garvefen.devicemanager.data.event

import com.garvefen.core.bus.BaseBus

/**
 * Progress and end of the firmware download (DownloadFileService and DownLoadCompleteReceive send,
 * the device edit screen receives).
 */
object DownloadBus : BaseBus<DownloadInfo>()
