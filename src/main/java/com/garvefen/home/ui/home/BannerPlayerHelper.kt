/*
 * Keeps one muted, looping ExoPlayer per video URL for banner playback and lets callers choose
 * which one plays. addVideo builds and prepares a player, but the player goes into the shared map
 * only once it reports READY. It is removed and released again on a playback error. The other
 * methods act only on players already in the map, so they do nothing for a URL that has not yet
 * become ready. Players start paused, and playback begins only through playVideo or onlyPlayVideo.
 */
package com.garvefen.home.ui.home

import android.content.Context
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

object BannerPlayerHelper {

    /**
     * 每个视频地址对应的播放器
     */
    val mPlayerHashMap = hashMapOf<String, ExoPlayer>()

    /**
     * @param url 视频地址
     * @param result Function2<Boolean, String, Unit>
     * 加入 url
     * 回调参数是否成功，加入的play key 直接接着play 即可
     */
    fun addVideo(
        context: Context,
        url: String,
        result: (Boolean, String) -> Unit,
    ) {
        // An empty URL returns without ever invoking result.
        if (url.isEmpty()) return

        /**
         * 检查是否已经加载
         */
        if (mPlayerHashMap[url] != null) {
            // A URL that is already ready reports success at once, without building a second
            // player.
            result.invoke(true, url)
            return
        }

        /**
         * 加载Player
         */
        val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context)).build()
        val dataSourceFactory = DefaultDataSourceFactory(context)
        val mediaSource: ProgressiveMediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(url))
        // The listener stays attached for the player's whole life, so result(true) can fire again
        // each time the player returns to READY, for example after rebuffering.
        player.addListener(object : Player.EventListener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                when (state) {
                    Player.STATE_IDLE -> {
                        player.playerError?.run {
                            // Only an error whose type is 0 reports failure here; onPlayerError
                            // below reports playback errors as well.
                            if (type == 0) {
                                result.invoke(false, url)
                            }
                        }
                    }
                    Player.STATE_READY -> {
                        // If two addVideo calls for one URL were both pending, the later READY
                        // replaces the earlier player in the map, and the replaced player is
                        // released so it does not stay alive.
                        mPlayerHashMap.put(url, player)?.takeIf { it !== player }?.release()
                        result.invoke(true, url)
                    }
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                // Removing and releasing the player keeps the map free of dead players, so a later
                // addVideo for this URL starts over.
                mPlayerHashMap.remove(url)
                player.release()
                result.invoke(false, url)
            }
        })
        player.setMediaSource(mediaSource)
        player.prepare()
        // Repeat-one and zero volume make the banner loop silently; playWhenReady stays false, so
        // the player waits for playVideo.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.audioComponent?.volume = 0f
    }

    /**
     * @param url 视频地址
     * @return 已加载的播放器，未加载时为 null
     */
    fun getPlayer(url: String): ExoPlayer? {
        return mPlayerHashMap[url]
    }

    /**
     * 停止其他的  现在播放这个
     */
    fun onlyPlayVideo(url: String) {
        // Pausing first and then playing leaves this URL's player as the only mapped player that
        // plays.
        playAllPause(url)
        playVideo(url)
    }

    /**
     * 暂停除 playKey 以外的所有播放器，playKey 为空时全部暂停
     */
    fun playAllPause(playKey: String? = null) {
        for (map in mPlayerHashMap) {
            // A null or empty key pauses every player; any other key pauses all players except the
            // matching one.
            if (playKey.isNullOrEmpty() || playKey != map.key) {
                map.value.playWhenReady = false
            }
        }
    }

    fun playVideo(url: String) {
        val player = mPlayerHashMap[url] ?: return
        // Ignored unless the player is READY, for example while it is still buffering or idle.
        if (player.playbackState != Player.STATE_READY) return
        player.playWhenReady = true
    }

    fun playPause(url: String) {
        val player = mPlayerHashMap[url] ?: return
        if (player.playbackState != Player.STATE_READY) return
        player.playWhenReady = false
    }
}
