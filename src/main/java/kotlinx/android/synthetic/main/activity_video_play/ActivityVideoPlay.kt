// The views of activity_video_play that its screen reads by their ids, as kotlin-android-extensions made them
// (that compiler plugin does not run here).
package kotlinx.android.synthetic.main.activity_video_play

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.VideoView
import com.garvefen.mobirowinglite.R

val Activity.video_view: VideoView get() = findViewById(R.id.video_view)
val Activity.frame_finish: FrameLayout get() = findViewById(R.id.frame_finish)
val Activity.text_complete: TextView get() = findViewById(R.id.text_complete)
