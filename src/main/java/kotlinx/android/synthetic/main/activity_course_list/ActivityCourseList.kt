// The views of activity_course_list that its screen reads by their ids, as kotlin-android-extensions made them
// (that compiler plugin does not run here).
package kotlinx.android.synthetic.main.activity_course_list

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garvefen.mobirowinglite.R

/**
 * Each read runs a fresh findViewById lookup against the current content view and throws when the
 * id is absent or the view is not of the declared class.
 */
val Activity.toolbar: FrameLayout get() = findViewById(R.id.toolbar)
val Activity.frame_actionbar_left: FrameLayout get() = findViewById(R.id.frame_actionbar_left)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.line_view: View get() = findViewById(R.id.line_view)
/**
 * The group and each radioBtn property resolve by their own ids; reading a button does not go
 * through radio_group.
 */
val Activity.radio_group: RadioGroup get() = findViewById(R.id.radio_group)
val Activity.radioBtn1: RadioButton get() = findViewById(R.id.radioBtn1)
val Activity.radioBtn2: RadioButton get() = findViewById(R.id.radioBtn2)
val Activity.radioBtn3: RadioButton get() = findViewById(R.id.radioBtn3)
val Activity.radioBtn4: RadioButton get() = findViewById(R.id.radioBtn4)
val Activity.radioBtn5: RadioButton get() = findViewById(R.id.radioBtn5)
val Activity.radioBtn6: RadioButton get() = findViewById(R.id.radioBtn6)
/**
 * Frequent reads, as in list callbacks, repeat the tree search each time, so holding the result in
 * a local saves work.
 */
val Activity.swip_refresh_layout: SwipeRefreshLayout get() = findViewById(R.id.swip_refresh_layout)
val Activity.recycle_view: RecyclerView get() = findViewById(R.id.recycle_view)
