package com.garvefen.course.ui.main.game

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.garvefen.course.CourseBackend
import com.garvefen.course.CourseTestApp
import com.garvefen.course.R
import com.garvefen.course.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A balance game's page: its levels, the last open one chosen, and a locked level that won't start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CourseTestApp::class)
class WebGameActivityTest {
    private val backend = CourseBackend()
    private val app = RuntimeEnvironment.getApplication() as CourseTestApp

    @After
    fun tearDown() = backend.shutdown()

    private fun level(level: Int, locked: Boolean, score: Int, rank: Int) =
        """{"game_chapter_id":${level + 20},"level":$level,"is_lock":$locked,"max_score":$score,"user_rank":$rank,"extras":{"difficulty":$level},"url":"g$level"}"""

    @Test
    fun theLastOpenLevelIsChosenAndALockedOneDoesNotStart() {
        app.provide { GameViewModel(backend.module.getGameService()) }
        backend.reply("game/game_type_info/", """{"list":[${level(1, false, 120, 3)},${level(2, false, 80, 9)},${level(3, true, 0, 0)}],"total_score":200}""")
        val screen = launch<WebGameActivity>(Intent().putExtra("type", 1)).get()
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        backend.until { text(R.id.tv_total_score) == "200" }

        assertEquals("Hunter", text(R.id.tv_game_name))
        assertEquals(listOf("80", "9"), listOf(text(R.id.tv_current_score), text(R.id.tv_rank)))
        assertEquals(app.getString(R.string.course_game_unlocked), text(R.id.tv_game_statue))
        assertEquals(1, backend.requests().single().second.getInt("game_id"))

        // A tap on a level's row hands the level to the page.
        val levels = screen.findViewById<RecyclerView>(R.id.rv_level).adapter as ChooseLevelAdapter
        levels.turnWeb!!(levels.data[2])
        assertEquals(app.getString(R.string.course_game_locked), text(R.id.tv_game_statue))
        assertEquals(0.6f, screen.findViewById<View>(R.id.ll_start_game).alpha)
        screen.findViewById<View>(R.id.ll_start_game).performClick()
        assertEquals(app.getString(R.string.course_game_locked), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
