// The views of activity_person_center that its screen reads by their ids, as kotlin-android-extensions made them
// (that compiler plugin does not run here).
package kotlinx.android.synthetic.main.activity_person_center

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garvefen.fitnessbase.widget.CustomCircleView
import com.garvefen.mobirowinglite.view.CustomProgressView
import com.garvefen.mobirowinglite.R

/**
 * Each of these properties repeats a findViewById search of the content view on every read rather
 * than keeping a field; reading one before the content view is set, or for an id the layout lacks,
 * throws because the return type is non-null.
 */
val Activity.toolbar: FrameLayout get() = findViewById(R.id.toolbar)
val Activity.frame_actionbar_left: FrameLayout get() = findViewById(R.id.frame_actionbar_left)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.frame_layout: FrameLayout get() = findViewById(R.id.frame_layout)
val Activity.swip_refresh_layout: SwipeRefreshLayout get() = findViewById(R.id.swip_refresh_layout)
val Activity.nested_scrollview: NestedScrollView get() = findViewById(R.id.nested_scrollview)
val Activity.linear_head_layout: LinearLayout get() = findViewById(R.id.linear_head_layout)
/**
 * image_header is an ImageView while the nearby text properties are TextViews, so a change of
 * class in the layout must be matched here or the read fails.
 */
val Activity.image_header: ImageView get() = findViewById(R.id.image_header)
val Activity.text_nick_name: TextView get() = findViewById(R.id.text_nick_name)
val Activity.text_user_id: TextView get() = findViewById(R.id.text_user_id)
val Activity.text_join_time: TextView get() = findViewById(R.id.text_join_time)
val Activity.text_days: TextView get() = findViewById(R.id.text_days)
val Activity.text_recent_days: TextView get() = findViewById(R.id.text_recent_days)
val Activity.text_sports_time: TextView get() = findViewById(R.id.text_sports_time)
val Activity.linear_talk: LinearLayout get() = findViewById(R.id.linear_talk)
val Activity.frame_chat: FrameLayout get() = findViewById(R.id.frame_chat)
val Activity.frame_pk: FrameLayout get() = findViewById(R.id.frame_pk)
val Activity.img_guanzhu: ImageView get() = findViewById(R.id.img_guanzhu)
val Activity.linear_sport_record: LinearLayout get() = findViewById(R.id.linear_sport_record)
val Activity.img_point: ImageView get() = findViewById(R.id.img_point)
val Activity.radio_group: RadioGroup get() = findViewById(R.id.radio_group)
/**
 * radioBtn1 is looked up by its own id, not through radio_group.
 */
val Activity.radioBtn1: RadioButton get() = findViewById(R.id.radioBtn1)
/**
 * CustomCircleView and CustomProgressView, at custom_progress_view, come from two different
 * packages; each id's view must be exactly its declared type or a subclass.
 */
val Activity.custom_circle_view: CustomCircleView get() = findViewById(R.id.custom_circle_view)
val Activity.text_sport_des: TextView get() = findViewById(R.id.text_sport_des)
val Activity.text_sport_value: TextView get() = findViewById(R.id.text_sport_value)
val Activity.text_danwei: TextView get() = findViewById(R.id.text_danwei)
val Activity.text_next_sport_value: TextView get() = findViewById(R.id.text_next_sport_value)
val Activity.text_next_sport_value_danwei: TextView get() = findViewById(R.id.text_next_sport_value_danwei)
val Activity.img_state: ImageView get() = findViewById(R.id.img_state)
val Activity.custom_progress_view: CustomProgressView get() = findViewById(R.id.custom_progress_view)
val Activity.text_paiming: TextView get() = findViewById(R.id.text_paiming)
/**
 * radio_group_date and its three radioBtnN_date buttons use ids distinct from radio_group and
 * radioBtn1, so the two groups never resolve to the same views.
 */
val Activity.radio_group_date: RadioGroup get() = findViewById(R.id.radio_group_date)
val Activity.radioBtn1_date: RadioButton get() = findViewById(R.id.radioBtn1_date)
val Activity.radioBtn2_date: RadioButton get() = findViewById(R.id.radioBtn2_date)
val Activity.radioBtn3_date: RadioButton get() = findViewById(R.id.radioBtn3_date)
/**
 * view_data_bg is typed only as View, so any view class under that id satisfies the read.
 */
val Activity.view_data_bg: View get() = findViewById(R.id.view_data_bg)
/**
 * The same name recycle_view is declared in other synthetic packages; all read R.id.recycle_view,
 * and which declaration a call uses depends on the caller's import.
 */
val Activity.recycle_view: RecyclerView get() = findViewById(R.id.recycle_view)
