/*
 * Binds three task rows through TaskListAdapter inside a real RecyclerView and reads each row's
 * views: a locked row, a finished row and an open row. All three are built from the same task and
 * differ only in title, lock flag and finish flag. So each difference seen between rows comes from
 * those flags or from the row's position, including the connecting line hidden at the first and
 * last rows.
 */
package com.garvefen.user.ui.task

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.fitnessbase.data.bean.DailyTaskBean
import com.garvefen.user.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** One series' task list as TaskListFragment shows it: locked, finished and open rows. */
@RunWith(RobolectricTestRunner::class)
class TaskListAdapterTest {
    /**
     * Every field but the title and the two flags is fixed; credit 20 is the number the open row's
     * points text shows below.
     */
    private fun task(title: String, locked: Boolean, finished: Boolean) = DailyTaskBean(
        id = 1, type = 0, series = 1, level = 1, key = "k", title = title, subtitle = "", icon = "",
        direction_url = "", sub_series = 0, description = "do it", award_description = "",
        button_description = "", is_checked_by_server = false, lock_level = 1, router = "",
        device_type = 0, is_random = false, credit = 20, water_weight = 0.0, is_finished = finished,
        finish_value = 0.0, is_locked = locked, target_value = 1.0
    )

    @Test
    fun eachRowShowsItsLockAndCompletionState() {
        // A bare activity is enough to host the list, since only the adapter's binding is under
        // test.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = TaskListAdapter().apply {
            setList(listOf(task("row", locked = true, finished = false), task("done", false, true), task("open", false, false)))
        }
        // The list is laid out by hand, tall enough for all three rows to be created and bound;
        // findViewHolderForAdapterPosition gives null for a row that is not bound, and row() would
        // then fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)

        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun text(i: Int, id: Int) = row(i).findViewById<TextView>(id).text.toString()

        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.linear_unlock).visibility)
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.relative_task_title).visibility)
        assertEquals(View.GONE, row(1).findViewById<View>(R.id.linear_unlock).visibility)
        // The title is numbered by position plus one: the row at index 1 reads 2.
        assertEquals("2. done", text(1, R.id.text_task_title))
        assertEquals("已完成", text(1, R.id.text_integral))
        // The finished row shows a fixed label where the open row shows its credit.
        assertEquals("积分+20", text(2, R.id.text_integral))
        // The line stops at both ends of the list.
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.view_up_big_line).visibility)
        assertEquals(View.GONE, row(2).findViewById<View>(R.id.view_down_big_line).visibility)
    }
}
