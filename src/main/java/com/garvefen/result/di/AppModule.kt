/*
 * Supplies the result module's network service interfaces and its repository. Four factories build
 * their service from the Retrofit passed in by calling create, and resultRepository takes no
 * input.
 */
package com.garvefen.result.di

import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.garvefen.result.service.LiveCourseService
import com.garvefen.result.service.ResultNewLiveCourseService
import com.garvefen.result.service.ResultSportRecordService
import com.garvefen.result.service.SecondService
import com.garvefen.result.ui.resultpro.ResultRepository
import retrofit2.Retrofit

class AppModule {

    fun sportRecordService(retrofit: Retrofit): ResultSportRecordService {
        return retrofit.create(ResultSportRecordService::class.java)
    }

    fun secondService(retrofit: Retrofit): SecondService {
        return retrofit.create(SecondService::class.java)
    }

    // Uses its own Retrofit instance for the configured environment instead of the injected one
    fun liveCourseService(retrofit: Retrofit): LiveCourseService {
        return NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance()))
            .create(LiveCourseService::class.java)
    }

    /**
     * Returns a new repository on every call, so callers do not share any state through it.
     */
    fun resultRepository(): ResultRepository {
        return ResultRepository()
    }

    fun newLiveCourseService(retrofit: Retrofit): ResultNewLiveCourseService {
        return retrofit.create(ResultNewLiveCourseService::class.java)
    }

}
