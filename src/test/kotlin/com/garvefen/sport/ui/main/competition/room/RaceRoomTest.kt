/*
 * Checks CompetitionViewModel's room creation against the backend built by backend(). On success,
 * createRoom stores the returned group id, posts an update whose ext field carries the room as
 * JSON, and then fetches the room's info. The first test waits for all three requests and decodes
 * the update body seat by seat. The second registers no answers and checks that error is set,
 * groupId stays null and no update is sent.
 */
package com.garvefen.sport.ui.main.competition.room

import com.blankj.utilcode.util.Utils
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.sport.backend
import com.garvefen.sport.data.request.CreateRoomRequest
import com.garvefen.sport.data.request.UpdateRoomRequest
import com.garvefen.sport.data.response.CompetitionItemResponse
import com.garvefen.sport.data.response.NewRoomBean
import com.garvefen.sport.di.AppModule
import com.garvefen.sport.requests
import com.garvefen.sport.waitFor
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A race room as CreateRoomActivity opens it through CompetitionViewModel: the backend
 * (MockWebServer) gives the room its IM group, the room is written back with the creator on seat 0
 * of five, waiting (status 2), and the room's info is fetched; a refused creation reports its error
 * and writes no room.
 */
@RunWith(RobolectricTestRunner::class)
class RaceRoomTest {
    /**
     * The distance and privacy set here reappear unchanged in the room written back in the update.
     */
    private val race = CompetitionItemResponse(title = "500 m sprint", distance = 500, type = 1, is_private = true)

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        System.clearProperty("environment.host")
    }

    @Test
    fun aCreatedRoomWaitsWithItsCreatorOnSeatZeroOfFive() {
        val server = backend(
            "/competition_create/" to """{"data":{"group_id":"g-42"},"statusCode":"0000"}""",
            "/competition_update/" to """{"data":{},"statusCode":"0000"}""",
            "/competition_info/" to """{"data":{"competition_type":1,"desc":"match","device_type":"0","group_id":"g-42","success":true},"statusCode":0,"timeStamp":0,"version":"1"}""",
        )
        val viewModel = CompetitionViewModel(AppModule().competitionSService())
        viewModel.createRoom(race, CreateRoomRequest(competition_type = 1))
        // Waiting for exactly three requests, as well as the info, guarantees the update body is
        // recorded before it is read.
        waitFor { viewModel.competitionInfo.value != null && server.requestCount == 3 }

        assertEquals("g-42", viewModel.groupId.value!!.group_id)
        assertEquals("g-42", viewModel.competitionInfo.value!!.group_id)
        // The recorded update is looked up by its full request path.
        val update = Gson().fromJson(server.requests().getValue("/nyx/competition/competition_update/"), UpdateRoomRequest::class.java)
        assertEquals("g-42", update.group_id)
        // ext is itself a JSON string, so it takes a second decode to reach the room.
        val room = Gson().fromJson(update.ext, NewRoomBean::class.java)
        assertEquals(2, room.status)
        assertEquals(5, room.limit_num)
        assertEquals(1, room.number_of_joined)
        assertEquals(500, room.distance)
        assertEquals(true, room.is_private)
        // Five seats numbered 0 to 4, matching limit_num.
        assertEquals((0..4).toList(), room.user_list.map { it.position })
        with(room.user_list[0]) {
            assertEquals(Mobi.id, mobi_id)
            assertEquals(1, is_owner)
            assertEquals(1, real)
        }
        // Seats 1 to 4 each sum is_owner and real to 0, unlike seat 0's 1 + 1.
        assertEquals(listOf(0, 0, 0, 0), room.user_list.drop(1).map { it.is_owner + it.real })
        server.shutdown()
    }

    @Test
    fun aRefusedCreationReportsItsErrorAndWritesNoRoom() {
        val server = backend()
        val viewModel = CompetitionViewModel(AppModule().competitionSService())
        viewModel.createRoom(race, CreateRoomRequest())
        // Only the error is awaited here, since neither groupId nor an update should ever arrive.
        waitFor { viewModel.error.value != null }

        assertNull(viewModel.groupId.value)
        // No recorded path may mention the update endpoint.
        assertFalse(server.requests().keys.any { it.contains("competition_update") })
        server.shutdown()
    }
}
