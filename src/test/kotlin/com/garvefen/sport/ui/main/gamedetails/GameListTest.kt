package com.garvefen.sport.ui.main.gamedetails

import com.blankj.utilcode.util.Utils
import com.garvefen.database.db.api.DatabaseService
import com.garvefen.sport.data.request.AdventureTypeRequest
import com.garvefen.sport.di.AppModule
import com.garvefen.sport.retrofit
import com.garvefen.sport.waitFor
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job S5, motion games as GameListActivity and GameDetailsActivity load them: each listed game
 * shows the best score of its first stage (0, shown as "--", when it has none), and a game's stages
 * come in their order with their lock, difficulty and best score.
 */
@RunWith(RobolectricTestRunner::class)
class GameListTest {
    /** The backend: the list of games, and each game's stages by the game id it is asked for. */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().setBody(
                when {
                    request.path!!.endsWith("/game_type_list/") ->
                        """{"data":{"list":[{"game_id":1,"title":"Mars"},{"game_id":2,"title":"Tower"}]},"statusCode":"0000"}"""
                    request.body.readUtf8().contains("\"game_id\":1") ->
                        """{"data":{"list":[{"game_chapter_id":11,"credit":5,"is_lock":false,"max_score":420,"user_rank":3,"extras":{"difficulty":1}},""" +
                            """{"game_chapter_id":12,"credit":10,"is_lock":true,"max_score":0,"user_rank":0,"extras":{"difficulty":2}}]},"statusCode":"0000"}"""
                    else -> """{"data":{"list":[]},"statusCode":"0000"}"""
                }
            )
        }
        start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun gamesShowTheirFirstStagesBestScoreAndAGamesStagesKeepTheirOrderAndLocks() {
        Utils.init(RuntimeEnvironment.getApplication())
        val games = AppModule().provideGameService(server.retrofit())
        val list = GameListViewModel(games)
        list.getGameList()
        waitFor { list.gameList.value != null }
        assertEquals(listOf("Mars" to 420, "Tower" to 0), list.gameList.value!!.map { it.name to it.score })

        val details = GameDetailsViewModel(AppModule().sportService(server.retrofit()), DatabaseService(), games)
        details.getTypeInfo(AdventureTypeRequest(game_type = 1).apply { gameId = 1 })
        waitFor { details.gameTypeInfoData.value != null }
        val stages = details.gameTypeInfoData.value!!
        assertEquals(listOf(11, 12), stages.map { it.id })
        assertEquals(listOf(0, 1), stages.map { it.is_lock })
        assertEquals(listOf(0, 1), stages.map { it.gameLevel })
        assertEquals(listOf(1, 2), stages.map { it.level })
        assertEquals(listOf("420", "0"), stages.map { it.highestScore })
    }
}
