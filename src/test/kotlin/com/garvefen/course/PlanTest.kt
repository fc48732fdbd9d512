package com.garvefen.course

import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.navigation
import com.garvefen.course.ui.main.dailyrecommend.FreeCustomzationActivity
import com.garvefen.course.ui.main.dailyrecommend.OfficialRecommendActivity
import com.garvefen.course.ui.main.dailyrecommend.RecommendTypeActivity
import com.garvefen.course.ui.main.plan.PlanActivity
import com.garvefen.course.ui.main.plan.PlanViewModel
import com.garvefen.course.ui.main.weight.MineWeightActivity
import com.garvefen.course.ui.main.weight.WeightRecordActivity
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.bus.PlanBus
import com.garvefen.fitnessbase.data.response.TrainPlanEditEvent
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.freeRow
import com.garvefen.sport.sportProgram
import com.garvefen.sport.ui.main.select.SelectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The plan jobs from the program's start: making a plan, the weight it tracks, the daily recommendation. */
@RunWith(RobolectricTestRunner::class)
class PlanTest {
    private var sports = SportsTab()
    private val backend get() = sports.program.backend

    @After
    fun tearDown() = sports.program.stop()

    /** The day of plan 5 (450 kcal a day, 120 burnt), as the backend answers once a plan runs. */
    private fun planRuns() = backend.answer("POST", "tartarus/plan/plan_daily") {
        BackendServer.Answer(200, backend.envelope(mapOf("calorie" to 120.0, "target_calorie" to 450.0, "pop_type" to 0, "plan_id" to 5)))
    }

    @Test
    fun aPlanIsMadeFromTheUsersBmiAndTheTabThenShowsIt() {
        sports.open()
        sports.tap(R.id.tv_create_plan_title)
        sports.program.until("plan making") { sports.program.current is DeepLinkActivity }
        // The stored user: 175 cm, 70 kg.
        sports.program.until("BMI") { sports.text(R.id.tv_bmi) == "22.8" }
        assertEquals("70.0", sports.text(R.id.tv_thin_current_weight))
        assertEquals(View.GONE, sports.view<View>(R.id.tv_adjust_plan).visibility)

        sports.tap(R.id.tv_create_plan)
        sports.program.until("plan made") { backend.received("POST", "tartarus/plan/plan_create").isNotEmpty() }
        val made = backend.received("POST", "tartarus/plan/plan_create").single().json()!!
        assertEquals(listOf(70.0, 175.0), listOf(made["weight"].asDouble, made["height"].asDouble))
        assertTrue(made["calorie_per_day"].asDouble in 200.0..300.0)
        sports.program.until("back on the tab") { sports.program.current !is DeepLinkActivity }
        sports.program.until("the plan on the tab") { sports.view<View>(R.id.circular_progress_view).isShown }
        assertEquals(View.GONE, sports.view<View>(R.id.tv_create_plan_title).visibility)
    }

    /**
     * A fat-loss plan previewed from the weight to lose and made today shows its own stages (by its months), the first begun, and takes the
     * burns added to it: a day whose burns reach its target is done, and the Sports tab's burn of today is theirs.
     */
    @Test
    fun aFatLossPlanMadeTodayShowsItsStagesTheFirstBegun() {
        sports.open()
        // the user weighs 90 kg: a plan to lose fat
        Mobi.user!!.weight = 90.0
        sports.tap(R.id.tv_create_plan_title)
        sports.program.until("BMI") { sports.program.current is DeepLinkActivity && sports.text(R.id.tv_bmi) == "29.3" }
        // the preview of 22.9 kg to lose (to 67.1): 2 kg a month, 12 months; 7700 kcal a kg over 4 days a week
        sports.program.until("the preview") { sports.text(R.id.tv_total_plan_time) == "12" }
        assertEquals(listOf("4", "843"), listOf(sports.text(R.id.tv_days_of_exercise), sports.text(R.id.tv_daily_consumption)))
        sports.tap(R.id.tv_create_plan)
        sports.program.until("back on the tab") { sports.program.current !is DeepLinkActivity }
        sports.program.until("the plan on the tab") { sports.view<View>(R.id.tv_plan_title).isShown }
        sports.tap(R.id.tv_plan_title)
        sports.program.until("plan page") { sports.program.current is PlanActivity }
        // 12 months: 52 weeks, of which 32 keep fit
        sports.program.shows("适应期", "【进行中】", "第4周，每周3天", "提升期", "【未开始】", "/3", "第32周，每周4天")
        // burns added to it count in the plan's, and three of 300 reach today's 843
        for (burnt in listOf("300", "600", "900")) {
            sports.tap(R.id.image_add_consume)
            sports.program.tap(R.id.text_confirm) { ShadowDialog.getLatestDialog()?.window?.decorView }
            sports.program.until("the burn counted") { sports.text(R.id.text_have_consume) == burnt }
        }
        sports.program.until("today done") { sports.text(R.id.text_have_complete) == "1" && sports.text(R.id.text_week_complete_day) == "1" }
        sports.program.current.finish()
        val daily = ViewModelProvider(sports.tab)[PlanViewModel::class.java].planDaily
        sports.program.until("the tab's burn of today") { sports.program.current !is PlanActivity && daily.value?.calorie == 900.0 }
    }

    /** The burn picker left open as the plan's page is made again (a turn of the phone): the page comes back with its stages. */
    @Test
    fun aBurnPickerOpenWhenThePlansPageIsMadeAgainLetsThePageComeBack() {
        sports.open()
        Mobi.user!!.weight = 90.0
        sports.tap(R.id.tv_create_plan_title)
        sports.program.until("the preview") { sports.program.current is DeepLinkActivity && sports.text(R.id.tv_total_plan_time) == "12" }
        sports.tap(R.id.tv_create_plan)
        sports.program.until("the plan on the tab") { sports.program.current !is DeepLinkActivity && sports.view<View>(R.id.tv_plan_title).isShown }
        sports.tap(R.id.tv_plan_title)
        sports.program.until("plan page") { sports.program.current is PlanActivity }
        val picker = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        sports.tap(R.id.image_add_consume)
        sports.program.until("the picker") { picker()?.findViewById<View>(R.id.text_confirm) != null }
        val before = sports.program.current
        before.recreate()
        sports.program.until("the page made again") { sports.program.current !== before && sports.program.current is PlanActivity && sports.program.current.window.decorView.isShown }
        sports.program.until("its stages again") { sports.program.current.findViewById<View>(R.id.image_add_consume)?.isShown == true }
    }

    /**
     * A row on the machine while a plan runs (a 正常 one: the user's BMI is normal) is that plan's record, of a free row (自由训练):
     * at the next start, the plan page counts its burn and one workout, and the Sports tab's burn of today is the plan's.
     */
    @Test
    fun aRowOnTheMachineWhileAPlanRunsCountsInThePlan() {
        sports.program.stop()
        sports = SportsTab(sportProgram(machine = true)).apply { tab = program.tab(R.id.navigation_sport) }
        sports.tap(R.id.tv_create_plan_title)
        sports.program.until("plan making") { sports.program.current is DeepLinkActivity }
        sports.tap(R.id.tv_create_plan)
        sports.program.until("the plan on the tab") { sports.program.current !is DeepLinkActivity && sports.view<View>(R.id.circular_progress_view).isShown }
        val upload = sports.program.freeRow("2 kcal") { MotionData.calories >= 2 }
        assertEquals(backend.records.records("tartarus/plan/plan_history")!!.first().asJsonObject["plan_id"], upload["plan_id"])
        sports.program.stop()
        sports = SportsTab().open()
        val daily = ViewModelProvider(sports.tab)[PlanViewModel::class.java].planDaily
        sports.program.until("the tab's burn of today") { daily.value?.calorie == upload["calorie"].asDouble }
        sports.tap(R.id.tv_plan_title)
        sports.program.until("plan page") { sports.program.current is PlanActivity }
        sports.program.until("the row counted") {
            listOf(R.id.text_have_consume, R.id.text_loss_weight).map(sports::text) == listOf("${upload["calorie"].asDouble.toInt()}", "1")
        }
        // its records: the free row's
        sports.program.current.navigation("/plan/weightRecord", "plan_id" to upload["plan_id"].asInt)
        sports.program.until("the plan's records") { sports.program.current is WeightRecordActivity }
        sports.program.shows("自由训练")
    }

    @Test
    fun theWeightOfARunningPlanShowsItsLossAndRecords() {
        planRuns()
        sports.open()
        sports.program.until("weight card") { sports.view<View>(R.id.cl_weight).isShown }
        assertEquals(listOf("80.0kg", "70.0kg"), listOf(sports.text(R.id.tv_initial_weight), sports.text(R.id.tv_target_weight)))

        sports.tap(R.id.cl_weight)
        sports.program.until("my weight") { sports.program.current is MineWeightActivity }
        sports.program.until("records") { sports.text(R.id.text_compare_origin_value).isNotEmpty() }
        // 80 kg at the start, 76 now: 4 kg lost; the records 78 then 76.
        assertEquals("4.0", sports.text(R.id.text_lost_weight_num))
        assertEquals("76.0", sports.text(R.id.text_current_weight_value))
        assertEquals(listOf("-2.0", "-4.0"), listOf(sports.text(R.id.text_compare_pre_value), sports.text(R.id.text_compare_origin_value)))
        assertEquals(5, backend.received("POST", "tartarus/plan/plan_weight_record").last().json()!!["plan_id"].asInt)
    }

    @Test
    fun theOfficialRecommendationIsChosenFromThePlansPage() {
        planRuns()
        sports.open()
        sports.program.until("plan card") { sports.view<View>(R.id.tv_plan_title).isShown }
        sports.tap(R.id.tv_plan_title)
        sports.program.until("plan page") { sports.program.current is PlanActivity }
        sports.tap(R.id.text_adjust_recommend)
        sports.program.until("recommendation kinds") { sports.program.current is RecommendTypeActivity }
        // The official recommendation is chosen first.
        assertTrue(sports.view<View>(R.id.text_official_recommend).isSelected)
        sports.tap(R.id.tvToolbarRight)
        sports.program.until("official recommendation") { sports.program.current is OfficialRecommendActivity }
        sports.tap(R.id.text_free_customization)
        sports.tap(R.id.tvToolbarRight)
        sports.program.until("saved") { sports.program.current is PlanActivity }
        val set = backend.received("POST", "tartarus/plan/recommend_set").single().json()!!
        assertEquals(3, set["type"].asInt)
        assertEquals(0, set["list"].asJsonArray.size())
        // the tab's cards: the professional recommendation's one workout
        sports.program.current.finish()
        sports.program.until("the tab's recommendation") {
            sports.program.current !is PlanActivity && sports.program.texts(sports.view(R.id.rv_recommend)).let { "Pyramid 2000 m" in it && "Endurance 30" !in it }
        }
    }

    /** A free template's item is picked on the workout picker; a picker left before by back gets nothing of the later pick. */
    @Test
    fun aPickerLeftGetsNothingOfALaterPick() {
        sports.open()
        sports.program.current.navigation("/plan/free_customization")
        sports.program.until("free customization") { sports.program.current is FreeCustomzationActivity }
        sports.tap(R.id.linear_free_custom)
        val left = sports.program.until("the picker") { sports.program.current is SelectActivity }.current
        left.onBackPressed()
        sports.program.until("back") { left.isDestroyed }
        sports.tap(R.id.linear_free_custom)
        val picker = sports.program.until("the picker again") { sports.program.current is SelectActivity }.current
        // a workout picked, as the workout list posts it
        RxBus.post(TrainPlanEditEvent(2, "5000m", "41", 1))
        sports.program.until("picked") { picker.isFinishing }
        assertNull(shadowOf(left).resultIntent)
    }

    /** A bike's smart-control row and an elliptical's star-walk row each hand their pick to the plan once. */
    @Test
    fun aSmartControlOrStarWalkPickReachesThePlanOnce() {
        sports.open()
        sports.program.current.navigation("/plan/free_customization")
        val free = sports.program.until("free customization") { sports.program.current is FreeCustomzationActivity }.current as FreeCustomzationActivity
        val sent = mutableListOf<Triple<Int, String, String>>()
        PlanBus.receive(free) { sent += it }
        for ((device, row) in listOf(DeviceType.BIKE to "智控", DeviceType.ELLIPTICAL_MACHINE to "星空漫步")) {
            preferences.deviceType = device.ordinal
            sports.tap(R.id.linear_free_custom)
            val picker = sports.program.until("the picker") { sports.program.current is SelectActivity }.current
            // the row, not its section's heading of the same text
            (picker.window.decorView.allViews.first { it is TextView && it.text == row && (it.parent as View).isClickable }.parent as View).performClick()
            sports.program.until("picked") { picker.isDestroyed && sent.isNotEmpty() }
        }
        sports.program.pass(300)
        assertEquals(listOf(Triple(6, "智控", " "), Triple(7, "星空漫步", " ")), sent)
    }
}
