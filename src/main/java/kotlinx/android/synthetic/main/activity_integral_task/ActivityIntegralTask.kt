// The views of activity_integral_task that its screen reads by their ids, as kotlin-android-extensions made them
// (that compiler plugin does not run here).
package kotlinx.android.synthetic.main.activity_integral_task

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garvefen.mobirowinglite.R

/**
 * Every property here runs findViewById on each read, so it only works once the content view
 * holding these ids is set, and throws on an absent id or a view of another class.
 */
val Activity.toolbar: FrameLayout get() = findViewById(R.id.toolbar)
val Activity.frame_actionbar_left: FrameLayout get() = findViewById(R.id.frame_actionbar_left)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
/**
 * fram_actionbar_right is its own id, spelled this way, distinct from any frame_ id.
 */
val Activity.fram_actionbar_right: FrameLayout get() = findViewById(R.id.fram_actionbar_right)
val Activity.text_right: TextView get() = findViewById(R.id.text_right)
val Activity.swip_refresh_layout: SwipeRefreshLayout get() = findViewById(R.id.swip_refresh_layout)
/**
 * Resolves by id only; whether the scroll view holds linear_layout is a layout matter not checked
 * here.
 */
val Activity.nested_scrollview: NestedScrollView get() = findViewById(R.id.nested_scrollview)
val Activity.linear_layout: LinearLayout get() = findViewById(R.id.linear_layout)
val Activity.text_count: TextView get() = findViewById(R.id.text_count)
val Activity.text_count_change: TextView get() = findViewById(R.id.text_count_change)
val Activity.text_duihuan: TextView get() = findViewById(R.id.text_duihuan)
val Activity.text_sport: TextView get() = findViewById(R.id.text_sport)
val Activity.recycler_pager: RecyclerView get() = findViewById(R.id.recycler_pager)
/**
 * recycler_view and recycler_pager are two lookups of two different ids.
 */
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
