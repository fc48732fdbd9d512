// The views of activity_address_book that its screen reads by their ids, as kotlin-android-extensions made them
// (that compiler plugin does not run here).
package kotlinx.android.synthetic.main.activity_address_book

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garvefen.mobirowinglite.R

val Activity.toolbar: FrameLayout get() = findViewById(R.id.toolbar)
val Activity.frame_actionbar_left: FrameLayout get() = findViewById(R.id.frame_actionbar_left)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.swip_refresh_layout: SwipeRefreshLayout get() = findViewById(R.id.swip_refresh_layout)
val Activity.recycle_view: RecyclerView get() = findViewById(R.id.recycle_view)
