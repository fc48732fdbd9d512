package com.garvefen.sport.ui.main.adventure

import com.blankj.utilcode.util.Utils
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.sport.backend
import com.garvefen.sport.di.AppModule
import com.garvefen.sport.requests
import com.garvefen.sport.retrofit
import com.garvefen.sport.ui.main.maingame.MainGameViewModel
import com.garvefen.sport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job S4, rowing adventures as AdventureGuideActivity runs them through MainGameViewModel: the
 * groups of routes come from game_list/, and a chosen route's type info is followed by the map of
 * its first stretch of river, the pair the screen hands to /sport/play.
 */
@RunWith(RobolectricTestRunner::class)
class AdventureGuideTest {
    @After
    fun tearDown() {
        System.clearProperty("environment.host")
    }

    @Test
    fun aChosenRouteOpensWithTheMapOfItsFirstStretch() {
        Utils.init(RuntimeEnvironment.getApplication())
        preferences.deviceType = DeviceType.ROWING_MACHINE.ordinal
        val server = backend(
            "/game_list/" to """{"data":{"list":[{"category_title":"Games","game_list":[]},{"category_title":"Rivers","game_list":[{"title":"Thames","image_url":""}]}],"success":true},"statusCode":"0000"}""",
            "/adventure_type_info/" to """{"data":{"adventure_info":{"id":2,"name":"Thames","length":8000},"event_info":[],"map_element":[],"sub_river_info":[{"id":31,"distance":2000},{"id":32,"distance":6000}]},"statusCode":"0000"}""",
            "/adventure_map_info/" to """{"data":{"chapter":[{"id":5,"adventure_id":31,"star":2}],"record":[]},"statusCode":"0000"}""",
        )
        val viewModel = MainGameViewModel(AppModule().sportService(server.retrofit()))
        viewModel.doStart()
        waitFor { viewModel.gameResult.value != null }
        val (loaded, groups) = viewModel.gameResult.value!!
        assertTrue(loaded)
        assertEquals("Thames", groups!![1].game_list.single().title)

        viewModel.getAdventureInfo(2)
        waitFor { viewModel.adventureInfo.value != null }
        val (route, map) = viewModel.adventureInfo.value!!
        assertEquals("Thames", route.adventure_info.name)
        assertEquals(31, map.chapter.single().adventure_id)
        val sent = server.requests()
        assertTrue(sent.getValue("/adventure_type_info/").contains("\"type\":2"))
        assertTrue(sent.getValue("/adventure_map_info/").contains("\"adventure_id\":31"))
        server.shutdown()
    }
}
