/*
 * Drives one PLVideoView. start stores the view and path, applies live-stream options, attaches
 * the buffering indicator, sets the path with a referer header and begins playback, then forwards
 * prepared and error events to an optional TextureListener. startPlay, pause and stop act on the
 * stored view and do nothing until start has run. The listener field is read only when events
 * fire, so setting it before or after start both work.
 */
package com.garvefen.course.ui.main.livevideo

import android.content.Context
import android.view.View
import android.widget.Toast
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.pili.pldroid.player.AVOptions
import com.pili.pldroid.player.PLOnErrorListener
import com.pili.pldroid.player.widget.PLVideoView

class PlVideoManger(private val context: Context) {
    private var mVideoView: PLVideoView? = null
    private var videoPath: String? = null
    /**
     * A value of 1 selects the live set, with mediacodec 0 on tablets and 2 elsewhere; any other
     * value selects the on-demand set. start always passes 1.
     */
    private fun avOptions(isLive: Int): AVOptions {
        val options = AVOptions()
        if (isLive == 1) {
            options.setInteger("live-streaming", 1)
            options.setInteger("video-data-callback", 1)
            options.setInteger("video-data-callback", 1)
            options.setInteger("timeout", 10000)
            options.setInteger("fast-open", 1)
            options.setInteger("live-streaming", 1)
            if (isTabletDevice) {
                options.setInteger("mediacodec", 0)
            } else {
                options.setInteger("mediacodec", 2)
            }
            options.setInteger("log-level", 5)
            options.setInteger("open-retry-times", 5)
            options.setInteger("max-cache-buffer-duration", 10000)
        } else {
            options.setInteger("accurate-seek", 0)
            options.setInteger("prefer-format", 2)
            options.setInteger("start-position", 0)
            options.setInteger("fast-open", 1)
            options.setInteger("mediacodec", 2)
            options.setInteger("log-level", 5)
            options.setInteger("open-retry-times", 5)
        }
        return options
    }

    /**
     * Built once on first access and reused for every later start.
     */
    private val heads: HashMap<String, String> by lazy {
        HashMap<String, String>().apply {
            val origin = "http://api.videoorigin.example"
            put("referer", origin)
        }
    }

    fun start(playPath: String?, mVideoView: PLVideoView, loadingView: View) {
        this.mVideoView = mVideoView
        videoPath = playPath
        mVideoView.setAVOptions(avOptions(1))
        mVideoView.setBufferingIndicator(loadingView)
        mVideoView.setDisplayAspectRatio(1)
        mVideoView.setVideoPath(playPath, heads)
        mVideoView.start()
        mVideoView.setOnPreparedListener {
            onTextureListener?.onOpenSuccessPlayListener()
        }
        // Only error code -2 reaches onOpenFailedPlayListener; the handler returns true for every
        // code.
        mVideoView.setOnErrorListener(PLOnErrorListener {
            if (it == -2) {
                // 播放状态改为失败状态
                onTextureListener?.onOpenFailedPlayListener()
            }
            true
        })
    }

    private var onTextureListener: TextureListener? = null

    /**
     * Calls start only when not already playing, so repeated calls don't restart playback; with no
     * stored view it does nothing.
     */
    fun startPlay() {
        mVideoView?.let {
            if (!it.isPlaying)
                it.start()
        }
    }

    fun pause() {
        mVideoView?.pause()
    }

    fun stop() {
        mVideoView?.stopPlayback()
    }

    fun setOnTextureListener(onTextureListener: TextureListener?) {
        this.onTextureListener = onTextureListener
    }

    //  播放纹理的回调
    interface TextureListener {
        fun onOpenFailedPlayListener()
        fun onOpenSuccessPlayListener()
    }

    fun showToastTips(tips: String) {
        Toast.makeText(
            context, tips,
            Toast.LENGTH_SHORT
        ).show()
    }

}
