/*
 * Shows a cancelable system alert asking whether to upload this workout's extra Bluetooth log;
 * confirming runs OnCreate3BleLogUpload and skipping runs the empty cancel handler.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.mobirowinglite.R
import com.blankj.utilcode.util.z

class OnCreate3BleLogAlert(
    private val event: Any,
    private val service: MainAppService
) {
    operator fun invoke() {
        // A new upload handler is built on each call, so it uses this instance's event.
        z.a().showAlert(
            iconId = R.drawable.base_bluetooth,
            msg = "本次运动是否上传额外的蓝牙数据日志？",
            confirmClick =  OnCreate3BleLogUpload(event = event,service = service),
            cancelClick = OnCreate3BleLogUploadCancel,
            confirmText = "上传",
            cancelText = "跳过",
            cancelable = true,
            dismissListener = OnCreate3BleLogDismiss,
            isSystemAlert = true
        )
    }
}
