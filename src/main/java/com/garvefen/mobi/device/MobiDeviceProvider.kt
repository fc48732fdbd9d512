/*
 * Starts the device module when the module provider is initialised, with log lines before and
 * after MobiDeviceModule.init that show whether init returned.
 */
package com.garvefen.mobi.device

import android.content.Context
import com.garvefen.base.util.LOG
import com.garvefen.core.modules.BaseModulesProvider

class MobiDeviceProvider : BaseModulesProvider() {

    override fun init(context: Context) {
        LOG.I("123", "deviceProvider init")
        MobiDeviceModule.init()
        LOG.I("123", "deviceProvider finish init")
    }

}
