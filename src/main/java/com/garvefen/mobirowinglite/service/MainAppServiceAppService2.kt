/*
 * Supplies an AppService on each call, as a Retrofit-created implementation of the AppService
 * interface.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.mobirowinglite.data.service.AppService
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.blankj.utilcode.util.Utils

internal object MainAppServiceAppService2 : () -> AppService {

    override fun invoke(): AppService {
        // The Retrofit instance comes from NetManager and is configured by the SysConfig
        // environment and a FitnessBaseNetProvider built on the application context.
        return NetManager.getRetrofit(
            SysConfig.MOBI_NET__3_2_ENVIRONMENT,
            FitnessBaseNetProvider(Utils.getApp())
        ).create(AppService::class.java)
    }

}
