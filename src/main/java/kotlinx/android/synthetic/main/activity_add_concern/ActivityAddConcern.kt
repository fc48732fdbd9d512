// The views of activity_add_concern that its screen reads by their ids, as kotlin-android-extensions made them
// (that compiler plugin does not run here).
package kotlinx.android.synthetic.main.activity_add_concern

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.garvefen.mobirowinglite.R

val Activity.toolbar: FrameLayout get() = findViewById(R.id.toolbar)
val Activity.frame_actionbar_left: FrameLayout get() = findViewById(R.id.frame_actionbar_left)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.text_phone: EditText get() = findViewById(R.id.text_phone)
val Activity.text_get: TextView get() = findViewById(R.id.text_get)
val Activity.text_add: TextView get() = findViewById(R.id.text_add)
