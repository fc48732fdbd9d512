/*
 * Fetches device data through two services and publishes each result to its own LiveData for the
 * screen to observe. Each public method starts one launch block that awaits a single service call
 * and assigns the response data to the matching field, so the methods share no state and need no
 * call order.
 */
package com.garvefen.devicemanager.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garvefen.base.util.LOG
import com.garvefen.database.db.deviceType2DeviceCode
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.devicemanager.data.request.FirmwareRequest
import com.garvefen.devicemanager.data.response.FirmwareInfo
import com.garvefen.devicemanager.data.response.ModifyType
import com.garvefen.devicemanager.data.service.DeviceInfoService
import com.garvefen.devicemanager.data.service.SerialNumberService
import com.garvefen.fitnessbase.data.request.SerialRequest
import com.garvefen.fitnessbase.data.response.DeviceSerialNumberInfo
import com.garvefen.fitnessbase.ext.launch

class DeviceViewModel(
    private val service: DeviceInfoService,
    private val serialService: SerialNumberService
) : ViewModel() {

    val modifyTypeList = MutableLiveData<MutableList<ModifyType>>()
    val firmwareInfo = MutableLiveData<FirmwareInfo>()

    val serialNumberCheck = MutableLiveData<DeviceSerialNumberInfo>()

    fun checkSerialNumber(serialRequest: SerialRequest) {
        launch {
            serialNumberCheck.value = serialService.getSerialNumber(serialRequest).data!!
        }
    }

    fun getFirmwareUpgrade(deviceEntity: MobiDeviceEntity) {
        launch {
            // Fields go in this order: serial number, model number, subtype index as text, the
            // code that deviceType2DeviceCode derives from the type index as text, machine type,
            // then firmware version.
            val request = FirmwareRequest(deviceEntity.serialNumber,
                deviceEntity.modelNumber,
                deviceEntity.deviceType.deviceSubtypeIndex.toString(),
                deviceType2DeviceCode(deviceEntity.deviceType.deviceTypeIndex)
                    .toString(),
                deviceEntity.machineType,
                deviceEntity.firmwareVersion)
            // If the response data is null, the non-null assertion throws before assignment, so
            // firmwareInfo keeps its previous value.
            firmwareInfo.value = service.getFirmwareUpgrade(request).data!!
        }
    }

    fun getModifyType() {
        launch {
            // Both data and its list must be non-null, and the list is copied into a new mutable
            // list before being published.
            modifyTypeList.value = service.getModifyType().data!!.list!!.toMutableList().also {
                LOG.I("123", "modifyList=$it")
            }
        }
    }

}
