package com.garvefen.community

import com.garvefen.community.ui.campaign.CampaignMoreActivity
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The community's jobs (C1-C7) from the program's start: main, the Community tab and on. */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    private fun communityTab(page: String? = null): CommunityFragment {
        program.signedIn()
        return program.tab<CommunityFragment>(R.id.navigation_community).also { if (page != null) program.tap(page) }
    }

    private fun shows(vararg texts: String) = program.until("${texts.toList()}") { program.texts().containsAll(texts.toList()) }

    @Test
    fun theCampaignsTabShowsItsBannersAndCampaignsAndOpensThemAll() {
        communityTab("活动")
        shows("Spring 10k row", "Row 10 km in April", "Winter sprint")
        program.tap("全部活动")
        program.until("all campaigns") { program.current is CampaignMoreActivity }
        shows("全部活动", "Spring 10k row", "Winter sprint")
        assertEquals(listOf(0, 0), program.backend.received("POST", "helios/activity/campaign_list").map { it.json()!!["page"].asInt })
        assertEquals(10001, program.backend.received("POST", "helios/activity/campaign_banner").single().json()!!["mobi_id"].asInt)
    }

    @Test
    fun theEarlyKnowTabShowsTheDailyCardAndColumnsAndOpensAColumnist() {
        communityTab("早知道")
        shows("Long easy row", "Skipping the warm-up", "Technique", "Nutrition", "Coach Li", "Coach Wang")
        program.tap("Coach Li")
        program.until("columnist page") { program.current is DeepLinkActivity }
        shows("Coach Li", "Rowed for the national team for ten years; writes about technique.", "12")
        assertEquals(4, program.backend.received("POST", "api/3.2/media/author_detail").single().json()!!["id"].asInt)
    }
}
