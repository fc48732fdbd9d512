// The views of activity_course_list_details that its screen reads by their ids, as kotlin-android-extensions made them
// (that compiler plugin does not run here).
package kotlinx.android.synthetic.main.activity_course_list_details

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garvefen.fitnessbase.widget.CustomRatingBar
import com.garvefen.sport.ui.widget.ProgressButton
import com.garvefen.mobirowinglite.R

/**
 * Each read looks the id up again in the activity's content view; an absent id or a view of
 * another class makes the read throw.
 */
val Activity.toolbar: FrameLayout get() = findViewById(R.id.toolbar)
val Activity.frame_actionbar_left: FrameLayout get() = findViewById(R.id.frame_actionbar_left)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.swip_refresh_layout: SwipeRefreshLayout get() = findViewById(R.id.swip_refresh_layout)
val Activity.img_course: ImageView get() = findViewById(R.id.img_course)
val Activity.text_course_des: TextView get() = findViewById(R.id.text_course_des)
/**
 * recycle_header and recycle_course are separate views under different ids; reading one never
 * returns the other.
 */
val Activity.recycle_header: RecyclerView get() = findViewById(R.id.recycle_header)
val Activity.text_coursedetail_des: TextView get() = findViewById(R.id.text_coursedetail_des)
/**
 * The view under custom_rating_bar must be a CustomRatingBar or a subclass for the read to
 * succeed.
 */
val Activity.custom_rating_bar: CustomRatingBar get() = findViewById(R.id.custom_rating_bar)
val Activity.text_complete_person: TextView get() = findViewById(R.id.text_complete_person)
val Activity.text_duration: TextView get() = findViewById(R.id.text_duration)
val Activity.text_complete_time: TextView get() = findViewById(R.id.text_complete_time)
val Activity.recycle_course: RecyclerView get() = findViewById(R.id.recycle_course)
/**
 * Typed ProgressButton rather than TextView; a layout view of another class makes this read throw.
 */
val Activity.text_pratice: ProgressButton get() = findViewById(R.id.text_pratice)
