/*
 * Builds Retrofit clients through NetManager.getRetrofit from a base-URL constant and a net
 * provider, and creates service interfaces from them. The admin, new, new-upload and obsolete
 * builders read the fitnessbase SysConfig. provideRetrofit instead reads this package's SysConfig
 * by its full name, because the short name means the imported one. Each service factory only calls
 * Retrofit.create on the Retrofit passed in, so the caller's choice of Retrofit decides which host
 * that service reaches; getGameService alone builds its own.
 */
package com.garvefen.mobirowinglite.di

import com.garvefen.fitnessbase.data.service.CurrencyService
import com.garvefen.fitnessbase.data.service.QuestService
import com.garvefen.fitnessbase.net.Net_ADMIN
import com.garvefen.fitnessbase.net.Net_NEW
import com.garvefen.fitnessbase.net.Net_NEW_UPLOAD
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.mobirowinglite.data.service.AdditionalService
import com.garvefen.mobirowinglite.data.service.AdminService
import com.garvefen.mobirowinglite.data.service.AdventureService
import com.garvefen.mobirowinglite.data.service.BikeService
import com.garvefen.mobirowinglite.data.service.CircleService
import com.garvefen.mobirowinglite.data.service.CompetitionService
import com.garvefen.mobirowinglite.data.service.CourseService
import com.garvefen.mobirowinglite.data.service.DeviceService
import com.garvefen.mobirowinglite.data.service.GameService
import com.garvefen.mobirowinglite.data.service.GameUploadService
import com.garvefen.mobirowinglite.data.service.MediaService
import com.garvefen.mobirowinglite.data.service.MineService
import com.garvefen.mobirowinglite.data.service.ShareService
import com.garvefen.mobirowinglite.data.service.SocialService
import com.garvefen.mobirowinglite.data.service.TrainingService
import com.garvefen.mobirowinglite.data.service.UserService
import com.garvefen.mobirowinglite.data.service.VideoService
import com.garvefen.mobirowinglite.data.service.WeChatService
import com.garvefen.mobirowinglite.data.service.WorkoutService
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.garvefen.provider.UploadNetProvider
import com.blankj.utilcode.util.Utils

import retrofit2.Retrofit

class ApiModule {
    /**
     * Both are const, so their values are inlined where they are used.
     */
    companion object {
        /** A page of the older screens' lists: a full page means more may follow. */
        const val NUM = 20
        /** A page of a chat's messages. */
        const val BIG_NUM = 50
    }

    @Net_ADMIN
    fun provideAdminRetrofit(): Retrofit = NetManager.getRetrofit(SysConfig.MOBI_NET_ADMIN, FitnessBaseNetProvider(Utils.getApp()))

    /**
     * Given any other Retrofit, log/ble8811 would resolve against that Retrofit's base URL instead
     * of the admin one.
     */
    fun getAdminService(@Net_ADMIN retrofit: Retrofit): AdminService = retrofit.create(AdminService::class.java)

    @Net_NEW
    fun provideNewRetrofit(): Retrofit = NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(Utils.getApp()))

    /**
     * Uses the same base URL as provideNewRetrofit and differs only in passing UploadNetProvider
     * instead of FitnessBaseNetProvider.
     */
    @Net_NEW_UPLOAD
    fun provideNewUploadRetrofit(): Retrofit = NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, UploadNetProvider(Utils.getApp()))

    /** The older screens' backend (this package's SysConfig). */
    fun provideRetrofit(): Retrofit = NetManager.getRetrofit(com.garvefen.mobirowinglite.di.SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(Utils.getApp()))

    /**
     * Untagged, and reads MOBI_NET__3_2_ENVIRONMENT from the imported fitnessbase SysConfig, not
     * this package's.
     */
    fun provideObsoleteRetrofit(): Retrofit = NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(Utils.getApp()))

    /**
     * Every factory from here down wraps only Retrofit.create. The interfaces returning RxJava
     * types, such as DeviceService, TrainingService and ShareService, work only if the Retrofit
     * handed to them has an RxJava2 call adapter.
     */
    fun mediaService(retrofit: Retrofit): MediaService = retrofit.create(MediaService::class.java)

    fun questService(retrofit: Retrofit): QuestService = retrofit.create(QuestService::class.java)

    fun currencyService(retrofit: Retrofit): CurrencyService = retrofit.create(CurrencyService::class.java)

    fun deviceService(retrofit: Retrofit): DeviceService = retrofit.create(DeviceService::class.java)

    fun trainingService(retrofit: Retrofit): TrainingService = retrofit.create(TrainingService::class.java)

    fun shareService(retrofit: Retrofit): ShareService = retrofit.create(ShareService::class.java)

    fun additionalService(retrofit: Retrofit): AdditionalService = retrofit.create(AdditionalService::class.java)

    fun adventureService(retrofit: Retrofit): AdventureService = retrofit.create(AdventureService::class.java)

    fun circleService(retrofit: Retrofit): CircleService = retrofit.create(CircleService::class.java)

    fun competitionService(retrofit: Retrofit): CompetitionService = retrofit.create(CompetitionService::class.java)

    fun gameService(retrofit: Retrofit): GameService = retrofit.create(GameService::class.java)

    fun mineService(retrofit: Retrofit): MineService = retrofit.create(MineService::class.java)

    fun musicService(retrofit: Retrofit): BikeService = retrofit.create(BikeService::class.java)

    fun rowingCourseService(retrofit: Retrofit): CourseService = retrofit.create(CourseService::class.java)

    fun socialService(retrofit: Retrofit): SocialService = retrofit.create(SocialService::class.java)

    fun userService(retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)

    fun videoService(retrofit: Retrofit): VideoService = retrofit.create(VideoService::class.java)

    fun weChatService(retrofit: Retrofit): WeChatService = retrofit.create(WeChatService::class.java)

    fun workoutService(retrofit: Retrofit): WorkoutService = retrofit.create(WorkoutService::class.java)

    /**
     * Takes no Retrofit and calls NetManager.getRetrofit with the same arguments as
     * provideNewRetrofit, so its game upload and season list calls always reach the fitnessbase
     * MOBI_NET_ENVIRONMENT host.
     */
    fun getGameService(): GameUploadService {
        return NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(Utils.getApp()))
            .create(GameUploadService::class.java)
    }
}
