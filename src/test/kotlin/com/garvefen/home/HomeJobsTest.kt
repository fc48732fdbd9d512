package com.garvefen.home

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.navigation
import com.garvefen.community.CommunityFragment
import com.garvefen.home.ui.plan.MakingPlanFragment
import com.garvefen.home.ui.plan.PlanFragment
import com.garvefen.home.ui.plan.PlanViewModel
import com.garvefen.home.ui.plan.TemplateFragment
import com.garvefen.home.ui.plan.TemplateViewModel
import com.garvefen.home.ui.profile.PersonalSportsDataFragment
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ui.main.media.ArticleActivity
import com.garvefen.user.ui.circle.messages.NewMessageFragment
import com.garvefen.user.ui.profile.ProfileFragment
import com.google.gson.JsonParser
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner

/** The home jobs from the program's start, with the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val program = Program()
    private val week = listOf("一", "二", "三", "四", "五", "六", "日")

    @After
    fun tearDown() = program.stop()

    /**
     * The home tab shows the banner and each section of the backend's home layout in its order;
     * a course section without episodes and a section type with no card are left out.
     */
    @Test
    fun theHomeTabDrawsTheBannerAndEachSection() {
        val main = program.signedIn()
        program.shows("Row every day")
        val list = main.findViewById<RecyclerView>(R.id.rv_home)
        program.until("home sections") { list.adapter?.itemCount == 8 }
        val sections = (0 until 8).map { i ->
            list.scrollToPosition(i)
            program.until("section $i drawn") { (list.findViewHolderForAdapterPosition(i)?.itemView?.height ?: 0) > 0 }
            program.texts(list.findViewHolderForAdapterPosition(i)!!.itemView)
        }
        listOf("今日完成任务1个", "Spring rowing week", "上海战区", "Steady 500", "Endurance 30", null, "Rowing gloves")
            .forEachIndexed { i, text -> if (text != null) assertTrue("section $i: ${sections[i]}", text in sections[i]) }
        // The article section shows one of the backend's articles, picked at random
        val articles = JsonParser.parseString(Program::class.java.classLoader!!.getResource("backend-data/POST/api/3.2/media/home_article.json")!!.readText())
            .asJsonObject["data"].asJsonObject["list"].asJsonArray.map { it.asJsonObject["title"].asString }
        assertTrue(sections[7].toString(), sections[7].any { it in articles })
    }

    /** The support desk's answer to my advice shows over Home, greeted by name, until its ok; then Home is usable. */
    @Test
    fun theSupportsAnswerShowsOnHomeUntilItsOk() {
        program.backend.records.records("api/3.2/answer_advise")!!.add(JsonParser.parseString(
            """{"id": 1, "mobi_id": 10001, "content": "Turn the knob to 8 for more resistance", "data": "", "router_go": "", "type": 0}"""))
        program.signedIn()
        program.until("the answer") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.answer) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("你好，Rower", "Turn the knob to 8 for more resistance", "知道了"), program.texts(dialog.window!!.decorView))
        program.tap(R.id.ok) { dialog.window!!.decorView }
        assertFalse(dialog.isShowing)
        program.tap(R.id.image_message)
        program.until("message centre") { program.page<NewMessageFragment>() != null }
    }

    /** The profile tab's figures open my profile on its data tab, with my totals. */
    @Test
    fun mySportsFiguresOpenTheProfilesDataTab() {
        program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.tap(R.id.ll_sport_data)
        program.until("sports data") { program.page<PersonalSportsDataFragment>() != null }
        // my two workouts: 432 kcal in 2105 s, the longer 5235 m
        program.shows("432")
        assertTrue(program.texts().containsAll(listOf("Rower", "0.6", "5235")))
        // the month's calendar, its weekdays by the last character of their short names
        program.until("the calendar's weekdays") { week in program.texts().windowed(7) }
    }

    /** The plan wizard asks for the plan's type, then for the ability to train. */
    @Test
    fun makingAPlanAsksItsTypeThenTheAbility() {
        val main = program.signedIn()
        main.navigation("/making/plan", "training_type" to -1)
        program.shows("需要什么类型的计划？")
        val options = program.page<MakingPlanFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("能力强化", "自由训练"), program.texts(options))
        val plan = program.page<MakingPlanFragment>()!!.makingPlanAdapter
        options.getChildAt(0).findViewById<View>(R.id.home_making_plan_binding_1).performClick()
        program.until("next enabled") { program.current.findViewById<View>(R.id.next).isEnabled }
        program.tap(R.id.next)
        program.shows("想要强化哪项能力？")
        assertEquals(listOf("速度", "体力", "技巧", "爆发", "冲刺"), plan.dataSet)
        assertEquals(plan.dataSet.take(3), program.texts(options).take(3))
    }

    /** The plan wizard from its route: the navigation page opens the wizard for an ability plan; done, it shows the plan, today's the one made. */
    @Test
    fun aPlanIsMadeFromTheNavigationRoute() {
        val main = program.signedIn()
        main.navigation("/navigation/fragment", "navigation" to 1024)
        program.shows("想要强化哪项能力？")
        val options = { program.page<MakingPlanFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view) }
        fun choose(vararg rows: Int) = rows.forEach { options().getChildAt(it).findViewById<View>(R.id.home_making_plan_binding_1).performClick() }
        choose(1)
        program.tap(R.id.next)
        program.shows("希望每周什么时间运动？", "完成")
        assertEquals(week, program.page<MakingPlanFragment>()!!.makingPlanAdapter.dataSet)
        program.pass(300)
        // today, whose plan the page then shows
        val today = LocalDate.now().dayOfWeek.value - 1
        choose(today)
        program.tap(R.id.next)
        program.until("the plan") { program.page<PlanFragment>() != null && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("已为你生成运动计划", program.texts(ShadowDialog.getLatestDialog().window!!.decorView).first())
        program.until("the plan's weekdays") { week in program.texts().windowed(7) }
        val made = program.backend.received("POST", "api/3.2/training_plan_template_create").single().json()!!
        assertEquals(listOf("1", "\"endurance\"", "[$today]"), listOf("training_type", "intensive_training_type", "days_in_week").map { made[it].toString() })
        assertEquals(1, program.backend.received("POST", "api/3.2/training_plan_template_add").single().json()!!["list"].asJsonArray.size())
        program.shows("今日计划", "体力强化训练")
    }

    /**
     * A day of the plan without training (today, where tomorrow is chosen) is a rest day, in the day's plan and the month's (six of them);
     * each plan it replaced, ended by one change, keeps its own (each weekday once, a training or a rest).
     */
    @Test
    fun aDayOfThePlanWithoutTrainingIsARestDay() {
        program.signedIn().navigation("/navigation/fragment", "navigation" to 1024)
        program.shows("想要强化哪项能力？")
        val options = { program.page<MakingPlanFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view) }
        fun choose(row: Int) = options().getChildAt(row).findViewById<View>(R.id.home_making_plan_binding_1).performClick()
        choose(1)
        program.tap(R.id.next)
        program.shows("希望每周什么时间运动？", "完成")
        program.pass(300)
        val today = LocalDate.now().dayOfWeek.value - 1
        choose((today + 1) % 7)
        program.tap(R.id.next)
        val plan = program.until("the plan") { program.page<PlanFragment>()?.view != null }.page<PlanFragment>()!!
        program.until("today's rest") { plan.requireView().findViewById<View>(R.id.no_rest).isShown }
        val month = ViewModelProvider(plan)[PlanViewModel::class.java].trainingPlanMonth
        program.until("the month's rest days") {
            month.value?.second?.training_plan_template?.let { days ->
                days.count { it.type == 0 && it.is_deleted == 0 } == 6 && days.groupBy { it.is_deleted to it.add_time }.values.all { plan -> plan.map { it.week }.sorted() == (0..6).toList() }
            } == true
        }
    }

    /** An ability plan's templates are not edited; a free plan made is the user's plan setting, and its templates are. */
    @Test
    fun aFreePlanMadeIsEditedWhereTheAbilityPlanIsNot() {
        val main = program.signedIn()
        fun edit(type: Int): Int {
            val plan = program.until("the plan page") { program.page<PlanFragment>()?.view != null }.page<PlanFragment>()!!
            val setting = ViewModelProvider(plan)[PlanViewModel::class.java].settings
            program.until("the plan's type") { setting.value?.training_type == type }
            return plan.requireView().findViewById<View>(R.id.edit).visibility
        }
        main.navigation("/navigation/fragment", "navigation" to 1027)
        assertEquals(View.GONE, edit(1))
        program.current.navigation("/navigation/fragment", "navigation" to 1026)
        program.shows("能够接受的运动强度？")
        program.page<MakingPlanFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .getChildAt(0).findViewById<View>(R.id.home_making_plan_binding_1).performClick()
        program.until("next enabled") { program.current.findViewById<View>(R.id.next).isEnabled }
        program.tap(R.id.next)
        program.until("the templates") { program.page<TemplateFragment>()?.view?.findViewById<View>(R.id.next)?.isEnabled == true }
        program.tap(R.id.next)
        assertEquals(View.VISIBLE, edit(0))
    }

    /** A day's only training removed from a free plan's templates leaves that day a rest day, as the plan saved keeps it. */
    @Test
    fun aDaysOnlyTrainingRemovedLeavesARestDay() {
        program.signedIn().navigation("/navigation/fragment", "navigation" to 1026)
        program.shows("能够接受的运动强度？")
        program.page<MakingPlanFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .getChildAt(0).findViewById<View>(R.id.home_making_plan_binding_1).performClick()
        program.until("next enabled") { program.current.findViewById<View>(R.id.next).isEnabled }
        program.tap(R.id.next)
        program.until("the templates") { program.page<TemplateFragment>()?.view?.findViewById<View>(R.id.next)?.isEnabled == true }
        val monday = { program.page<TemplateFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0) }
        program.tap(R.id.first_remove) { monday() }
        program.until("a rest day") { program.texts(monday()).contains("今日休息") }
        program.tap(R.id.next)
        program.until("the plan saved") { program.backend.received("POST", "api/3.2/training_plan_template_add").isNotEmpty() }
        val saved = program.backend.received("POST", "api/3.2/training_plan_template_add").single().json()!!["list"].asJsonArray
        assertEquals(listOf(0), saved.map { it.asJsonObject }.filter { it["week"].asInt == 0 }.map { it["type"].asInt })
    }

    /** The ability chart's means are all users' charts', mine uploaded counted among them. */
    @Test
    fun theAbilityChartsMeansCountEachUsersChart() {
        program.signedIn().navigation("/making/plan", "training_type" to 1)
        program.shows("想要强化哪项能力？")
        val charts = ViewModelProvider(program.page<MakingPlanFragment>()!!)[TemplateViewModel::class.java]
        // my chart, as the performance test uploads it
        charts.radarModel.chart(750.0, 700.0, 650.0, 700.0, 800.0).blockingFirst()
        program.tap(R.id.chart)
        program.until("the means") { charts.averageChart.value != null && charts.userChart.value != null }
        assertEquals(listOf(450.0, 400.0, 350.0, 400.0, 500.0), charts.averageChart.value!!.run { listOf(speed, skill, explosive, spurt, endurance) })
        assertEquals(800.0, charts.userChart.value!!.endurance, 0.01)
    }

    /** The home tab and the media page: each shows the banners of its own set; the media page's opens its article. */
    @Test
    fun theMediaPageShowsItsOwnBanners() {
        program.signedIn()
        program.shows("Row every day")
        program.tab<CommunityFragment>(R.id.navigation_community)
        program.tap("早知道")
        program.shows("Technique week")
        assertTrue("Row every day" !in program.texts())
        program.tap("Technique week")
        program.until("the article") { program.current is ArticleActivity }
    }
}
