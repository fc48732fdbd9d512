package com.garvefen.course.ui.main.course

import androidx.appcompat.view.ContextThemeWrapper
import com.garvefen.course.CourseBackend
import com.garvefen.course.data.request.CourseByConditionLiseRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The class list's filters: the groups the backend's options become, the reset, and the list request. */
@RunWith(RobolectricTestRunner::class)
class CourseFilterTest {
    private val backend = CourseBackend()
    private val viewModel = CourseViewModel(
        backend.module.newLiveCourseService(backend.retrofit), CourseRepository(backend.module.getCourseService())
    )

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun optionsBecomeGroupsThatEachStartWithAllAndResetToIt() {
        backend.reply("episode/get_filter_content/", """{"tag":[{"name":"HIIT","id":3}],"duration":[{"name":"30","id":7}]}""")
        backend.reply("coach/get_list/", """{"coach_list":[{"coach_name":"Ann","mobi_id":9,"coach_id":"c9","coach_simg":"a.png"}]}""")
        viewModel.getFilterCondition(1)
        backend.until { viewModel.filterConditionList.value != null }

        val groups = viewModel.filterConditionList.value!!
        assertEquals(listOf("tag_list", "duration_list", "coach_list"), groups.map { it.requestKey })
        groups.forEach {
            assertEquals(-1, it.filterList[0].id)
            assertEquals(true, it.filterList[0].isSelected)
        }
        assertEquals("HIIT", groups[0].filterList[1].name)
        assertEquals("30min", groups[1].filterList[1].name)
        val coach = groups[2].filterList[1]
        assertEquals(listOf(2, 9, false), listOf(coach.itemType, coach.id, coach.isSelected))
        assertEquals("a.png", coach.icon)
        assertEquals(
            listOf("/achilles/episode/get_filter_content/" to 1, "/achilles/coach/get_list/" to 1),
            backend.requests().map { it.first to it.second.getInt("device_type") }
        )

        // A choice kept on confirm; closing without confirming puts every group back on "all".
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents)
        val popup = FilterPopupWindow(context, true, groups, {}, {})
        groups[2].filterList[0].isSelected = false
        coach.isSelected = true
        popup.dismiss(true)
        assertEquals(true, coach.isSelected)
        popup.dismiss(false)
        assertEquals(false, coach.isSelected)
        assertEquals(true, groups[2].filterList[0].isSelected)
    }

    @Test
    fun theListRequestCarriesTheChosenFiltersAndLeavesOutWhatIsUnset() {
        backend.reply("episode/get_list/", """{"episode_list":[{"id":11,"title":"Morning row"}]}""")
        viewModel.getCourseListByCondition(
            CourseByConditionLiseRequest(1, 5, 1, page = 1, num = 20, typeKV = mapOf("tag_list" to listOf(3), "coach_list" to listOf(9)))
        )
        backend.until { viewModel.courseList.value != null }

        assertEquals(11, viewModel.courseList.value!!.episode_list!!.single().id)
        val (path, body) = backend.requests().single()
        assertEquals("/achilles/episode/get_list/", path)
        assertEquals(3, body.getJSONArray("tag_list").getInt(0))
        assertEquals(9, body.getJSONArray("coach_list").getInt(0))
        assertEquals(listOf(1, 20, 1, 5), listOf(body.getInt("page"), body.getInt("num"), body.getInt("device_type"), body.getInt("mobi_id")))
        assertFalse(body.has("sort_type"))
        assertFalse(body.has("level"))
        assertTrue(body.has("context"))
    }
}
