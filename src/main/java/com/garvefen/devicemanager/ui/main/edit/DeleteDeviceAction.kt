/*
 * Removes a device when invoked: it turns off auto-connect, asks to stop any current connection,
 * deletes the stored record and sends an analytics event in the background, then closes the
 * activity. The activity is finished right away, so the database work runs on a scope of its own
 * that does not depend on the activity.
 */
package com.garvefen.devicemanager.ui.main.edit

import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.sBluetoothNumber
import com.garvefen.fitnessbase.utils.ExceptionUtil
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * EditActivity.initView 删除设备并上报埋点
 */
internal class DeleteDeviceAction(
    private val activity: EditActivity,
    private val mobiDevice: MobiDeviceEntity,
    private val type: String,
) : () -> Unit {
    override fun invoke() {
        // Auto-connect is cleared before the stop request and the deletion run.
        MobiDeviceInfo.autoConnect = false
        // If the activity has no current device, no stop is requested, but the record is still
        // deleted.
        activity.device?.let {
            PermissionUtil.requestBluetoothScanAndConnect(
                activity,
            ) { MobiDeviceModule.stopMobiBleDevice(it.address) }
        }
        // The scope is not bound to the activity, so the deletion keeps running after finish()
        // below.
        val scope = CoroutineScope(Dispatchers.Default)
        // Failures in the delete or the report go to ExceptionUtil instead of propagating out of
        // the launch.
        scope.launch(object : AbstractCoroutineContextElement(
            CoroutineExceptionHandler,
        ), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                ExceptionUtil.catchException(exception)
            }
        }) {
            // The record is deleted by address before the event is sent; if the delete throws, no
            // event is sent.
            withContext(Dispatchers.IO) {
                MobiDB.database.deviceDao().deleteDevice(mobiDevice.address)
                UMengEventManager.getBuilder("bluetooth_delete_click")
                    .setAttribute("bluetooth_type", type)
                    .setAttribute("number", sBluetoothNumber)
                    .upLoad()
            }
            // Cancels the scope once the work is done.
            cancel()
        }
        // Runs without waiting for the launched deletion to complete.
        activity.finish()
    }
}
