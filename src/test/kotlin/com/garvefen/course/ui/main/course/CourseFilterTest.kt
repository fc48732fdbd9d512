/*
 * Drives the course view model directly against a local BackendServer, with no screen in between.
 * One test asks for the filter options and checks the groups they become, and how
 * FilterPopupWindow's dismiss keeps or undoes a choice. The other sends a list request and checks
 * the JSON body that was posted. Both tests wait on the view model's LiveData through until,
 * because its answers land on the main looper, which Robolectric runs only when it is idled.
 */
package com.garvefen.course.ui.main.course

import android.os.Looper
import androidx.appcompat.view.ContextThemeWrapper
import backend.BackendServer
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.course.data.request.CourseByConditionLiseRequest
import com.garvefen.course.di.AppModule
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The class list's filters: the groups the backend's options become, the reset, and the list request. */
@RunWith(RobolectricTestRunner::class)
class CourseFilterTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a server of its own, started as
     * this field is set and stopped in tearDown.
     */
    private val backend = BackendServer().start()
    private val module = AppModule()
    private val viewModel = CourseViewModel(
        module.newLiveCourseService(NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance()))),
        CourseRepository(module.getCourseService())
    )

    @After
    fun tearDown() = backend.stop()

    /** Runs the main looper until the condition holds, as the view model's answers arrive there. */
    private fun until(condition: () -> Boolean) {
        // Deadline of 20 s. Each pass idles the main looper so posted values can land, then sleeps
        // 5 ms so the network threads can progress. Once the deadline passes, check throws
        // IllegalStateException("timed out").
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun optionsBecomeGroupsThatEachStartWithAllAndResetToIt() {
        // The 1 passed here comes back as device_type 1 in both requests checked below.
        viewModel.getFilterCondition(1)
        until { viewModel.filterConditionList.value != null }

        val groups = viewModel.filterConditionList.value!!
        // The groups come in this order, each keyed by the request field it fills. These are the
        // same keys the list request carries in typeKV.
        assertEquals(listOf("tag_list", "duration_list", "coach_list"), groups.map { it.requestKey })
        groups.forEach {
            // In every group, index 0 is an "all" entry with id -1 that starts selected, so the
            // backend's own options begin at index 1.
            assertEquals(-1, it.filterList[0].id)
            assertEquals(true, it.filterList[0].isSelected)
        }
        assertEquals("Endurance", groups[0].filterList[1].name)
        assertEquals("15min", groups[1].filterList[1].name)
        // The coach group's first real option is built from the coach list: itemType 2, the
        // coach's backend id, unselected, and an icon made by joining the backend's url to the
        // portrait path.
        val coach = groups[2].filterList[1]
        assertEquals(listOf(2, 20001, false), listOf(coach.itemType, coach.id, coach.isSelected))
        assertEquals("${backend.url}/static/portrait.png", coach.icon)
        // single() also requires that each of the two endpoints was posted to exactly once.
        assertEquals(
            listOf(1, 1),
            listOf("achilles/episode/get_filter_content", "achilles/coach/get_list").map { backend.received("POST", it).single().json()!!["device_type"].asInt }
        )

        // A choice kept on confirm; closing without confirming puts every group back on "all".
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents)
        // The two callbacks are empty because only the groups' selection state is checked.
        val popup = FilterPopupWindow(context, true, groups, {}, {})
        // This mimics a user choosing the coach: "all" is turned off and the coach is turned on.
        groups[2].filterList[0].isSelected = false
        coach.isSelected = true
        popup.dismiss(true)
        assertEquals(true, coach.isSelected)
        // This dismissal without confirming follows a confirmed one, yet it still clears the
        // coach. So the reset goes back to "all", not to the last confirmed choice.
        popup.dismiss(false)
        assertEquals(false, coach.isSelected)
        assertEquals(true, groups[2].filterList[0].isSelected)
    }

    @Test
    fun theListRequestCarriesTheChosenFiltersAndLeavesOutWhatIsUnset() {
        // Only tag_list and coach_list are set in typeKV. The body checked below echoes page 1,
        // num 20, device_type 1 and mobi_id 5.
        viewModel.getCourseListByCondition(
            CourseByConditionLiseRequest(1, 5, 1, page = 1, num = 20, typeKV = mapOf("tag_list" to listOf(3), "coach_list" to listOf(9)))
        )
        until { viewModel.courseList.value != null }

        // no bike class of the coach asked
        assertTrue(viewModel.courseList.value!!.episode_list!!.isEmpty())
        // single() fails if the list endpoint got no request or more than one.
        val body = backend.received("POST", "achilles/episode/get_list").single().json()!!
        assertEquals(3, body["tag_list"].asJsonArray[0].asInt)
        assertEquals(9, body["coach_list"].asJsonArray[0].asInt)
        assertEquals(listOf(1, 20, 1, 5), listOf("page", "num", "device_type", "mobi_id").map { body[it].asInt })
        // Fields the request never set are absent from the body, but context is present even
        // though the test did not set it.
        assertFalse(body.has("sort_type"))
        assertFalse(body.has("level"))
        assertTrue(body.has("context"))
    }
}
