/*
 * Plays a looping splash video from a raw resource behind a static background image. onCreateView
 * inflates the view binding, and onViewCreated starts ExoPlayer playback through playVideo2.
 * playVideo2 swaps the background image for the player view once playback is ready. onDestroyView
 * stops the layout's VideoView and releases the ExoPlayer. playVideo holds a second,
 * MediaPlayer-based route through the same binding's VideoView, so every member relies on mBinding
 * having been set in onCreateView first.
 */
package com.garvefen.mobirowinglite.ui.splash

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.base.BaseFragment
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.databinding.FragmentSplashBinding
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util

@PageChineseName(name = "闪屏页", traceMode = TraceMode.Auto)
class SplashFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentSplashBinding

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun playVideo() {
        try {
            val uri =
                Uri.parse(
                    "android.resource://" + context?.packageName + "/raw/" + R.raw.splash
                )
            // The listener is registered before setVideoURI so it is in place when preparation
            // completes.
            mBinding.videoView.setOnPreparedListener {
                it.isLooping = true
                it.start()
                // Clear the placeholder background once the first video frame is rendered
                it.setOnInfoListener { mp, what, extra ->
                    return@setOnInfoListener when (what) {
                        MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {

                            // Returning true marks the rendering-start event as handled; every
                            // other info code returns false.
                            mBinding.videoView.setBackgroundColor(Color.TRANSPARENT)
                            true
                        }

                        else -> false
                    }
                }
            }
            mBinding.videoView.setVideoURI(uri)
            mBinding.videoView.start()
        } catch (e: Exception) {
            // Any setup exception is printed and not rethrown.
            e.printStackTrace()
        }
    }

    private fun playVideo2() {
        val exo = mBinding.playerView.also {
            it.useController = false
            // ZOOM fills the whole view by cropping the video instead of letterboxing it.
            it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
        val player = ExoPlayerFactory.newSimpleInstance(requireContext())
        // REPEAT_MODE_ALL restarts the single clip when it ends, giving an endless loop.
        player.repeatMode = Player.REPEAT_MODE_ALL
        val factory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(requireContext(), requireContext().getString(R.string.app_name))
        )
        // The progressive source reads the clip straight from the raw resource through the data
        // source factory above.
        val mediaSource: MediaSource =
            ProgressiveMediaSource.Factory(factory)
                .createMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.splash))
        player.prepare(mediaSource)
        // Playback starts by itself as soon as enough of the clip is buffered.
        player.playWhenReady = true
        player.addListener(object : Player.EventListener{
            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // Show the player in place of the static background once playback is ready
                if (playWhenReady && playbackState == Player.STATE_READY){
                    mBinding.playerView.visible()
                    mBinding.ivBackground.gone()
                }
            }
        })
        // Attaching the player makes the view render its frames.
        exo.player = player
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSplashBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    @SuppressLint("AutoDispose")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playVideo2()
    }

    override fun onDestroyView() {
        mBinding.videoView.stopPlayback()
        // The safe calls skip these steps when no player was attached; release frees the player's
        // decoders and makes it unusable.
        mBinding.playerView.player?.playWhenReady = false
        mBinding.playerView.player?.release()
        super.onDestroyView()
    }
}
