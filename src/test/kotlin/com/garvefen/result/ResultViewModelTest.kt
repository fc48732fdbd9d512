/*
 * Builds a ResultViewModel on a real Retrofit pointed at a MockWebServer, then checks its
 * formatting methods and its two network calls. The formatting methods are called directly with an
 * Upload or an UploadResponseBean and return rows, a chart, a rank or pinnacle entries. The rating
 * calls complete asynchronously, so each test queues a server response, idles the main looper and
 * only then reads the LiveData. tearDown empties the static CalculateCurveData.statisticsList that
 * the chart check fills and shuts the server down.
 */
package com.garvefen.result

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.data.response.UploadResponseBean
import com.garvefen.mobi.motionData.CalculateCurveData
import com.garvefen.mobi.sportstatemachine.data.SettleAccountsData
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.garvefen.result.data.bean.TrendChartType
import com.garvefen.result.data.request.EvaluateRequest
import com.garvefen.result.data.request.LookUpEvaluateRequest
import com.garvefen.result.di.AppModule
import com.garvefen.result.ui.ResultViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settlement page's view model: an uploaded rowing workout becomes the summary rows, the trend
 * chart and the rating items; the course rating goes to the backend (MockWebServer).
 */
@RunWith(RobolectricTestRunner::class)
class ResultViewModelTest {
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each call makes a new view model whose services share the server's /api/ base URL, so
     * request paths come back prefixed with it, as in /api/live_episode_rate/.
     */
    private fun viewModel(): ResultViewModel {
        val retrofit = NetManager.getRetrofit(server.url("/api/").toString(), FitnessBaseNetProvider(app))
        val module = AppModule()
        return ResultViewModel(module.newLiveCourseService(retrofit), module.liveCourseService(retrofit), module.resultRepository())
    }

    /**
     * 1505 s is 25 min 5 s, shown as 25:05; 5234.6 m shows rounded as 5235, and a mean_frequency
     * of 24.6 shows as 25.
     */
    private val workout = Upload(
        startTime = "2026-01-02 08:00:00", endTime = "2026-01-02 08:25:05",
        deviceType = DeviceType.ROWING_MACHINE.ordinal, duration = 1505, distance = 5234.6, calorie = 312.4
    ).apply { mean_frequency = 24.6 }

    @After
    fun tearDown() {
        // statisticsList is a shared static list; if it stayed filled, its points would reach
        // another test's chart.
        CalculateCurveData.statisticsList.clear()
        server.shutdown()
    }

    @Test
    fun uploadedWorkoutBecomesSummaryChartAndRatings() {
        val vm = viewModel()
        val rowing = DeviceType.ROWING_MACHINE.ordinal

        // Summary rows are found by their displayed name rather than by position, so the order of
        // rows may change without breaking the test.
        val summary = vm.handleDetailedDataRecycleViewData(false, rowing, null, workout, "km/h")
        assertEquals("25:05", summary.first { it.name == "时长" }.info)
        assertEquals("5235", summary.first { it.name == "距离" }.info)
        assertEquals("25", summary.first { it.name == "平均桨频" }.info)
        // a live treadmill workout's steps come from its upload: 3000 m over 4000 steps, a 75 cm stride
        val run = Upload(deviceType = DeviceType.TREADMILL.ordinal, duration = 1505, distance = 3000.0).apply { num_of_steps = 4000 }
        val steps = vm.handleDetailedDataRecycleViewData(false, DeviceType.TREADMILL.ordinal, null, run, "km/h")
        // 3000 m over 4000 steps is 0.75 m a step, shown in centimetres as 75.
        assertEquals(listOf("4000", "75"), listOf("步数", "平均步距").map { n -> steps.first { it.name == n }.info })

        // One speed series of four points, with 10.5 and 14.0 as its summary values, is the only
        // statistic present, so the chart must carry exactly one SPEED entry.
        CalculateCurveData.statisticsList.add(SettleAccountsData("速度", 10.5, 14.0, mutableListOf(9.0, 12.0, 14.0, 7.0)))
        // The method returns a nullable chart; with the list filled, a chart is expected, hence
        // the !!.
        val chart = vm.handleTrendChartData(false, rowing, null, workout.duration, "km/h")!!
        val speed = chart.listData.single { it.type == TrendChartType.SPEED }
        assertEquals(4, speed.curveValue.size)
        // The unit string passed in, km/h, is appended to the average's text.
        assertTrue(speed.average.endsWith("km/h"))

        // The city, the city rank and the country comparison are copied into the rank unchanged,
        // as the assertions below show.
        val uploaded = UploadResponseBean(credit = 12.0, local = "Hangzhou", local_rank = 3, local_comparison = 2,
            country_rank = 120, country_comparison = -5, distance_comparison = 300.0)
        val rank = vm.handleMileageRank(uploaded)
        assertEquals("Hangzhou", rank.city)
        assertEquals(3, rank.rankCity)
        assertEquals(-5, rank.thanLastCountry)
        // A credit of 12.0 yields exactly one pinnacle entry, scored with the distance string
        // passed in.
        val pinnacle = vm.handleSportsPinnacleData(app, uploaded, "5235", "km/h")
        assertEquals("5235", pinnacle.single().score)

        // The queued body carries statusCode 0000 and data.success true, which the view model
        // turns into evaluateCourse being true.
        server.enqueue(MockResponse().setBody("""{"data":{"success":true},"statusCode":"0000"}"""))
        vm.pushEvaluateCourse(EvaluateRequest(77, "great", 5, "Fun", 1))
        // Idling the main looper lets the asynchronous call post its result to the LiveData before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, vm.evaluateCourse.value)
        // takeRequest returns the request the server received; its path and the episode_id 77 from
        // the EvaluateRequest must both match.
        val sent = server.takeRequest()
        assertEquals("/api/live_episode_rate/", sent.path)
        assertTrue(sent.body.readUtf8().contains("\"episode_id\":77"))
    }

    @Test
    fun failedUploadLeavesNoPinnacleAndAFailedLookupPostsNothing() {
        val vm = viewModel()
        // An upload that failed answers with the bean's defaults: credit -1 and no comparison.
        val failed = UploadResponseBean()
        assertEquals(-1.0, failed.credit, 0.0)
        // Both the default bean and a null response produce an empty list.
        assertTrue(vm.handleSportsPinnacleData(app, failed, "5235", "km/h").isEmpty())
        assertTrue(vm.handleSportsPinnacleData(app, null, "5235", "km/h").isEmpty())
        // The summary is still built from the workout itself.
        assertEquals("5235", vm.handleDetailedDataRecycleViewData(false, DeviceType.ROWING_MACHINE.ordinal, null, workout, "km/h")
            .first { it.name == "距离" }.info)

        // After a 500 answer to the rating lookup, lookEvaluate must stay null.
        server.enqueue(MockResponse().setResponseCode(500))
        vm.pullEvaluateCourse(LookUpEvaluateRequest(77))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.lookEvaluate.value)
    }
}
