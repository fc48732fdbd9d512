/*
 * Registers home-feature network bindings with Hilt at application scope. Four service interfaces
 * are built by the injected Retrofit, HomeSortService by its own NetManager Retrofit, and
 * HomeRepository is assembled from those services. Because every provider is @Singleton in
 * SingletonComponent, each service proxy and the repository are created once and shared. Dagger
 * resolves the Retrofit, CourseService and NewProfileService parameters from bindings outside this
 * class.
 */
package com.garvefen.home.di

import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.course.data.service.CourseService
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.home.data.service.EMService
import com.garvefen.home.data.service.HomeSortService
import com.garvefen.home.data.service.MediaService
import com.garvefen.home.data.service.NewHomeService
import com.garvefen.home.data.service.TrainingService
import com.garvefen.home.ui.home.HomeRepository
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.garvefen.user.data.service.NewProfileService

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
     * Takes HomeSortService from this module's provider, so the repository makes its home page
     * call through the NetManager Retrofit while NewHomeService calls go through the injected one.
     */
    @Singleton
    @Provides
    fun homeRepository(
        newHomeService: NewHomeService,
        courseServer: CourseService,
        homeSortService: HomeSortService,
        profileService: NewProfileService
    ): HomeRepository {
        return HomeRepository(
            homeSortService = homeSortService,
            homeService = newHomeService,
            courseServer = courseServer,
            profileService = profileService
        )
    }

    @Singleton
    @Provides
    fun newHomeService(
        retrofit: Retrofit
    ): NewHomeService {
        return retrofit.create(NewHomeService::class.java)
    }

    @Singleton
    @Provides
    fun trainingService(
        retrofit: Retrofit
    ): TrainingService {
        return retrofit.create(TrainingService::class.java)
    }

    @Singleton
    @Provides
    fun emService(
        retrofit: Retrofit
    ): EMService {
        return retrofit.create(EMService::class.java)
    }

    @Singleton
    @Provides
    fun mediaService(
        retrofit: Retrofit
    ): MediaService {
        return retrofit.create(MediaService::class.java)
    }

    /**
     * BaseApplication.instance() is read when this provider first runs, on the first injection of
     * HomeSortService or HomeRepository, so the application instance has to be available by then;
     * HomeSortService's leading-slash path resolves against this Retrofit's host.
     */
    @Singleton
    @Provides
    fun homeSortService(
    ): HomeSortService {
        // Uses its own Retrofit instance bound to the configured network environment
        return NetManager.getRetrofit(
            SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance())
        ).create(HomeSortService::class.java)
    }
}
