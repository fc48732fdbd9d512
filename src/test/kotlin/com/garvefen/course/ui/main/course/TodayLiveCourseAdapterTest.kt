/*
 * Binds a single TodayLiveCourseAdapter view holder to two classes in turn, the way a recycled row
 * gets rebound. It checks that the second bind replaces every field, including clearing the coach
 * name when the new class has no coach. A Material-themed wrapper around the Robolectric
 * application lets the row layout inflate.
 */
package com.garvefen.course.ui.main.course

import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.course.R
import com.garvefen.course.data.response.ClassScheduleItem
import com.garvefen.course.data.response.CoachesItem
import com.garvefen.course.ui.main.customView.CourseStatusView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The day's classes as their list binds them: a row that shows one class, then another. */
@RunWith(RobolectricTestRunner::class)
class TodayLiveCourseAdapterTest {
    /**
     * Only id, title, state, duration and coaches vary between calls; every other constructor
     * argument is fixed.
     */
    private fun course(id: Int, title: String, state: Int, duration: Int, coaches: List<CoachesItem>) =
        ClassScheduleItem(id, title, "", "", 2, duration, "", state, false, false, coaches, 12, 1, "", null)

    @Test
    fun aRowOfAClassWithNoCoachShowsThatClassNotTheOneBefore() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents)
        val adapter = TodayLiveCourseAdapter()
        // The RecyclerView with a layout manager is only the parent for onCreateViewHolder; the
        // holder is bound by hand, not through layout.
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        adapter.setList(listOf(course(1, "Lunch intervals", 1, 1200, listOf(CoachesItem("Ben", 20002, "2", ""))),
            course(2, "Evening steady", 0, 1800, emptyList())))
        val holder = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(holder, 0)
        // the row scrolls out and comes back showing the next class, which has no coach yet
        adapter.onBindViewHolder(holder, 1)

        assertEquals("Evening steady", holder.getView<TextView>(R.id.tv_title).text.toString())
        assertEquals("30min", holder.getView<TextView>(R.id.tv_duration).text.toString())
        // Expected empty rather than "Ben", the coach left over from the first bind.
        assertEquals("", holder.getView<TextView>(R.id.tv_coach_name).text.toString())
        // State 0 is expected to map to RESERVATION; the first class had state 1.
        assertEquals(CourseStatusView.Status.RESERVATION, holder.getView<CourseStatusView>(R.id.tv_status).getCurrentStatus())
    }
}
