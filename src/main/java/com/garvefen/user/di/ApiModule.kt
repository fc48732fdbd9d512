/*
 * Builds the user module's Retrofit service proxies and the two repositories that wrap
 * NewProfileService. Most factories call create on the Retrofit they receive. messageService,
 * getAccountService and newProfileService instead take their client from NetManager.getRetrofit,
 * using the MOBI_NET_ENVIRONMENT config and a FitnessBaseNetProvider over the application
 * instance. weChatService uses a separate WeChat client. The repository factories need a
 * NewProfileService, which newProfileService can supply.
 */
package com.garvefen.user.di

import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.fitnessbase.net.Net_NEW_UPLOAD
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.garvefen.user.data.service.AccountService
import com.garvefen.user.data.service.BioService
import com.garvefen.user.data.service.CircleService
import com.garvefen.user.data.service.EMService
import com.garvefen.user.data.service.MessageService
import com.garvefen.user.data.service.MineService
import com.garvefen.user.data.service.NewProfileService
import com.garvefen.user.data.service.NewUserService
import com.garvefen.user.data.service.PersonalCenterService
import com.garvefen.user.data.service.ProfileService
import com.garvefen.user.data.service.RadarService
import com.garvefen.user.data.service.RankService
import com.garvefen.user.data.service.ShareService
import com.garvefen.user.data.service.UserService
import com.garvefen.user.data.service.WeChatService
import com.garvefen.user.ui.follow.FansFollowListRepository
import com.garvefen.user.ui.profiledetail.ProfileRepository
import retrofit2.Retrofit

class ApiModule {

    companion object {
        const val NUM = 100
    }

    /**
     * Returns a new repository on each call, sharing whichever NewProfileService the caller passes
     * in.
     */
    fun fansFollowListRepository(
        newProfileService: NewProfileService
    ) = FansFollowListRepository(newProfileService)

    fun profileRepository(
        newProfileService: NewProfileService
    ) = ProfileRepository(newProfileService)

    /**
     * The client comes from NetManager with the MOBI_NET_ENVIRONMENT config, so requests use that
     * environment's base setup and the application-scoped FitnessBaseNetProvider.
     */
    fun messageService(retrofit: Retrofit): MessageService =
        NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance()))
            .create(MessageService::class.java)

    /**
     * Takes no Retrofit and always goes through NetManager.getRetrofit with the same config as
     * messageService.
     */
    fun getAccountService(): AccountService =
        NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance()))
            .create(AccountService::class.java)

    fun userService(retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)

    fun bioService(@Net_NEW_UPLOAD retrofit: Retrofit): BioService = retrofit.create(BioService::class.java)

    fun profileService(retrofit: Retrofit): ProfileService = retrofit.create(ProfileService::class.java)

    fun radarService(retrofit: Retrofit): RadarService = retrofit.create(RadarService::class.java)

    fun mineService(retrofit: Retrofit): MineService = retrofit.create(MineService::class.java)

    fun emService(retrofit: Retrofit): EMService = retrofit.create(EMService::class.java)

    fun rankService(retrofit: Retrofit): RankService = retrofit.create(RankService::class.java)

    fun newUserService(retrofit: Retrofit): NewUserService = retrofit.create(NewUserService::class.java)

    /**
     * Like messageService, this service is created from NetManager's client, which is the client
     * both repository factories above end up using.
     */
    fun newProfileService(retrofit: Retrofit): NewProfileService =
        NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance()))
            .create(NewProfileService::class.java)

    fun shareService(retrofit: Retrofit): ShareService = retrofit.create(ShareService::class.java)

    /**
     * Uses getWeChatRetrofit with MOBI_NET__3_2_ENVIRONMENT and no FitnessBaseNetProvider, so its
     * setup is kept apart from the other services.
     */
    fun weChatService(): WeChatService {
        return NetManager.getWeChatRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT).create(WeChatService::class.java)
    }

    fun personalCenterService(retrofit: Retrofit): PersonalCenterService =
        retrofit.create(PersonalCenterService::class.java)

    fun circleService(retrofit: Retrofit): CircleService = retrofit.create(CircleService::class.java)
}
