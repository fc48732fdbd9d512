/*
 * Property delegate that reacts to each assigned FirmwareStatus by calling the matching
 * EditActivity view method, so setting the delegated property is what moves the firmware screen
 * from one stage to the next.
 */
package com.garvefen.devicemanager.ui.main.edit

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FirmwareStatusObservable(
    initialValue: FirmwareStatus,
    private val activity: EditActivity
) : ObservableProperty<FirmwareStatus>(initialValue) {
    /**
     * Runs after every assignment, even one that repeats the old value, so the stage's view method
     * is called again.
     */
    override fun afterChange(
        property: KProperty<*>,
        oldValue: FirmwareStatus,
        newValue: FirmwareStatus
    ) {
        when(newValue){
            FirmwareStatus.NoNeedToUpdateFirmware-> activity.noNeedToUpdateFirmwareView()
            FirmwareStatus.FirmwareToBeUpdated-> activity.firmwareToBeUpdatedView()
            FirmwareStatus.DownloadFirmware-> activity.downloadFirmwareView()
            FirmwareStatus.UploadFirmware-> activity.uploadFirmwareView()
            FirmwareStatus.UpdateFirmwareCompleted-> activity.updateFirmwareCompletedView()
            else -> return
        }
    }
}
