/*
 * Builds the network service interfaces from Retrofit instances.
 */
package com.garvefen.sport.di

import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.fitnessbase.net.Net_NEW
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.garvefen.sport.data.api.service.CourseService
import com.garvefen.sport.data.api.service.EMService
import com.garvefen.sport.data.api.service.GameService
import com.garvefen.sport.data.api.service.NewCompetitionService
import com.garvefen.sport.data.api.service.SocialService
import com.garvefen.sport.data.api.service.SportService
import com.garvefen.sport.data.api.service.WorkoutService
import com.garvefen.sport.ui.main.competition.service.CompetitionService
import com.garvefen.sport.ui.main.competition.service.PersonalService
import com.garvefen.sport.ui.main.competition.service.SeasonService
import retrofit2.Retrofit

/**
 * Every method returns a fresh Retrofit proxy for one service interface.
 */
class AppModule {
    fun provideGameService(@Net_NEW retrofit: Retrofit): GameService = retrofit.create(GameService::class.java)

    fun sportService(retrofit: Retrofit): SportService = retrofit.create(SportService::class.java)

    fun newWorkoutService(retrofit: Retrofit): WorkoutService = retrofit.create(WorkoutService::class.java)

    /**
     * Builds a Retrofit on each call from NetManager, using MOBI_NET_ENVIRONMENT and the
     * application context. The season service uses the same environment.
     */
    fun competitionSService(): CompetitionService = NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance())).create(CompetitionService::class.java)

    /**
     * Uses MOBI_NET__3_2_ENVIRONMENT, as the new competition service does.
     */
    fun personalService(): PersonalService = NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance())).create(PersonalService::class.java)

    fun seasonService(): SeasonService = NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance())).create(SeasonService::class.java)

    fun newCompetitionService(): NewCompetitionService = NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance())).create(NewCompetitionService::class.java)

    /**
     * Course, EM and social services all come from whatever Retrofit the caller passes in.
     */
    fun courseNewService(retrofit: Retrofit): CourseService = retrofit.create(CourseService::class.java)

    fun eMService(retrofit: Retrofit): EMService = retrofit.create(EMService::class.java)

    fun socialService(retrofit: Retrofit): SocialService = retrofit.create(SocialService::class.java)


}
