package com.garvefen.course.di

import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.course.data.service.CourseNewLiveCourseService
import com.garvefen.course.data.service.CourseService
import com.garvefen.course.data.service.GameService
import com.garvefen.course.data.service.LiveService
import com.garvefen.course.data.service.PlanService
import com.garvefen.course.ui.main.course.CourseRepository
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import retrofit2.Retrofit

/**
 * Builds course's services. The course, game and plan services sit at the new API's host root
 * (achilles, nyx, tartarus), so they get their own Retrofit for MOBI_NET_ENVIRONMENT; the live
 * services use the injected one.
 */
class AppModule {

    fun getCourseService(): CourseService = newApi().create(CourseService::class.java)

    fun getGameService(): GameService = newApi().create(GameService::class.java)

    fun getPlanService(): PlanService = newApi().create(PlanService::class.java)

    fun getLiveService(retrofit: Retrofit): LiveService = retrofit.create(LiveService::class.java)

    fun newLiveCourseService(retrofit: Retrofit): CourseNewLiveCourseService =
        retrofit.create(CourseNewLiveCourseService::class.java)

    fun classScheduleRepository(courseServer: CourseService): CourseRepository = CourseRepository(courseServer)

    private fun newApi(): Retrofit =
        NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance()))
}
