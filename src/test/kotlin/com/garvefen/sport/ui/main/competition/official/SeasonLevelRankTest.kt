/*
 * Drives a season level ranking through the backend built by backend(): SeasonViewModel fetches a
 * canned rank list, and its levelBean LiveData feeds LevelRankAdapter inside a RecyclerView laid
 * out on a Robolectric activity. The test then reads the rendered rows and checks both what they
 * show and the request body the server received. LoadResources.listMap and the environment.host
 * property are process-wide, so tearDown clears them and later tests don't inherit them.
 */
package com.garvefen.sport.ui.main.competition.official

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.garvefen.fitnessbase.LoadResources
import com.garvefen.fitnessbase.data.response.SeasonLevelResponse
import com.garvefen.fitnessbase.widget.CustomRatingBar
import com.garvefen.sport.R
import com.garvefen.sport.backend
import com.garvefen.sport.data.request.LevelRankRequest
import com.garvefen.sport.data.response.LevelRankResponse
import com.garvefen.sport.di.AppModule
import com.garvefen.sport.requests
import com.garvefen.sport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The season's level ranking as LevelRankFragment joins SeasonViewModel and
 * LevelRankAdapter: the top three share the head row and the others get a row each; a level up to
 * 48 shows its stars (the score modulo 5), a higher level shows the score above 240 as a number;
 * each level's title comes from the season's level list.
 */
@RunWith(RobolectricTestRunner::class)
class SeasonLevelRankTest {
    /**
     * Builds one rank-list entry as JSON; every entry gets the same rank string and a user_id
     * equal to its name, so only name, level and score vary between rows.
     */
    private fun rank(name: String, level: Int, score: Int) =
        """{"nickname":"$name","competition_level_id":$level,"level_score":$score,"rank":"1","user_id":"$name","mobi_id":1}"""

    @After
    fun tearDown() {
        System.clearProperty("environment.host")
        LoadResources.listMap.clear()
    }

    @Test
    fun levelsUpTo48ShowStarsAndHigherLevelsTheScoreAbove240() {
        // Each entry hits a different rule: Ann 50/262 and Bo 49/241 sit above 48, Cy 48/239 sits
        // exactly on the limit, Di 60/300 lands in the fourth row and Ed 12/13 in the fifth.
        val ranks = listOf(rank("Ann", 50, 262), rank("Bo", 49, 241), rank("Cy", 48, 239), rank("Di", 60, 300), rank("Ed", 12, 13))
        // my_info supplies the header's own rank 7 and level 12, which become "NO.7" and the
        // "Silver" title.
        val server = backend("/ares/competition/rank/list/" to
            """{"data":{"rank_list":[${ranks.joinToString(",")}],"my_info":{"rank":7,"nickname":"Me","competition_level_id":12,"level_score":13}},"message":"","statusCode":0,"timeStamp":0,"version":"1"}""")
        // Only levels 50 and 12 get titles, so the head's first title and both "Silver" checks
        // come from these two entries.
        LoadResources.listMap[50] = SeasonLevelResponse(id = 50, title = "King")
        LoadResources.listMap[12] = SeasonLevelResponse(id = 12, title = "Silver")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Utils.init(activity.application)
        val viewModel = SeasonViewModel(AppModule().seasonService())
        val adapter = LevelRankAdapter(activity, LevelRankResponse())
        // A RecyclerView with a layout manager, set as the content view, actually lays out its
        // rows, so getChildAt can reach them.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // The activity serves as the lifecycle owner, so each value that the fetch posts reaches
        // the adapter while the activity is started.
        viewModel.levelBean.observe(activity) { adapter.notifyData(0, it) }

        viewModel.fetchLevelList(LevelRankRequest(page = 0, season_id = 3, rank_type = 0, device_type = 0))
        // Data alone is not enough: rows only become children after layout, so the wait also
        // requires every item to be attached.
        waitFor { adapter.itemCount > 0 && list.childCount == adapter.itemCount }

        // Head row plus one row each for the fourth and fifth.
        assertEquals(3, adapter.itemCount)
        val head = list.getChildAt(0)
        assertEquals("Ann", head.text(R.id.first_nickname))
        assertEquals("King", head.text(R.id.tv_first_score))
        // Level 50 is above 48, so the score shows as a number: 262 − 240 = 22.
        assertEquals("22", head.text(R.id.tv_star_first))
        // Above level 48 the rating bar is hidden in favour of that number.
        assertEquals(View.GONE, head.findViewById<View>(R.id.ratingBar_first).visibility)
        // Bo: 241 − 240 = 1.
        assertEquals("1", head.text(R.id.tv_star_second))
        assertEquals(View.VISIBLE, head.findViewById<View>(R.id.ratingBar_third).visibility)
        // Cy is at level 48, so stars are shown: 239 mod 5 = 4.
        assertEquals(4f, head.findViewById<CustomRatingBar>(R.id.ratingBar_third).getSelectedNumber())
        assertEquals("NO.7", head.text(R.id.tv_rank))
        assertEquals("Silver", head.text(R.id.tv_level))
        // Di, the fourth entry: 300 − 240 = 60.
        assertEquals("60", list.getChildAt(1).text(R.id.tv_star))
        // Ed, the fifth entry, is at level 12, so stars are shown: 13 mod 5 = 3, displayed as
        // "x3".
        assertEquals("x3", list.getChildAt(2).text(R.id.tv_star))
        assertEquals("Silver", list.getChildAt(2).text(R.id.tv_level))

        // The body the server recorded for the rank path must carry the season and rank type
        // passed to fetchLevelList.
        val sent = server.requests().getValue("/ares/competition/rank/list/")
        assertTrue(sent, sent.contains("\"season_id\":3") && sent.contains("\"rank_type\":0"))
        server.shutdown()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
