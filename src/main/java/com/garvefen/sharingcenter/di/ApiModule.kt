/*
 * Gives Hilt's singleton component one shared SharingCenterService.
 */
package com.garvefen.sharingcenter.di

import com.garvefen.sharingcenter.data.service.SharingCenterService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {
    /**
     * It is built from the injected Retrofit, so it uses that instance's base URL and converters.
     */
    @Provides
    @Singleton
    fun sharingCenterService(retrofit: Retrofit) : SharingCenterService = retrofit.create(SharingCenterService::class.java)
}
