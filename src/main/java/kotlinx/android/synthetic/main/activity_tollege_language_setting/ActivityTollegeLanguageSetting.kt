// The views of activity_tollege_language_setting that its screen reads by their ids, as kotlin-android-extensions made them
// (that compiler plugin does not run here).
package kotlinx.android.synthetic.main.activity_tollege_language_setting

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.garvefen.mobirowinglite.R

/**
 * Each getter calls findViewById again on every read, so nothing is held between reads and the
 * caller gets the view in the activity's content at that moment. The declared type is the type
 * asked for, so a layout view of another class under that id fails with a ClassCastException when
 * read.
 */
val Activity.frame_actionbar_left: FrameLayout get() = findViewById(R.id.frame_actionbar_left)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.constraint_layout_01: LinearLayout get() = findViewById(R.id.constraint_layout_01)
/**
 * text_name and its _02 and _03 siblings are RadioButtons, and each row pairs one with a state
 * TextView inside its own LinearLayout.
 */
val Activity.text_name: RadioButton get() = findViewById(R.id.text_name)
val Activity.text_state: TextView get() = findViewById(R.id.text_state)
val Activity.constraint_layout_02: LinearLayout get() = findViewById(R.id.constraint_layout_02)
val Activity.text_name_02: RadioButton get() = findViewById(R.id.text_name_02)
val Activity.text_state_02: TextView get() = findViewById(R.id.text_state_02)
val Activity.constraint_layout_03: LinearLayout get() = findViewById(R.id.constraint_layout_03)
val Activity.text_name_03: RadioButton get() = findViewById(R.id.text_name_03)
val Activity.text_state_03: TextView get() = findViewById(R.id.text_state_03)
