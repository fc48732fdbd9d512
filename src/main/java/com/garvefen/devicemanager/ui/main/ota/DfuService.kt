/*
 * Nordic DFU firmware-update service that sends taps on its progress notification to
 * NotificationActivity and keeps the library's debug mode off.
 */
package com.garvefen.devicemanager.ui.main.ota

import android.app.Activity
import com.blankj.utilcode.util.Utils
import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.dfu.DfuServiceInitiator

class DfuService : DfuBaseService() {

    override fun getNotificationTarget(): Class<out Activity>? = NotificationActivity::class.java?:null

    override fun isDebug(): Boolean = false

    override fun onCreate() {
        // Creates the DFU notification channel from the app context before the base service
        // starts.
        DfuServiceInitiator.createDfuNotificationChannel(Utils.getApp())
        super.onCreate()
    }

}
