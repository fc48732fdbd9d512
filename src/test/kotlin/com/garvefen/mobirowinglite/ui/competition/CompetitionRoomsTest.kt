/*
 * Tests RoomListPresenter and RoomPresenter against a local backend, each through a small view
 * that only records what its presenter hands it. Every canned answer is a 200 envelope built by
 * splicing the shared ok tail after its data field. Every test signs in user 7 first and clears
 * environment.host afterwards. The list test waits for the room list, then calls roomJoin and
 * waits for the view's joinRoom. The refusal test listens on RxBus for a ToastEvent instead, and
 * the start test polls a room with roomSync, calls competitionCreate and checks the body sent to
 * /competition_start.
 */
package com.garvefen.mobirowinglite.ui.competition

import android.view.View
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.BestDataResponse
import com.garvefen.mobirowinglite.data.response.Friend
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.data.response.Room
import com.garvefen.mobirowinglite.data.response.RoomSync
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.event.ToastEvent
import com.garvefen.mobirowinglite.ui.competition.room.RoomActivity
import com.garvefen.mobirowinglite.ui.competition.room.RoomContract
import com.garvefen.mobirowinglite.ui.competition.room.RoomPresenter
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListActivity
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListContract
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListPresenter
import com.garvefen.sport.backend
import com.garvefen.sport.requests
import com.garvefen.sport.waitFor
import com.google.gson.Gson
import org.jetbrains.anko.AnkoContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Competition rooms as the room list and the room screen join their presenters (the
 * competition service of the older screens' backend): the list loads when the screen opens, a room
 * opens only when the server accepts the join, and the creator's start names the room being polled.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionRoomsTest {
    /**
     * Tail of a success envelope, ending in its own closing quote; templates use it as
     * {"data":…,$ok}, so one string finishes every answer.
     */
    private val ok = """"message":"","statusCode":200,"timeStamp":0,"version":"1""""
    /**
     * JUnit makes a new test object for each test, so this client is built again for each test.
     */
    private val competitionService = ApiModule().competitionService(ApiModule().provideRetrofit())

    /**
     * rooms stays null until showRoomList runs, which lets a test wait for the load; joined
     * collects each id passed to joinRoom and ignores the type.
     */
    private class RoomList : RoomListContract.View {
        var rooms: List<Room>? = null
        val joined = mutableListOf<String>()
        override fun showRoomList(roomList: List<Room>) { rooms = roomList }
        override fun joinRoom(id: String, type: Int) { joined += id }
        override fun createView(ui: AnkoContext<RoomListActivity>): View = throw UnsupportedOperationException()
    }

    /**
     * Counts showRoomSync calls; the start test only needs to know that a poll answer arrived
     * before it reads the recorded requests.
     */
    private class Ready : RoomContract.View {
        var syncs = 0
        override fun showFriends(friends: List<Friend>, position: Int) {}
        override fun showBestData(bestData: BestDataResponse) {}
        override fun showRoomSync(roomSync: RoomSync) { syncs++ }
        override fun showCompetitionRoomSyncError() {}
        override fun createView(ui: AnkoContext<RoomActivity>): View = throw UnsupportedOperationException()
    }

    @Before
    fun signIn() {
        Mobi.user = Gson().fromJson("""{"mobi_id":7,"nickname":"Me"}""", LoginResponse.Data::class.java)
    }

    @After
    fun tearDown() {
        System.clearProperty("environment.host")
    }

    @Test
    fun theListLoadsAndAnAcceptedJoinOpensTheRoom() {
        val server = backend(
            "/competition_room_list" to """{"data":[{"id":"r1","competition_name":"500m","type":2}],$ok}""",
            "/competition_room_join" to """{"data":true,$ok}""")
        val screen = RoomList()
        // apply hands back the presenter after onCreate, which starts the list request that the
        // next waitFor depends on.
        val presenter = RoomListPresenter(competitionService).apply { onCreate(screen) }
        waitFor { screen.rooms != null }
        assertEquals("500m", screen.rooms!!.single().competition_name)
        // Joins r1 with type 2, the id and type of the listed room; the server answers data true,
        // so joinRoom must fire with r1.
        presenter.roomJoin("r1", 2)
        waitFor { screen.joined.isNotEmpty() }
        assertEquals(listOf("r1"), screen.joined)
        presenter.onDestroy()
        server.shutdown()
    }

    @Test
    fun aRefusedJoinToastsAndOpensNothing() {
        // Only the join path has an answer here; data false is the refusal case.
        val server = backend("/competition_room_join" to """{"data":false,$ok}""")
        val toasts = mutableListOf<String>()
        // Subscribed before the join so the toast cannot be missed, and disposed at the end so
        // this list stops collecting events.
        val subscription = RxBus.toObservable(ToastEvent::class.java).subscribe { toasts += it.message }
        val screen = RoomList()
        val presenter = RoomListPresenter(competitionService).apply { onCreate(screen) }
        presenter.roomJoin("r1", 2)
        waitFor { toasts.contains("加入失败") }
        // Once the toast has appeared, joined must still be empty: a refused join opens no room.
        assertTrue(screen.joined.isEmpty())
        subscription.dispose()
        presenter.onDestroy()
        server.shutdown()
    }

    @Test
    fun theCreatorStartsTheRoomBeingPolled() {
        val server = backend(
            "/competition_room_sync" to """{"data":{"id":"r9","user_list":[],"status":0},$ok}""",
            "/competition_start" to """{"data":true,$ok}""")
        val screen = Ready()
        val presenter = RoomPresenter(competitionService, ApiModule().socialService(ApiModule().provideRetrofit()))
        presenter.onCreate(screen)
        // roomSync for r9 comes first so the presenter knows which room is polled;
        // competitionCreate(2) then names that room in its start request.
        presenter.roomSync("r9", 2)
        presenter.competitionCreate(2)
        waitFor { screen.syncs > 0 }
        presenter.onDestroy()
        val start = server.requests().getValue("/competition_start")
        // The start body must carry the polled id r9 and type 2; the body is the failure message,
        // so a mismatch shows what was sent.
        assertTrue(start, start.contains("\"id\":\"r9\"") && start.contains("\"type\":2"))
        server.shutdown()
    }
}
