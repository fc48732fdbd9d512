/*
 * Logs the file name, then uploads that Bluetooth log file through BleLogUtil.uploadLog on the
 * caller's coroutine.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.utils.BleLogUtil

class OnUploadBleLog(
    private val file: String
) {
    suspend operator fun invoke(){
        LOG.I("123", "upload LOg $file")
        BleLogUtil.uploadLog(file)
    }
}
