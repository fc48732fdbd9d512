// The views of activity_about_our_setting that its screen reads by their ids, as kotlin-android-extensions made them
// (that compiler plugin does not run here).
package kotlinx.android.synthetic.main.activity_about_our_setting

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.mobirowinglite.R

val Activity.toolbar: FrameLayout get() = findViewById(R.id.toolbar)
val Activity.frame_actionbar_left: FrameLayout get() = findViewById(R.id.frame_actionbar_left)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.img_about: ImageView get() = findViewById(R.id.img_about)
val Activity.text_about: TextView get() = findViewById(R.id.text_about)
val Activity.linear_call_phone: LinearLayout get() = findViewById(R.id.linear_call_phone)
val Activity.linear_email_company: LinearLayout get() = findViewById(R.id.linear_email_company)
val Activity.linear_email_hr: LinearLayout get() = findViewById(R.id.linear_email_hr)
