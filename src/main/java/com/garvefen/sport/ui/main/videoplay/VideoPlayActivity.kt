/*
 * Plays the video named by the VIDEO_URL extra in a full-screen landscape VideoView with a
 * standard MediaController. Playback starts in the prepared callback. When the video ends it is
 * hidden and a completion text is shown, and tapping that text brings the video back and plays it
 * again from the same path.
 */
package com.garvefen.sport.ui.main.videoplay

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import com.garvefen.fitnessbase.transparent
import com.garvefen.sport.databinding.SportActivityVideoPlayBinding

class VideoPlayActivity : AppCompatActivity() {

    /**
     * Lazily inflated; the first access also calls setContentView, so the first use in onCreate is
     * what puts the layout on screen.
     */
    private val mBinding : SportActivityVideoPlayBinding by lazy {
        SportActivityVideoPlayBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    companion object{
        /**
         * Intent extra key for the video path that is passed to setVideoPath.
         */
        const val VIDEO_URL = "VIDEOPLAYACTIVITY_VIDEO_URL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparent()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val videoUrl = intent.getStringExtra(VIDEO_URL)
        mBinding.frameFinish.setOnClickListener { finish() }
        mBinding.videoView.setVideoPath(videoUrl)
        mBinding.videoView.setMediaController(MediaController(this))
        // Starting in the prepared callback waits until the media is loaded.
        mBinding.videoView.setOnPreparedListener {
            it.start()
        }
        mBinding.videoView.setOnCompletionListener {
            mBinding.videoView.visibility = View.INVISIBLE
            mBinding.textComplete.visibility = View.VISIBLE
            // The click listener is set again on each completion and replaces the one before it.
            mBinding.textComplete.setOnClickListener {
                mBinding.videoView.visibility = View.VISIBLE
                mBinding.textComplete.visibility = View.INVISIBLE
                mBinding.videoView.setVideoPath(videoUrl)
                mBinding.videoView.start()
            }
        }
    }
}
