package com.garvefen.course.ui.main.fitnessscience

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garvefen.course.CourseBackend
import com.garvefen.course.CourseTestApp
import com.garvefen.course.R
import com.garvefen.course.launch
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Fitness science (/plan/fitness_science): "all" before the topics' tabs, each page asking its topic's articles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CourseTestApp::class)
class FitnessScienceActivityTest {
    private val backend = CourseBackend()
    private val app = RuntimeEnvironment.getApplication() as CourseTestApp

    @After
    fun tearDown() = backend.shutdown()

    private fun article(id: Int, title: String) = """{"id":$id,"title":"$title","introduction":"i","small_img":"","big_img":"",
        "article_url":"","share_url":"","topics":["t$id"],"create_time":"2026-01-02 08:00:00","author_name":"Ann","author_img":"","foreword":"",
        "comment_amount":1,"praise_amount":2,"view_amount":3,"tag":[]}"""

    @Test
    fun topicTabsFollowAllAndEachPageAsksItsTopic() {
        app.provide { FitnessScienceViewModel(backend.module.newLiveCourseService(backend.retrofit)) }
        backend.reply("media/topic_list/", """{"list":[${article(7, "Technique")},${article(8, "Nutrition")}]}""")
        backend.reply("media/home_article/", """{"list":[${article(1, "Catch and drive")}]}""")
        backend.reply("media/home_article/", """{"list":[${article(2, "Eat well")}]}""")
        val screen = launch<FitnessScienceActivity>().get()
        val tabs = screen.findViewById<TabLayout>(R.id.tab_title)
        backend.until { tabs.tabCount == 3 }
        assertEquals(listOf("全部", "Technique", "Nutrition"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })

        fun shown() = screen.findViewById<RecyclerView>(R.id.course_recyclerView)?.getChildAt(0)
            ?.findViewById<TextView>(R.id.text_article_title)?.text?.toString()
        backend.until { shown() == "Catch and drive" }
        screen.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(2, false)
        backend.until { backend.server.requestCount == 3 }
        val (topics, articles) = backend.requests().partition { it.first.endsWith("topic_list/") }
        assertEquals(1, topics.single().second.getInt("type"))
        val all = articles.first().second
        val nutrition = articles.last().second
        assertEquals(listOf(0, 1), listOf(all.getInt("type"), all.getInt("page")))
        assertFalse(all.has("topic_id"))
        assertEquals(listOf(3, 8), listOf(nutrition.getInt("type"), nutrition.getInt("topic_id")))
    }
}
