package com.garvefen.community.ui.vm

import com.garvefen.community.Backend
import com.garvefen.community.awaitValue
import com.garvefen.community.data.request.CampaignBannerRequest
import com.garvefen.community.data.request.CampaignListRequest
import com.garvefen.community.data.request.GuestListRequest
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The campaigns tab (C6) and the "early know" media tab (C7) through their view models. */
@RunWith(RobolectricTestRunner::class)
class CampaignAndMediaTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun campaignsAreListedAndNoBannersShowAsNone() {
        val model = CampaignViewModel(backend.services.campaignService)
        backend.answer("/helios/activity/campaign_banner/", """{"list":null}""")
        backend.answer("/helios/activity/campaign_list/", """{"list":[{"image_url":"","title":"Spring row","subtitle":"10k",
            |"status":1,"router":"/feed/detail?feed_id=2","start_time":"2024-04-01","end_time":"2024-04-30","device_type":0}]}""".trimMargin())
        model.fetchBannerList(CampaignBannerRequest(7, 0))
        assertTrue(model.bannerLists.awaitValue().isEmpty())
        model.fetchCampaignList(CampaignListRequest(7, page = 1, device_type = 0))
        assertEquals("Spring row", model.campaignList.awaitValue().single().title)
        assertEquals(1, backend.bodiesOf("/helios/activity/campaign_list/").single().getInt("page"))
    }

    @Test
    fun theMediaTabReadsTheDailyCardAndTheColumnists() {
        // The program hands the media service the 3.2 API's Retrofit.
        val retrofit = NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(RuntimeEnvironment.getApplication()))
        val model = MediaViewModel(backend.services.grandstandService(retrofit))
        backend.answer("/api/3.2/media/daily_card/", """{"list":[{"id":1,"big_img":"card.png","suitable":"row","taboo":"skip"}]}""")
        backend.answer("/api/3.2/media/author_list/", """{"list":[{"id":4,"name":"Coach Li"}]}""")
        model.loadDailyCard()
        assertEquals("row", model.dailyCard.awaitValue().single().suitable)
        model.getGuestList(GuestListRequest(0, 100, 1))
        assertEquals(4, model.guestList.awaitValue().single().id)
    }
}
