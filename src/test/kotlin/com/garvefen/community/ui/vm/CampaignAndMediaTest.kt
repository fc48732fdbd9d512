package com.garvefen.community.ui.vm

import com.garvefen.community.Backend
import com.garvefen.community.awaitValue
import com.garvefen.community.data.request.CampaignBannerRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The campaigns tab through its view model: the rule that the tab's test from the start (CommunityJobsTest) does not meet. */
@RunWith(RobolectricTestRunner::class)
class CampaignAndMediaTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun noCampaignBannersShowAsNone() {
        val model = CampaignViewModel(backend.services.campaignService)
        backend.answer("/helios/activity/campaign_banner/", """{"list":null}""")
        model.fetchBannerList(CampaignBannerRequest(7, 0))
        assertTrue(model.bannerLists.awaitValue().isEmpty())
    }
}
