/*
 * Builds Retrofit service proxies for the community feature. grandstandService makes its proxy
 * from a Retrofit the caller passes in. Each of the four properties calls NetManager.getRetrofit
 * with SysConfig.MOBI_NET_ENVIRONMENT and a FitnessBaseNetProvider, then calls create, and does
 * this on every read, so callers should keep the result rather than read the property again.
 */
package com.garvefen.community.di.module

import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.community.service.CampaignService
import com.garvefen.community.service.ClubService
import com.garvefen.community.service.CommunityService
import com.garvefen.community.service.FeedService
import com.garvefen.community.service.GrandstandService
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.blankj.utilcode.util.Utils
import retrofit2.Retrofit

class AppModule {

    /**
     * The caller owns the Retrofit instance, and with it the base URL and client setup.
     */
    fun grandstandService(retrofit: Retrofit): GrandstandService {
        return retrofit.create(GrandstandService::class.java)
    }

    val communityService: CommunityService
        get() = NetManager.getRetrofit(
            SysConfig.MOBI_NET_ENVIRONMENT,
            FitnessBaseNetProvider(Utils.getApp())
        ).create(CommunityService::class.java)

    /**
     * Passes BaseApplication.instance() to the provider, where the other three properties pass
     * Utils.getApp().
     */
    val clubService: ClubService
        get() = NetManager.getRetrofit(
            SysConfig.MOBI_NET_ENVIRONMENT,
            FitnessBaseNetProvider(BaseApplication.instance())
        ).create(ClubService::class.java)

    val campaignService: CampaignService
        get() = NetManager.getRetrofit(
            SysConfig.MOBI_NET_ENVIRONMENT,
            FitnessBaseNetProvider(Utils.getApp())
        ).create(CampaignService::class.java)

    val feedService: FeedService
        get() = NetManager.getRetrofit(
            SysConfig.MOBI_NET_ENVIRONMENT,
            FitnessBaseNetProvider(Utils.getApp())
        ).create(FeedService::class.java)
}
