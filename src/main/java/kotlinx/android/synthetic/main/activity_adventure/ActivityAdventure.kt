// The views of activity_adventure that its screen reads by their ids, as kotlin-android-extensions made them
// (that compiler plugin does not run here).
package kotlinx.android.synthetic.main.activity_adventure

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garvefen.mobirowinglite.view.CustomCompleteView
import com.garvefen.sport.ui.widget.ProgressButton
import com.garvefen.mobirowinglite.R

/**
 * Each property calls findViewById on every read, with no caching, so it must be read after the
 * activity's content view is set; a null result fails the non-null return type and throws, and a
 * view of another class fails the cast.
 */
val Activity.toolbar: FrameLayout get() = findViewById(R.id.toolbar)
val Activity.frame_actionbar_left: FrameLayout get() = findViewById(R.id.frame_actionbar_left)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.img_right: ImageView get() = findViewById(R.id.img_right)
val Activity.swip_refresh_layout: SwipeRefreshLayout get() = findViewById(R.id.swip_refresh_layout)
val Activity.img_rotate: ImageView get() = findViewById(R.id.img_rotate)
val Activity.img_target: ImageView get() = findViewById(R.id.img_target)
/**
 * The view with this id must be a CustomCompleteView for the read to succeed; the same holds for
 * each typed property here.
 */
val Activity.custom_progress_view: CustomCompleteView get() = findViewById(R.id.custom_progress_view)
val Activity.text_distance: TextView get() = findViewById(R.id.text_distance)
val Activity.recycle_view: RecyclerView get() = findViewById(R.id.recycle_view)
val Activity.text_frist_time: TextView get() = findViewById(R.id.text_frist_time)
val Activity.text_chengji: TextView get() = findViewById(R.id.text_chengji)
val Activity.text_rank: TextView get() = findViewById(R.id.text_rank)
/**
 * Typed as ProgressButton, so the layout's text_start view has to be that class or a subclass.
 */
val Activity.text_start: ProgressButton get() = findViewById(R.id.text_start)
