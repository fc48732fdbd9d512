/*
 * Sorts each advertisement seen during a scan into matching and other devices, then reports one
 * result code when the scan ends. onScanning sends each matching device to the caller as a
 * ScanDevice. Second-protocol devices are typed from service data or their name, and any still
 * untyped come from stored devices. onScanFinished reads the two shared lists to choose the code.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool

import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.ICrashReport
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.bluetoothLe.BLEConstant
import com.garvefen.mobi.device.callback.MobiDeviceScanCallback
import com.garvefen.mobi.device.data.ScanDevice
import com.garvefen.mobi.device.tools.PackName
import com.garvefen.mobi.device.tools.getMobiDeviceTypeSimplify
import android.bluetooth.le.ScanRecord
import com.clj.fastble.data.BleDevice
import timber.log.Timber
import com.clj.fastble.callback.BleScanCallback

class MobiScanCallback constructor(
    private val mobiDevices: ArrayList<BleDevice>,
    private val otherDevices: ArrayList<BleDevice>,
    private val mobiDeviceScanCallback: MobiDeviceScanCallback,
    private val allDeviceInDB: List<MobiDeviceEntity>,
) : BleScanCallback() {
    override fun onScanStarted(success: Boolean) {}

    override fun onScanning(bleDevice: BleDevice?) {
        bleDevice ?: return
        // Devices with no parsable record or no service UUIDs are dropped and count toward neither
        // list.
        val record = ScanRecord.parseFromBytes(bleDevice.scanRecord) ?: return
        val list = record.serviceUuids ?: return
        list.forEach {
            // An extra path for one specific UUID, which counts as matching only when the name
            // contains "MB-" and the app package is Mobirowinglite.
            val findDiff:Boolean = it.uuid.toString()=="00001826-0000-1000-8000-00805f9b34fb"
                    &&
                    bleDevice.device?.name?.contains("MB-")==true&&
                    MobiDeviceModule.packName == PackName.Mobirowinglite

            // Runs once per UUID, so a device advertising two non-matching UUIDs is added twice to
            // otherDevices, and one with mixed UUIDs can land in both lists.
            if (!BLEConstant.scanServiceUuidList.contains(it.uuid)&&!findDiff) {
                otherDevices.add(bleDevice)
                return@forEach
            }
            // Stays 0x01 unless this UUID is the second-protocol one checked below.
            var bleProtocolVer: Int = BLEConstant.BLE_PROTOCOL_Ver_0x01
            val scanDevice = ScanDevice().apply {
                address = bleDevice.device?.address ?: ""
                name = bleDevice.device?.name ?: ""
                alias = getDeviceAlias(allDeviceInDB, bleDevice.device)
                if (it.uuid.toString() == "00008800-0000-1000-8000-00805f9b34fb") {
                    Timber.d("BluetoothLeService :是二代协议设备!!")
                    bleProtocolVer = BLEConstant.BLE_PROTOCOL_Ver_0x02
                    //获取对应sportType
                    record.serviceData
                        ?.takeIf { it.isNotEmpty() }
                        ?.forEach {
                            // return@forEach only moves to the next entry, so once a type is set,
                            // or when a value has fewer than two bytes, that entry is passed over.
                            if (deviceType.deviceTypeIndex != DeviceType.OTHER.value || it.value.size < 2) {
                                return@forEach
                            }
                            // Reads the first two bytes of each service-data value until a type is found.
                            deviceType =
                                getMobiDeviceTypeSimplify(it.value[0].toInt(), it.value[1].toInt())
                            if (deviceType.deviceTypeIndex != DeviceType.OTHER.value) {
                                return@forEach
                            }
                        }
                    //无法根据广播数据判断类型。尝试根据设备名判断类型
                    if (deviceType.deviceTypeIndex == DeviceType.OTHER.value) {
                        deviceType =
                            BleScanDevice.createDeviceTypeByName(bleDevice.device?.name ?: "")
                    }

                }
                //find from db
                if (deviceType.deviceTypeIndex == DeviceType.OTHER.value) {
                    getDeviceTypeFromDb(allDeviceInDB, bleDevice.device)?.let {
                        deviceType = it
                    }
                }
                this.bleProtocolVer = bleProtocolVer

            }
            // Each matching UUID reports the device to the caller at once, so the same device can
            // be reported more than once per scan.
            mobiDevices.add(bleDevice)
            mobiDeviceScanCallback.onScanDeviceResult(scanDevice)

        }


    }


    override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
        // Example: no matches and three other entries reports 3, the entry count, and logs their
        // descriptions; no entries at all reports NONE; any match reports MOBI.
        val code = when {
            mobiDevices.isEmpty() && otherDevices.isNotEmpty() -> {

                 val all=  otherDevices.joinToString(",") { describe(it) }

                getAuto<ICrashReport>()?.addCustomLog("搜到设备${otherDevices.size}个："+all)
                otherDevices.size
            }

            mobiDevices.isEmpty() && otherDevices.isEmpty() -> BleScanDevice.SCAN_RES_TYPE_NONE
            else -> BleScanDevice.SCAN_RES_TYPE_MOBI
        }
        mobiDeviceScanCallback.onScanFinishedResults(code)
    }
}
