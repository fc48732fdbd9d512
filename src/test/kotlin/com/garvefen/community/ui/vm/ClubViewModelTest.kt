package com.garvefen.community.ui.vm

import com.garvefen.community.Backend
import com.garvefen.community.awaitValue
import com.garvefen.community.data.request.ClubDetailRequest
import com.garvefen.community.data.request.CreateChallengeRequest
import com.garvefen.community.data.request.CreateClubRequest
import com.garvefen.community.data.request.OnlyIdRequest
import com.garvefen.community.data.request.RemoveUserRequest
import com.garvefen.community.data.request.SearchClubRequest
import com.garvefen.community.data.request.UpdateClubRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Clubs (C3, C4) and their challenges (C5) through ClubViewModel and the app's ClubService. */
@RunWith(RobolectricTestRunner::class)
class ClubViewModelTest {
    private val backend = Backend()
    private val model = ClubViewModel(backend.services.clubService, backend.services.feedService)
    private val club = """{"id":3,"name":"Oarsmen","image_url":"","credit":900,"total_member":50,"current_member":7,"level":2,
        |"owner_id":"u-1","group_id":"g-3","notice":"6am","introduction":"river","present_credit":0}""".trimMargin()

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun theClubPageShowsTheUsersClubOrLearnsThereIsNone() {
        backend.answer("/rhea/club/", """{"club":$club,"chat_room_id":0,"notice":"6am","introduction":"river","apply_status":0,
            |"show_club_owner_dialog":false,"show_club_upgrade_dialog":false,"has_new_apply_request":true}""".trimMargin())
        model.clubDetail(ClubDetailRequest())
        val detail = model.getClubDetail.awaitValue()
        assertEquals("Oarsmen", detail.club!!.name)
        assertEquals(7, detail.club!!.current_member)
        assertFalse(backend.bodiesOf("/rhea/club/").single().has("id"))

        backend.routes.remove("/rhea/club/")
        model.clubDetail(ClubDetailRequest())
        assertFalse(model.existClub.awaitValue())
    }

    @Test
    fun aClubIsFoundByNameAndACreationThatFailsIsReportedAsSuch() {
        backend.answer("/rhea/search_club/", """{"data_list":[$club]}""")
        model.searchClub(SearchClubRequest("oar"))
        assertEquals(3, model.getSearchClub.awaitValue().single().id)

        backend.answer("/rhea/create_club/", """{"success":false}""")
        model.createClubGroup(CreateClubRequest(12, "Dawn Crew", "we row early", "6am"))
        assertFalse(model.createClub.awaitValue())
        backend.routes.remove("/rhea/create_club/")
        model.createClubGroup(CreateClubRequest(12, "Dawn Crew", "we row early", "6am"))
        assertFalse(model.createClub.awaitValue())
        assertEquals("Dawn Crew", backend.bodiesOf("/rhea/create_club/").first().getString("name"))
    }

    @Test
    fun theOwnerEditsTheClubAndManagesMembersEachOnItsOwnPath() {
        listOf("club_setting", "club_remove_user", "transfer_club").forEach {
            backend.answer("/rhea/$it/", """{"success":true}""")
        }
        model.updateClub(UpdateClubRequest(3, notice = "7am now"))
        assertTrue(model.updateClub.awaitValue())
        model.withDrowUser(RemoveUserRequest(3, "u-5"))
        assertTrue(model.withDrawUser.awaitValue())
        model.removeUser(RemoveUserRequest(3, "u-6"))
        assertTrue(model.removeUser.awaitValue())

        assertEquals("7am now", backend.bodiesOf("/rhea/club_setting/").single().getString("notice"))
        assertEquals("u-5", backend.bodiesOf("/rhea/club_remove_user/").single().getString("user_id"))
        assertEquals("u-6", backend.bodiesOf("/rhea/transfer_club/").single().getString("user_id"))
    }

    @Test
    fun aChallengeIsCreatedThenReadBackWithItsProgress() {
        backend.answer("/rhea/create_challenge/", """{"success":true}""")
        model.createChallenge(CreateChallengeRequest(3, "2024-05-01", "2024-05-07", 0, "累计里程数", 10, 70, device_type = 0, total_distance = 42000))
        assertTrue(model.createChallenge.awaitValue())
        val sent = backend.bodiesOf("/rhea/create_challenge/").single()
        assertEquals(42000, sent.getInt("total_distance"))
        assertEquals(70, sent.getInt("total_credit"))

        backend.answer("/rhea/challenge_detail/", """{"id":9,"status":1,"start_time":"2024-05-01","end_time":"2024-05-07",
            |"challenge_rule_type":0,"challenge_rule_name":"累计里程数","device_type":0,"total_distance":42000,"total_calorie":0,
            |"total_sport_day":0,"per_user_credit":10,"total_credit":70,"progress":37.5,"complete_count":2,"members_count":7,
            |"image_list":["a.png"]}""".trimMargin())
        model.challengeDetail(OnlyIdRequest(9))
        val challenge = model.challengeDetail.awaitValue()
        assertEquals(37.5, challenge.progress, 0.0)
        assertEquals(listOf("a.png"), challenge.image_list)
    }
}
