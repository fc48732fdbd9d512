package com.garvefen.result

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.navigation
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.SportDataEntity
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.withId
import com.garvefen.sport.freeRow
import com.garvefen.sport.sportProgram
import com.garvefen.user.ui.profile.ProfileFragment
import com.garvefen.result.data.bean.BaseMultiItemEntity
import com.garvefen.result.data.bean.ResultMileageRankBean
import com.garvefen.result.data.bean.ResultSportsPinnacleBean
import com.garvefen.result.sportdata.SportDataActivity
import com.garvefen.result.sportdata.uploaded.UploadedActivity
import com.garvefen.result.ui.resultpro.ResultActivityPro
import com.garvefen.result.ui.resultpro.ResultAdapter
import com.garvefen.result.ui.resultpro.TrendChartTipDialog
import com.google.gson.Gson
import java.time.LocalDate
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The settlement page and the history and re-upload pages from the program's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultJobsTest {
    private lateinit var program: Program

    @After
    fun tearDown() {
        if (::program.isInitialized) program.stop()
    }

    private val workout = Upload(startTime = "2026-01-02 08:00:00", endTime = "2026-01-02 08:25:05", deviceType = 0,
        duration = 1505, distance = 5234.6, calorie = 312.4).apply { mean_frequency = 24.6 }

    @Test
    fun aFinishedWorkoutsSettlementPageShowsItsSummaryThenTheActivityCard() {
        program = Program()
        val main = program.signedIn()
        // as the workout's end does: the state machine settles the workout (today's) and sends it to upload, then the page opens
        val day = LocalDate.now()
        MotionData.upLastUpload(Upload(startTime = "$day 08:00:00", endTime = "$day 08:25:05", deviceType = 0,
            duration = 1505, distance = 5234.6, calorie = 312.4).apply { mean_frequency = 24.6 })
        MotionData.checkSportData(false)
        ARouter.getInstance().build("/result/finish").navigation(main)
        program.until("settlement page") { program.current is ResultActivityPro }
        program.shows("25分钟自由划", "312", "kcal", "时长", "25:05", "距离", "5235", "平均桨频", "25")
        program.until("uploaded") { program.backend.received("POST", "api/3.2/upload").isNotEmpty() }
        program.tap("完成")
        program.until("second page") { program.current is DeepLinkActivity }
        // this week's workouts: this one
        program.shows("本周训练次数", "1", "How to hold the handle", "Breathing on the drive")
        val cards = program.current.findViewById<androidx.recyclerview.widget.RecyclerView>(com.garvefen.result.R.id.recycler)
        cards.scrollToPosition(cards.adapter!!.itemCount - 1)
        program.shows("五月划船挑战")
    }

    /** A row's result page draws the curves of the workout settled, and a curve's tip opens its explanation. */
    @Test
    fun aRowsResultPageShowsItsSpeedCurveAndACurvesTipOpensItsDialog() {
        program = sportProgram(machine = true)
        program.freeRow("half a minute") { MotionData.getDuration() >= 30 }
        val page = resultItem { it.itemType == ResultAdapter.TYPE_TREND_CHART }
        program.until("the curves") { page.withId(R.id.rv_trend_chart) != null }
        val curves = page.withId(R.id.rv_trend_chart) as RecyclerView
        // the first curve is the speed's, drawn in its colour
        val speed = curves.getChildAt(0)
        val titles = listOf(com.garvefen.result.R.string.speed, com.garvefen.result.R.string.speed500).map { program.current.getString(it) }
        assertTrue(program.texts(speed).toString(), program.texts(speed).first() in titles)
        val line = speed.findViewById<View>(R.id.result_line_view)
        val drawn = Bitmap.createBitmap(line.width, line.height, Bitmap.Config.ARGB_8888).also { line.draw(Canvas(it)) }
        // its fill, the same colour at 30 %, is painted over it and may round a channel by 1
        fun speedColour(p: Int) = p ushr 24 == 0xFF && listOf(16, 8, 0).all { abs((p shr it and 0xFF) - (0xFF8FF39F.toInt() shr it and 0xFF)) <= 1 }
        assertTrue("no speed curve drawn", (0 until drawn.width).any { x -> (0 until drawn.height).any { y -> speedColour(drawn.getPixel(x, y)) } })
        // a curve with a tip (the stroke rate's on a rower): tapped, its dialog explains it
        val card = (0 until curves.childCount).map { curves.getChildAt(it) }.first { it.withId(R.id.iv_tip) != null }
        program.tap(R.id.iv_tip) { card }
        program.until("the tip") { (program.current as AppCompatActivity).supportFragmentManager.findFragmentByTag("TrendChartAdapter") is TrendChartTipDialog }
        val tip = (program.current as AppCompatActivity).supportFragmentManager.findFragmentByTag("TrendChartAdapter") as TrendChartTipDialog
        program.until("its words") { program.texts(tip.dialog!!.window!!.decorView).containsAll(listOf(program.texts(card).first(), tip.content, "我知道了")) }
    }

    /** The result page's list, scrolled to its first item that [item] picks. */
    private fun resultItem(item: (BaseMultiItemEntity) -> Boolean): RecyclerView {
        program.until("result page") { program.current is ResultActivityPro }
        val page = program.current.findViewById<RecyclerView>(R.id.rv_result_pro)
        program.until("the list") { page.adapter is ResultAdapter }
        page.scrollToPosition((page.adapter as ResultAdapter).data.indexOfFirst(item))
        return page
    }

    /** A row's result page shows the caller's places that its upload answered, and hands on the points that it paid. */
    @Test
    fun aRowsResultPageShowsTheRankAndThePointsThatItsUploadAnswered() {
        program = sportProgram(machine = true)
        program.freeRow("half a minute") { MotionData.getDuration() >= 30 }
        val page = resultItem { it is ResultMileageRankBean }
        // the least rowed this week of Shanghai's five rowers and of all six; no row last week
        program.until("the rank row") { (page.withId(R.id.tv_city_rank) as TextView?)?.text == "5" }
        assertEquals("6", (page.withId(R.id.tv_country_rank) as TextView).text)
        program.shows("上海周排名", "全国周排名", "与上周持平")
        program.tap("完成")
        program.until("second page") { program.current is DeepLinkActivity }
        // a first row's quest (sport_finish) paid 10
        assertEquals(10.0, program.current.intent.getDoubleExtra("score", 0.0), 0.0)
    }

    /** A row's result page reads how far it passes the caller's longest workout before it. */
    @Test
    fun aRowsResultPageReadsHowFarItPassesTheCallersLongestWorkout() {
        program = sportProgram(machine = true)
        // the caller's workouts, each 50 m
        program.backend.records.records("api/3.2/record_list")!!.map { it.asJsonObject }.filter { it["mobi_id"].asInt == 10001 }.forEach { it.addProperty("distance", 50) }
        val rowed = program.freeRow("half a minute") { MotionData.getDuration() >= 30 }["distance"].asDouble
        resultItem { it is ResultSportsPinnacleBean }
        program.shows("最远距离", "比历史记录 +${(rowed - 50).roundToInt()}")
    }

    @Test
    fun theHistoryListsTheWorkoutsAndOffersTheOnesThatFailedToUploadAgain() {
        val dao = MobiDB.database.sportDataDao()
        runBlocking {
            dao.insert(SportDataEntity(workout.start_time, Gson().toJson(workout)))
            dao.insert(SportDataEntity("2026-01-03 07:00:00", Gson().toJson(Upload(startTime = "2026-01-03 07:00:00",
                endTime = "2026-01-03 07:10:00", duration = 600, distance = 1800.0, calorie = 120.0))))
        }
        program = Program()
        program.signedIn()
        val profile = program.tab<ProfileFragment>(R.id.navigation_profile)
        profile.requireView().findViewById<View>(com.garvefen.user.R.id.ll_sport_data).performClick()
        program.until("sports data") { program.current.findViewById<View>(com.garvefen.home.R.id.cl_records)?.isShown == true }
        program.current.findViewById<View>(com.garvefen.home.R.id.cl_records).performClick()
        program.until("history") { program.current is SportDataActivity }
        program.shows("运动记录", "2026-01-02 08:00:00", "时长25:05", "2026-01-03 07:00:00", "时长10:00")
        program.current.findViewById<View>(R.id.go_upload).performClick()
        program.until("upload page") { program.current is UploadedActivity }
        program.shows("2026-01-02 08:00:00", "2026-01-03 07:00:00")
        program.tap("上传")
        program.until("upload") { program.backend.received("POST", "api/3.2/upload").isNotEmpty() }
        assertEquals("2026-01-02 08:00:00", program.backend.received("POST", "api/3.2/upload").single().json()!!["start_time"].asString)
        // uploaded, it leaves the pending records
        program.until("the record settled") { runBlocking { dao.loadAllSportData() }.map { it.startTime } == listOf("2026-01-03 07:00:00") }
    }

    /** When the history's records fail to load, its page says so. */
    @Test
    fun theHistorySaysSoWhenItsRecordsFailToLoad() {
        program = Program()
        val main = program.signedIn()
        program.backend.answer("POST", "api/3.2/record_list") { BackendServer.Answer(500, program.backend.envelope(null, 500, "server error")) }
        main.navigation("/result/sportData")
        program.until("history") { program.current is SportDataActivity }
        program.shows("加载失败!!")
    }
}
