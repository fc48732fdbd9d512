/*
 * Provides the service interfaces to Hilt inside ViewModelComponent. The settings and WeChat
 * services come from the default Retrofit binding, and the club service comes from the one
 * qualified with @Net_NEW. The customer and feedback services skip injection and build their own
 * Retrofit through NetManager, both from the same environment base URL. None of the providers is
 * scoped, so each injection calls create again.
 */
package com.garvefen.credit.di

import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.credit.data.service.ClubService
import com.garvefen.credit.data.service.CustomerService
import com.garvefen.credit.data.service.FeedbackService
import com.garvefen.credit.data.service.SettingService
import com.garvefen.credit.data.service.WeChatService
import com.garvefen.fitnessbase.net.Net_NEW
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@InstallIn(ViewModelComponent::class)
@Module
class ApiModule {
    @Provides
    fun settingService(
        retrofit: Retrofit
    ):SettingService{
        return retrofit.create(SettingService::class.java)
    }

    @Provides
    fun clubService(
        @Net_NEW retrofit: Retrofit
    ):ClubService{
        return retrofit.create(ClubService::class.java)
    }

    @Provides
    fun weChatService(
        retrofit: Retrofit
    ):WeChatService{
        return retrofit.create(WeChatService::class.java)
    }

    /**
     * Relative paths such as ticket_list/ resolve under this base URL plus easemodim/, while
     * CustomerService's absolute URLs ignore it.
     */
    @Provides
    fun customerService():CustomerService{
        return NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT +"easemodim/",
            FitnessBaseNetProvider(BaseApplication.instance()) )
            .create(CustomerService::class.java)
    }

    /**
     * Uses the same base URL as customerService but without the easemodim/ suffix.
     */
    @Provides
    fun feedbackService():FeedbackService{
        return NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT,
            FitnessBaseNetProvider(BaseApplication.instance()) )
            .create(FeedbackService::class.java)
    }

}
