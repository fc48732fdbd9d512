/*
 * Keeps the latest known state for each device address in one lazily created instance and
 * announces every change on MobiDeviceBus. setDeviceState replaces the stored bean and sends a
 * separate bean with the same address and state. getDeviceState returns null for an address it has
 * never seen.
 */
package com.garvefen.mobi.device

import com.garvefen.mobi.device.data.MobiDeviceBean
import kotlin.LazyThreadSafetyMode

class MobiDeviceHelper private constructor() {

    val deviceMap = HashMap<String, MobiDeviceBean>()

    fun getDeviceState(address: String): MobiDeviceState? {
        val mobiDeviceBean = deviceMap[address] ?: return null
        return mobiDeviceBean.state
    }

    fun setDeviceState(address: String?, mobiDeviceState: MobiDeviceState) {
        // A null address is dropped without storing or sending anything.
        if (address == null) return
        deviceMap[address] = MobiDeviceBean(address, mobiDeviceState)
        MobiDeviceBus.send(MobiDeviceBean(address, mobiDeviceState))
    }

    companion object {
        /**
         * SYNCHRONIZED mode means that concurrent first accesses still create only one instance.
         */
        val sInstance: MobiDeviceHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MobiDeviceHelper()
        }
    }
}
