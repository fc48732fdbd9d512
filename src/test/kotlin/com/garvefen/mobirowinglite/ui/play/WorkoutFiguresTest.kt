/*
 * Drives PlayActivity's presenter, PlayUI and the SportStateMachine singleton without running the
 * activity's lifecycle. Each test sets Mobi's user, socket and current device, plus the machine's
 * device type and mode. It then wires presenter and view by hand, builds the view and calls
 * onCreate. Strokes are fed by calling updateInstant on the state machine, and texts() collects
 * every TextView's text so waits and assertions can find figures anywhere on screen. Setting the
 * status to STOP ends a session; the upload test uses only that, with no screen, to end two
 * sessions in turn. Each test leaves the machine stopped and shuts the server down.
 */
package com.garvefen.mobirowinglite.ui.play
import android.content.Intent

import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garvefen.database.db.DeviceData
import com.garvefen.database.db.DeviceSubType
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Instant
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.AdventureMapInfo
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.sport.backend
import com.garvefen.sport.waitFor
import com.google.gson.Gson
import io.socket.client.IO
import org.jetbrains.anko.AnkoContextImpl
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * Rowing a workout on the workout screen as PlayActivity builds it (PlayUI from its
 * factory, its presenter on the older screens' backend): after the three-second countdown the
 * session starts, and the state machine's figures reach the screen as the machine's strokes arrive,
 * the speed as the user's preferred pace per 500 m.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutFiguresTest {
    private val ok = """"message":"","statusCode":200,"timeStamp":0,"version":"1""""

    @After
    fun tearDown() {
        System.clearProperty("environment.host")
    }

    /**
     * Walks depth-first in child order. A TextView subclass such as a Button counts as text, and
     * any other leaf view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun strokesFromTheMachineShowAsTheWorkoutsFigures() {
        // The preferred speed unit is per 500 m, so speed is shown as a pace.
        val server = backend("/get_pref/" to """{"data":[{"add_time":0,"content":"/500m","device_type":0,"id":1,"mobi_id":7,"type":0}],$ok}""")
        Mobi.user = Gson().fromJson("""{"mobi_id":7,"nickname":"Me"}""", LoginResponse.Data::class.java)
        // get() only constructs the activity without running onCreate, so the test supplies
        // presenter, view and layout itself.
        val activity = Robolectric.buildActivity(PlayActivity::class.java).get()
        // The parts the older App gave the screen: its text to speech and the live-data socket.
        Mobi.textToSpeech = TextToSpeech(activity, null)
        Mobi.socket = IO.socket(server.url("/").toString())
        // The device the screen treats as connected; it is a rowing machine, matching the state
        // machine's device type set next.
        Mobi.currentSportDevice = DeviceData("C0:FF:EE:00:00:01", "MOBI-1", "Mobi", DeviceType.ROWING_MACHINE,
            DeviceSubType.values().first(), connectTime = 0, bleProtocolVer = 1, battery = 100)
        SportStateMachine.deviceType = DeviceType.ROWING_MACHINE
        SportStateMachine.mode = SportStateMachine.Mode.EASE
        val api = ApiModule()
        val retrofit = api.provideRetrofit()
        val presenter = PlayPresenter(api.adventureService(retrofit), api.userService(retrofit), api.videoService(retrofit),
            api.competitionService(retrofit), api.gameService(retrofit), api.mineService(retrofit))
        // The view comes from its factory, as injection would supply it.
        val ui = PlayUI_Factory.create().get()
        activity.presenter = presenter
        activity.view = ui
        // false keeps AnkoContextImpl from setting the built view as the activity's content; the
        // test reads texts from screen directly.
        val screen = ui.createView(AnkoContextImpl(activity, activity, false))
        presenter.onCreate(ui)
        // The wait outlasts the three-second countdown before the session starts.
        waitFor(8000) { SportStateMachine.status == SportStateMachine.SportState.START }

        // Two identical strokes, after which the stroke-count label should read 2.
        SportStateMachine.updateInstant(Instant(state = 3.0, speed = 2.5, spm = 24.0, strokeEnergy = 300.0, power = 120.0))
        SportStateMachine.updateInstant(Instant(state = 3.0, speed = 2.5, spm = 24.0, strokeEnergy = 300.0, power = 120.0))
        waitFor(5000) { texts(screen).any { it == "桨数2" } }
        // Waits for the elapsed time to reach one second, so the clock shows 00:01.
        waitFor(5000) { SportStateMachine.time >= 1 }
        val shown = texts(screen)
        presenter.onDestroy()
        // Leaves the shared state machine stopped after the presenter is gone.
        SportStateMachine.status = SportStateMachine.SportState.STOP
        server.shutdown()
        // At 2.5 m/s, 500 m takes 500 / 2.5 = 200 s, which is shown as 3:20.
        assertTrue(shown.toString(), shown.contains("3:20"))
        // The power of 120.0 reaches the screen as given.
        assertTrue(shown.toString(), shown.any { it.contains("120.0") })
        assertTrue(shown.toString(), shown.any { it.contains("00:01") })
    }

    /** Each finished session uploads the stroke rates of its own strokes, none of an earlier one's. */
    @Test
    fun aSecondSessionUploadsOnlyItsOwnStrokeRates() {
        val server = backend("/upload/" to """{"data":1.0,$ok}""")
        Mobi.user = Gson().fromJson("""{"mobi_id":7,"nickname":"Me"}""", LoginResponse.Data::class.java)
        Mobi.socket = IO.socket(server.url("/").toString())
        Mobi.currentSportDevice = DeviceData("C0:FF:EE:00:00:01", "MOBI-1", "Mobi", DeviceType.ROWING_MACHINE,
            DeviceSubType.values().first(), connectTime = 0, bleProtocolVer = 1, battery = 100)
        SportStateMachine.deviceType = DeviceType.ROWING_MACHINE
        SportStateMachine.mode = SportStateMachine.Mode.EASE
        // Each pass is one session: one stroke at the given rate, then STOP ends it. If the first
        // session's 30 strokes per minute carried over, the second upload's max_frequency would be
        // 30.0 rather than 20.0.
        for (spm in listOf(30.0, 20.0)) {
            SportStateMachine.updateInstant(Instant(state = 3.0, speed = 2.5, spm = spm, strokeEnergy = 300.0, power = 120.0))
            SportStateMachine.status = SportStateMachine.SportState.STOP
        }
        // takeRequest returns null after 10 seconds with no request, which ends the sequence.
        // Other requests are skipped, and the first two uploads are kept in the order they
        // arrived.
        val uploads = generateSequence { server.takeRequest(10, TimeUnit.SECONDS) }
            .filter { it.path!!.endsWith("/upload/") }.take(2).map { it.body.readUtf8() }.toList()
        server.shutdown()
        // uploads[1] is the second session's upload.
        assertTrue(uploads.toString(), uploads[1].contains("\"max_frequency\":20.0"))
    }

    /** An adventure on the rowing machine: its strokes reach the screen as a workout's do. */
    @Test
    fun strokesFromTheMachineShowOnAnAdventure() {
        val server = backend("/get_pref/" to """{"data":[],$ok}""")
        Mobi.user = Gson().fromJson("""{"mobi_id":7,"nickname":"Me"}""", LoginResponse.Data::class.java)
        // One chapter of 1000 m in a river whose record distance is also 1000 m.
        val map = Gson().fromJson("""{"chapter":[{"add_time":"","adventure_id":11,"end_distance":1000,"id":21,"star":1,"start_distance":0,"waterflow":0}],
            "record":{"add_time":"","adventure_type":1,"distance":1000,"id":11,"name":"亚马逊河 1000 m","star_level":0,"star_limit":3}}""", AdventureMapInfo::class.java)
        val type = Gson().fromJson("""{"adventure_info":{"background_color":"1E4621","hexagon":"","id":1,"length":3000,"name":"亚马逊河","relay_icon":"",
            "riverway_color":"437A48","riverway_done_color":"5BB363","sidebar_color":"2B5E30"},"event_info":[],"map_element":[{"element_icon":"","type":0}],
            "sub_river_info":[{"distance":1000,"id":11,"star_limit":3}],"total_info":{"distance":0,"total_distance":3000}}""", AdventureTypeInfo::class.java)
        // The adventure reaches the activity as intent extras under these two keys.
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayActivity::class.java)
            .putExtra("adventureMapInfo", map).putExtra("adventureTypeInfo", type)
        val activity = Robolectric.buildActivity(PlayActivity::class.java, intent).get()
        Mobi.textToSpeech = TextToSpeech(activity, null)
        Mobi.socket = IO.socket(server.url("/").toString())
        Mobi.currentSportDevice = DeviceData("C0:FF:EE:00:00:01", "MOBI-1", "Mobi", DeviceType.ROWING_MACHINE,
            DeviceSubType.values().first(), connectTime = 0, bleProtocolVer = 1, battery = 100)
        SportStateMachine.deviceType = DeviceType.ROWING_MACHINE
        // Apart from the extras, ADVENTURE mode instead of EASE is what separates this from the
        // first test.
        SportStateMachine.mode = SportStateMachine.Mode.ADVENTURE
        val api = ApiModule()
        val retrofit = api.provideRetrofit()
        val presenter = PlayPresenter(api.adventureService(retrofit), api.userService(retrofit), api.videoService(retrofit),
            api.competitionService(retrofit), api.gameService(retrofit), api.mineService(retrofit))
        val ui = PlayUI_Factory.create().get()
        activity.presenter = presenter
        activity.view = ui
        val screen = ui.createView(AnkoContextImpl(activity, activity, false))
        presenter.onCreate(ui)
        waitFor(8000) { SportStateMachine.status == SportStateMachine.SportState.START }

        // each stroke in turn
        SportStateMachine.updateInstant(Instant(state = 3.0, speed = 2.5, spm = 24.0, strokeEnergy = 300.0, power = 120.0))
        // Waiting after each stroke checks that every stroke updates the count, not only the last
        // one.
        waitFor(5000) { texts(screen).any { it == "桨数1" } }
        SportStateMachine.updateInstant(Instant(state = 3.0, speed = 2.5, spm = 24.0, strokeEnergy = 300.0, power = 120.0))
        waitFor(5000) { texts(screen).any { it == "桨数2" } }
        presenter.onDestroy()
        SportStateMachine.status = SportStateMachine.SportState.STOP
        server.shutdown()
    }
}
