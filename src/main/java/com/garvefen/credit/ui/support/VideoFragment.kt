/*
 * Plays the video named by the "url" argument in a looping player with no controls, centred
 * horizontally at full height, and turns the screen to match the video's shape. onCreateView
 * builds a FrameLayout, creates a new player and adds a PlayerView through the playerView builder
 * below. onDestroyView releases that player, so each view lifetime owns one player. When the
 * player reports the video size, the activity is asked for landscape if the video is wider than
 * tall, and portrait otherwise.
 */
package com.garvefen.credit.ui.support

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ui.base.BaseApplication
import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.internals.AnkoInternals
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.ProgressiveMediaSource

@Route(path = "/support/video")
class VideoFragment : Hilt_VideoFragment() {
    /**
     * Created anew in each onCreateView, with the application context rather than the activity.
     */
    private lateinit var exoPlayer: SimpleExoPlayer
    override fun onDestroyView() {
        super.onDestroyView()
        // Release is needed here because the next onCreateView overwrites exoPlayer, and the old
        // instance would otherwise never be released.
        exoPlayer.release()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout = FrameLayout(requireActivity()).apply {
        exoPlayer = ExoPlayerFactory.newSimpleInstance(BaseApplication.instance())
        playerView {
            layoutParams = FrameLayout.LayoutParams(wrapContent, matchParent).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            player = exoPlayer
            // The data source uses the application context and a user agent built from the app's
            // package name.
            val factory = DefaultDataSourceFactory(
                BaseApplication.instance(),
                Util.getUserAgent(BaseApplication.instance(), Utils.getApp().packageName)
            )
            // The url is read from the fragment arguments; a progressive source plays a single
            // regular media file.
            val mediaSource = ProgressiveMediaSource
                .Factory(factory)
                .createMediaSource(Uri.parse(arguments?.getString("url")))
            // playWhenReady is set right after, so playback starts once enough has buffered.
            exoPlayer.prepare(mediaSource)
            // repeat the current video endlessly
            exoPlayer.repeatMode = 1
            exoPlayer.playWhenReady = true
            // With the controller hidden, the user cannot pause or seek.
            useController = false
            exoPlayer.addAnalyticsListener(object : AnalyticsListener {
                override fun onVideoSizeChanged(
                    eventTime: AnalyticsListener.EventTime,
                    width: Int,
                    height: Int,
                    unappliedRotationDegrees: Int,
                    pixelWidthHeightRatio: Float
                ) {
                    // A square video takes the portrait branch. For example, 1920x1080 gives
                    // landscape and 1080x1920 gives portrait.
                    if (width > height) {
                        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    } else {
                        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            })
        }
    }
}

// Creates a PlayerView, configures it with init and adds it to this view manager
inline fun ViewManager.playerView(init: PlayerView.() -> Unit): PlayerView {
    // The view takes its context from the parent; a theme of 0 leaves that context unwrapped.
    val view = PlayerView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
    view.init()
    // init runs before the view is added, so layout params set in init are already in place when
    // the parent receives the view.
    AnkoInternals.addView(this, view)
    return view
}
