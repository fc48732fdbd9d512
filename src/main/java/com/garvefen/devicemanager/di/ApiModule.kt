/*
 * Builds Retrofit service proxies for the device manager: one from a Retrofit instance the caller
 * supplies, the other from a Retrofit that NetManager builds for the MOBI_NET_ENVIRONMENT setting.
 */
package com.garvefen.devicemanager.di

import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.devicemanager.data.service.DeviceInfoService
import com.garvefen.devicemanager.data.service.SerialNumberService
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import retrofit2.Retrofit

class ApiModule {


    fun deviceInfoService(retrofit: Retrofit): DeviceInfoService {
        return retrofit.create(DeviceInfoService::class.java)
    }


    /**
     * Unlike deviceInfoService, this ignores any injected Retrofit and builds its own from the
     * application instance, so the serial-number endpoint can use different network settings.
     */
    fun getSeriesNumService(): SerialNumberService {
        return NetManager.getRetrofit(
            SysConfig.MOBI_NET_ENVIRONMENT,
            FitnessBaseNetProvider(BaseApplication.instance())
        ).create(SerialNumberService::class.java)

    }
}
