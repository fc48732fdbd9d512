/*
 * Full-screen landscape player for a video whose path or URL arrives in an intent extra. onCreate
 * sets up the window, wires a tap area that closes the screen and starts playback once the player
 * is prepared. On completion it swaps the video for a replay text that reloads the same path and
 * plays it again.
 */
package com.garvefen.mobirowinglite.ui.videoplay

import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import android.view.WindowManager
import android.widget.MediaController
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ext.translucent
import kotlinx.android.synthetic.main.activity_video_play.*

class VideoPlayActivity : AppCompatActivity() {
    companion object {
        /**
         * Intent extra key that callers use to pass the video path or URL.
         */
        const val VIDEO_URL = "VIDEOPLAYACTIVITY_VIDEO_URL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)

        translucent(this)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // getStringExtra yields null when the extra was not set.
        val videoUrl = intent.getStringExtra(VIDEO_URL)
        this.frame_finish.setOnClickListener {
            finish()
        }

        video_view.setVideoPath(videoUrl)
        video_view.setMediaController(MediaController(this))
        video_view.setOnPreparedListener { mp: MediaPlayer ->
            mp.start()
        }
        // When playback ends, hide the video and offer a replay button
        video_view.setOnCompletionListener {

            video_view.visibility = View.INVISIBLE
            text_complete.visibility = View.VISIBLE
            text_complete.setOnClickListener {
                video_view.visibility = View.VISIBLE
                text_complete.visibility = View.INVISIBLE
                // The path is set again before start so that playback restarts from a fresh load.
                video_view.setVideoPath(videoUrl)
                video_view.start()
            }
        }
    }
}
