/*
 * When the module is initialised, this subscribes to PrivacyBus through RxBus. Each emission then
 * starts the IHiHealth service if one is found, the live heart-rate listener and SportDataRecord,
 * so more than one emission runs all three inits again. Stream errors are only printed.
 */
package com.garvefen.hihealth

import android.content.Context

import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getAuto
import com.garvefen.base.util.LOG
import com.garvefen.core.modules.BaseModulesProvider
import com.garvefen.fitnessbase.base.bus.PrivacyBus
import com.garvefen.fitnessbase.spi.IHiHealth

class HiHealthProvider : BaseModulesProvider() {
    override fun init(context: Context) {
        LOG.E("123", "1HiHealthProvider  init registPrivacyBus")
        RxBus.toBehavior(PrivacyBus::class.java).subscribe({
            LOG.E("123", "!!!! IHiHealth init")
            getAuto<IHiHealth>()?.init()
            HiHeartRateRecord.init(context)
            SportDataRecord.init()
        }, {
            it.printStackTrace()
        })

    }


}
