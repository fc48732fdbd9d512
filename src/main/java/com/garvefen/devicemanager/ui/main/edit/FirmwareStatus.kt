/*
 * Lists the firmware update stages that EditActivity's views switch between.
 */
package com.garvefen.devicemanager.ui.main.edit

enum class FirmwareStatus {
    NoNeedToUpdateFirmware,
    FirmwareToBeUpdated,
    DownloadFirmware,
    UploadFirmware,
    UpdateFirmwareCompleted
}
