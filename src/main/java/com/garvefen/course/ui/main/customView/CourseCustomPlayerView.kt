package com.garvefen.course.ui.main.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.garvefen.course.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The class player's video view: ExoPlayer's PlayerView with the course controller
 * (controller_layout_id course_custom_exo_playback_control_view), whose exo_minute button turns
 * the sound off and on.
 */
class CourseCustomPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    /** The controller's state as the class screen reads it. */
    inner class Controller {
        val player: Player? get() = this@CourseCustomPlayerView.player

        /** True while the sound is on. */
        var minuteStates = true
    }

    val controller = Controller()

    init {
        findViewById<View>(R.id.exo_minute)?.setOnClickListener {
            controller.minuteStates = !controller.minuteStates
            player?.volume = if (controller.minuteStates) 1f else 0f
        }
    }
}
