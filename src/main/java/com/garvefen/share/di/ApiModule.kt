/*
 * Builds the share service implementation from a Retrofit instance the caller supplies.
 */
package com.garvefen.share.di

import com.garvefen.share.data.service.ShareService
import retrofit2.Retrofit

class ApiModule {

    fun shareService(retrofit: Retrofit): ShareService {
        return retrofit.create(ShareService::class.java)
    }
}
