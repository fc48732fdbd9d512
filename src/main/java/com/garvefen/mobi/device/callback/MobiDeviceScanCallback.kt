/*
 * Reports each device found during a scan, and a code when the scan ends.
 */
package com.garvefen.mobi.device.callback

import com.garvefen.mobi.device.data.ScanDevice

/**
 * 扫描结果回调
 */
interface MobiDeviceScanCallback {
    fun onScanDeviceResult(scanDevice: ScanDevice)
    fun onScanFinishedResults(code: Int)
}
