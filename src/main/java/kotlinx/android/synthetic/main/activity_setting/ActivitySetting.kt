// The views of activity_setting that its screen reads by their ids, as kotlin-android-extensions made them
// (that compiler plugin does not run here).
package kotlinx.android.synthetic.main.activity_setting

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.mobirowinglite.R

/**
 * Each property repeats the findViewById lookup on every read; an id absent from the current
 * content view, or a view of another class, makes the read throw.
 */
val Activity.toolbar: FrameLayout get() = findViewById(R.id.toolbar)
val Activity.frame_actionbar_left: FrameLayout get() = findViewById(R.id.frame_actionbar_left)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.text_device_type: TextView get() = findViewById(R.id.text_device_type)
/**
 * The constraint_layout_NN ids are read as LinearLayout, so each of those views in the layout has
 * to be a LinearLayout or a subclass.
 */
val Activity.constraint_layout_00: LinearLayout get() = findViewById(R.id.constraint_layout_00)
val Activity.img_icon_00: ImageView get() = findViewById(R.id.img_icon_00)
val Activity.text_name_00: TextView get() = findViewById(R.id.text_name_00)
val Activity.text_des_00: TextView get() = findViewById(R.id.text_des_00)
val Activity.text_state_00: TextView get() = findViewById(R.id.text_state_00)
val Activity.constraint_layout_01: LinearLayout get() = findViewById(R.id.constraint_layout_01)
/**
 * img_icon, text_name, text_des and text_state carry no number suffix, unlike the _00 and _02
 * views, and are separate ids from those.
 */
val Activity.img_icon: ImageView get() = findViewById(R.id.img_icon)
val Activity.text_name: TextView get() = findViewById(R.id.text_name)
val Activity.text_des: TextView get() = findViewById(R.id.text_des)
/**
 * text_state also appears in the bind-account and device-setting packages; the same R.id value is
 * used there, and the caller's import decides which declaration applies.
 */
val Activity.text_state: TextView get() = findViewById(R.id.text_state)
val Activity.constraint_layout_02: LinearLayout get() = findViewById(R.id.constraint_layout_02)
val Activity.img_icon_02: ImageView get() = findViewById(R.id.img_icon_02)
val Activity.text_name_02: TextView get() = findViewById(R.id.text_name_02)
val Activity.text_des_02: TextView get() = findViewById(R.id.text_des_02)
val Activity.constraint_layout_03: LinearLayout get() = findViewById(R.id.constraint_layout_03)
/**
 * Rows 03 to 08 each expose one text view, a des or a state one, next to their row layout.
 */
val Activity.text_des_03: TextView get() = findViewById(R.id.text_des_03)
val Activity.constraint_layout_04: LinearLayout get() = findViewById(R.id.constraint_layout_04)
val Activity.text_des_04: TextView get() = findViewById(R.id.text_des_04)
val Activity.constraint_layout_05: LinearLayout get() = findViewById(R.id.constraint_layout_05)
val Activity.text_state_05: TextView get() = findViewById(R.id.text_state_05)
val Activity.constraint_layout_06: LinearLayout get() = findViewById(R.id.constraint_layout_06)
val Activity.text_des_06: TextView get() = findViewById(R.id.text_des_06)
val Activity.constraint_layout_07: LinearLayout get() = findViewById(R.id.constraint_layout_07)
val Activity.text_des_07: TextView get() = findViewById(R.id.text_des_07)
val Activity.constraint_layout_08: LinearLayout get() = findViewById(R.id.constraint_layout_08)
val Activity.text_des_08: TextView get() = findViewById(R.id.text_des_08)
val Activity.constraint_layout_10: LinearLayout get() = findViewById(R.id.constraint_layout_10)
/**
 * button_exit is the only Button here; its view must be a Button or a subclass or the read throws.
 */
val Activity.button_exit: Button get() = findViewById(R.id.button_exit)
