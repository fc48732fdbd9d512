/*
 * Drives ClubViewModel against a local BackendServer, through the club and feed services that
 * AppModule builds. Each test checks both what the view model's LiveData reports and the JSON
 * bodies the backend recorded. Where the backend's own data would not reach a case, such as a user
 * who has a club or a creation that fails, a test replaces one endpoint's answer with
 * backend.answer. The `sent` helper reads the recorded requests back. The backend starts when the
 * test instance is built (one per test) and is stopped in tearDown.
 */
package com.garvefen.community.ui.vm

import backend.BackendServer
import com.garvefen.community.awaitValue
import com.garvefen.community.data.request.ClubDetailRequest
import com.garvefen.community.data.request.CreateChallengeRequest
import com.garvefen.community.data.request.CreateClubRequest
import com.garvefen.community.data.request.OnlyIdRequest
import com.garvefen.community.data.request.RemoveUserRequest
import com.garvefen.community.data.request.SearchClubRequest
import com.garvefen.community.data.request.UpdateClubRequest
import com.garvefen.community.di.module.AppModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Clubs and their challenges through ClubViewModel and the app's ClubService, on the backend's data. */
@RunWith(RobolectricTestRunner::class)
class ClubViewModelTest {
    /**
     * The backend is started when the field is built, so it is up before any view model call.
     */
    private val backend = BackendServer().start()
    private val services = AppModule()
    private val model = ClubViewModel(services.clubService, services.feedService)

    @After
    fun tearDown() = backend.stop()

    /**
     * Returns every POST body to the path, parsed as JSON; the `!!` fails the test if a body is
     * not JSON.
     */
    private fun sent(path: String) = backend.received("POST", path).map { it.json()!! }

    @Test
    fun theClubPageShowsTheUsersClubOrLearnsThereIsNone() {
        // the user as a member of club 3 (the backend's user has no club)
        backend.answer("POST", "rhea/club") {
            // The answer makes the user a member of club 3, with current_member 7 of total_member
            // 50; the test reads back the name and current_member.
            BackendServer.Answer(200, backend.envelope(mapOf("club" to mapOf("id" to 3, "name" to "Oarsmen", "image_url" to "", "credit" to 900,
                "total_member" to 50, "current_member" to 7, "level" to 2, "owner_id" to "u-1", "group_id" to "g-3", "notice" to "6am",
                "introduction" to "river", "present_credit" to 0), "chat_room_id" to 0, "notice" to "6am", "introduction" to "river", "apply_status" to 0,
                "show_club_owner_dialog" to false, "show_club_upgrade_dialog" to false, "has_new_apply_request" to true)))
        }
        // ClubDetailRequest() takes no arguments here; the check below requires that its body has
        // no "id", which makes it the request for the user's own club.
        model.clubDetail(ClubDetailRequest())
        val detail = model.getClubDetail.awaitValue()
        assertEquals("Oarsmen", detail.club!!.name)
        assertEquals(7, detail.club!!.current_member)
        assertFalse(sent("rhea/club").single().has("id"))

        // The same call answered with a 404 "no such record" is expected to set existClub to
        // false.
        backend.answer("POST", "rhea/club") { BackendServer.Answer(404, backend.envelope(null, 404, "no such record")) }
        model.clubDetail(ClubDetailRequest())
        assertFalse(model.existClub.awaitValue())
    }

    @Test
    fun aClubIsFoundByNameAndACreationThatFailsIsReportedAsSuch() {
        // "oar" matches club 3 in the backend's own data.
        model.searchClub(SearchClubRequest("oar"))
        assertEquals(3, model.getSearchClub.awaitValue().single().id)

        // Two failures are tried in turn: a 200 whose success is false, then a 404 error.
        // createClub must read false after each.
        backend.answer("POST", "rhea/create_club") { BackendServer.Answer(200, backend.envelope(mapOf("success" to false))) }
        model.createClubGroup(CreateClubRequest(12, "Dawn Crew", "we row early", "6am"))
        assertFalse(model.createClub.awaitValue())
        backend.answer("POST", "rhea/create_club") { BackendServer.Answer(404, backend.envelope(null, 404, "no such record")) }
        model.createClubGroup(CreateClubRequest(12, "Dawn Crew", "we row early", "6am"))
        assertFalse(model.createClub.awaitValue())
        // first() is used because two creation requests were recorded; the body carries the name
        // given to CreateClubRequest.
        assertEquals("Dawn Crew", sent("rhea/create_club").first()["name"].asString)
    }

    @Test
    fun theOwnerEditsTheClubAndManagesMembersEachOnItsOwnPath() {
        // Each call reports on its own LiveData, which is awaited before the next call.
        model.updateClub(UpdateClubRequest(3, notice = "7am now"))
        assertTrue(model.updateClub.awaitValue())
        model.withDrowUser(RemoveUserRequest(3, "u10001"))
        assertTrue(model.withDrawUser.awaitValue())
        model.removeUser(RemoveUserRequest(3, "u10002"))
        assertTrue(model.removeUser.awaitValue())

        assertEquals("7am now", sent("rhea/club_setting").single()["notice"].asString)
        // These lines pin each call to a route: withDrowUser posts to rhea/club_remove_user and
        // removeUser to rhea/transfer_club. Changing either route breaks them.
        assertEquals("u10001", sent("rhea/club_remove_user").single()["user_id"].asString)
        assertEquals("u10002", sent("rhea/transfer_club").single()["user_id"].asString)
    }

    @Test
    fun aChallengeIsCreatedThenReadBackWithItsProgress() {
        // 42000 goes out as total_distance and the 70 argument as total_credit, as the checks
        // below read them.
        model.createChallenge(CreateChallengeRequest(3, "2024-05-01", "2024-05-07", 0, "累计里程数", 10, 70, device_type = 0, total_distance = 42000))
        assertTrue(model.createChallenge.awaitValue())
        val sent = sent("rhea/create_challenge").single()
        assertEquals(42000, sent["total_distance"].asInt)
        assertEquals(70, sent["total_credit"].asInt)

        model.challengeDetail(OnlyIdRequest(9))
        val challenge = model.challengeDetail.awaitValue()
        // no one signed in: no progress of one's own; both members completed it
        assertEquals(listOf(0.0, 2), listOf(challenge.progress, challenge.complete_count))
        // image_list must hold an absolute URL built from the backend's base URL plus
        // /static/portrait.png.
        assertEquals(listOf("${backend.url}/static/portrait.png"), challenge.image_list)
    }
}
