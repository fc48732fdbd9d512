/*
 * Hilt module in the singleton component that builds MessageService as a Retrofit client. It uses
 * the SysConfig base URL and a FitnessBaseNetProvider made from the application.
 */
package com.garvefen.message.di

import android.app.Application
import com.garvefen.message.data.MessageService
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    /**
     * Unscoped, so Dagger runs this method, including NetManager.getRetrofit, on every injection
     * request.
     */
    @Provides
    fun messageService(application: Application) = NetManager.getRetrofit(
        baseUrl = SysConfig.MOBI_NET__3_2_ENVIRONMENT,
        provider = FitnessBaseNetProvider(application),
    ).create(MessageService::class.java)

}
