/*
 * Plays songs from the current song list with ExoPlayer, streamed over HTTP from each song's
 * play_url. The companion object holds the shared player, the list, the index and the mode, and is
 * the API the UI calls. Its next, previous and prepare go through the private prepare of the
 * instance saved in onCreate, so the service must be created before they are used. Each player
 * state change posts a Music snapshot on RxBus, and a finished track moves on through next.
 * onDestroy releases the player and clears it, so the next access builds a new one.
 */
package com.garvefen.mobirowinglite.service

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import com.garvefen.base.event.RxBus
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobirowinglite.data.Music
import com.garvefen.mobirowinglite.data.response.BikeSong
import com.garvefen.mobirowinglite.data.response.BikeSongSheet
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlin.random.Random
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.source.ExtractorMediaSource

class MusicService: Service() {
    /**
     * Holds the subscriptions made through commit; it is created in onCreate and disposed and
     * cleared in onDestroy.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Created and registered in onCreate for the audio-becoming-noisy broadcast and unregistered
     * in onDestroy, so those two calls must stay paired.
     */
    private lateinit var becomingNoisyReceiver: BecomingNoisyReceiver
    /**
     * Active from onCreate until onDestroy, with its session activity set to a pending intent for
     * the app's launch intent.
     */
    private var mediaSession: MediaSessionCompat? = null

    enum class PlayMode {
        ORDER, RANDOM, SINGLE// 顺序、随机、单曲
    }
    companion object{
        /** 当前服务实例*/
        private lateinit var instance: MusicService

        /** 当前播放曲目列表*/
        var currentBikeSongs: List<BikeSong> = emptyList()

        /** 当前播放曲目索引*/
        var currentBikeSongPosition: Int = 0

        /** 当前曲目列表*/
        var currentBikeSheet: BikeSongSheet? = null

        /** 当前播放曲目*/
        var currentBikeSong: BikeSong? = null

        /**
         * Backing field for exoPlayer; it is null until first use and again after onDestroy
         * releases the player.
         */
        private var player: ExoPlayer? = null

        /** 当前Ui控制播放播放器*/
        val exoPlayer: ExoPlayer get() = player ?: run {
            // Built on first access from the application context and shared through the
            // companion; built again after onDestroy has released it.
            ExoPlayerFactory.newSimpleInstance(
                BaseApplication.instance(),
                DefaultTrackSelector(AdaptiveTrackSelection.Factory())
            ).also { player = it }
        }

        /** 当前播放状态*/
        var isPlay: Boolean = false

        /** 当前播放模式*/
        var playMode = PlayMode.ORDER

        /** 当前歌单ID*/
        var currentSheetId = 0

        /** 打开变速*/
        var canSpeed = false

        /** 标准RPM*/
        var standardRPM = 50

        /** 当前解析速度*/
        var currentRPM = 50f

        /** 音乐是否正播放*/
        fun isPlayMusic() = exoPlayer.playWhenReady

        /** 切歌下一曲*/
        fun next() {
            // With an empty list, every mode but SINGLE resets the index to 0 and nothing is
            // prepared. ORDER wraps around: with 5 songs at index 4, (4 + 1) % 5 gives 0. RANDOM
            // may pick the current index again. SINGLE keeps the index, so the same song is
            // prepared again.
            currentBikeSongPosition = when (playMode) {
                PlayMode.ORDER -> {
                    if (currentBikeSongs.isNullOrEmpty()) 0 else (currentBikeSongPosition + 1) % currentBikeSongs.size
                }
                PlayMode.RANDOM -> {
                    if (currentBikeSongs.isNullOrEmpty()) 0 else currentBikeSongs.indices.random(Random)
                }
                PlayMode.SINGLE -> currentBikeSongPosition
            }
            if(currentBikeSongs.isNotEmpty()) instance.prepare(currentBikeSongs[currentBikeSongPosition])
        }

        /** 上一曲*/
        fun previous() {
            // Unlike next, an empty list returns here before the index changes.
            if (currentBikeSongs.isEmpty()) return
            when (playMode) {
                PlayMode.ORDER -> {
                    // Index 0 wraps to the last song: with 5 songs, 0 goes to 4. Any other index
                    // drops by one.
                    currentBikeSongPosition =
                        if (currentBikeSongPosition < 1) currentBikeSongs.size - 1 else currentBikeSongPosition - 1
                }
                PlayMode.RANDOM -> {
                    currentBikeSongPosition = (0 until currentBikeSongs.size).random(Random)
                }
                PlayMode.SINGLE -> {
                    currentBikeSongPosition = currentBikeSongPosition
                }
            }
            instance.prepare(currentBikeSongs[currentBikeSongPosition])

        }

        /** 播放*/
        fun play() {
            // Only sets playWhenReady, so a song must already be prepared for sound to start. The
            // state listener set in onCreate posts the change.
            exoPlayer.setPlayWhenReady(true)
        }

        /** 准备播放指定曲目*/
        fun prepare(position: Int, playWhenReady: Boolean = true) {
            // The position must be a valid index into currentBikeSongs, or the list access below
            // throws.
            currentBikeSongPosition = position
            // Only the BIKE device type prepares the song; any other type only stores the
            // position.
            if(preferences.deviceType == DeviceType.BIKE.ordinal)
            instance.prepare(currentBikeSongs[currentBikeSongPosition], playWhenReady)
        }

        /** 更改速度*/
        fun updateSpeed(speed: Float) {
            // The factor is relative to normal speed, so 1.0 plays as recorded and 1.5 plays half
            // again as fast.
            exoPlayer.setPlaybackParameters(
                PlaybackParameters(
                    speed

                )
            )
        }

        /** 暂停*/
        fun pause() {
            // Keeps the prepared song and its position, so play resumes where it paused.
            exoPlayer.setPlayWhenReady(false)
        }
    }

    /**
     * Adds the subscription to compositeDisposable so that onDestroy disposes it; errors are only
     * printed. Before onCreate or after onDestroy, the safe call skips the subscribe entirely.
     */
    private fun <T> commit(observable: Observable<T>, callback: (T) -> Unit) {
        compositeDisposable?.add(observable.subscribe({
            callback.invoke(it)
        }, { it.printStackTrace() }))
    }

    /**
     * Stops the player first when a song is ready and playing. It then streams the song over HTTP,
     * prepares it, sets playWhenReady from b and records the song as currentBikeSong.
     */
    private fun prepare(currentBikeSong: BikeSong, b: Boolean = true) {
        // 3: 就绪状态
        if (exoPlayer.playbackState == Player.STATE_READY && exoPlayer.playWhenReady) {
            stop()
        }
        // User-agent string built from the given app name and the app's version, sent with each
        // HTTP request.
        val defaultDataSourceFactory = Util.getUserAgent(instance, "com.garvefen.mobirowinglite")

        val dataSourceFactory = DefaultHttpDataSourceFactory(defaultDataSourceFactory)
        // A referer header is added to every request this factory makes.
        dataSourceFactory
            .defaultRequestProperties
            .set("referer", "http://api.rowing-app.example")
        val mediaSource: ExtractorMediaSource = ExtractorMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(currentBikeSong.play_url))
        exoPlayer.prepare(mediaSource)
        exoPlayer.setPlayWhenReady(b)
        // Stored only after prepare, so until this line runs it still names the previous song.
        Companion.currentBikeSong = currentBikeSong
    }

    fun stop() {
        exoPlayer.stop()
    }

    override fun onCreate() {
        // Must run before any companion call that reaches instance, since instance is lateinit.
        instance = this@MusicService
        compositeDisposable = CompositeDisposable()
        // The listener is added to the player that exists at creation. After onDestroy releases
        // it, the next onCreate adds a listener to the new player.
        exoPlayer.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // 4: 播放结束
                if (playbackState == Player.STATE_ENDED) next()
                // Posted on every state change, including the one that follows next. Subscribers
                // get the mode, standard RPM, playing flag, index, song and position, plus the
                // duration, which ExoPlayer reports as unset until the song's length is known.
                RxBus.post(Music(playMode, standardRPM, exoPlayer.playWhenReady, currentBikeSongPosition, currentBikeSong, exoPlayer.currentPosition, exoPlayer.duration))
            }
        })
        // From Android 12 (API 31) a pending intent must state its mutability, so FLAG_MUTABLE is
        // added only there.
        val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val activity =
            PendingIntent.getActivity(
                this,
                0,
                packageManager?.getLaunchIntentForPackage(packageName),
                flag
            )
        mediaSession = MediaSessionCompat(this, "MusicService").apply {
            setSessionActivity(activity)
            isActive = true
        }
        becomingNoisyReceiver = BecomingNoisyReceiver()
        val filter =
            IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        // RECEIVER_EXPORTED lets the receiver get broadcasts from outside the app, as this one
        // comes from the system.
        registerReceiver(becomingNoisyReceiver, filter, Context.RECEIVER_EXPORTED)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Same as START_STICKY, except that onStartCommand is not guaranteed to be called again
        // after the service is killed.
        return Service.START_STICKY_COMPATIBILITY
    }

    /**
     * Clearing player after release makes the next exoPlayer access build a fresh player instead
     * of reusing the released one.
     */
    override fun onDestroy() {
        compositeDisposable?.dispose()
        compositeDisposable = null
        exoPlayer.release()
        player = null
        unregisterReceiver(becomingNoisyReceiver)
        mediaSession?.run {
            isActive = false
            release()
        }
        mediaSession = null
    }


    /**
     * A plain Binder exposes no methods to bound clients; control goes through the companion
     * object.
     */
    override fun onBind(intent: Intent): Binder {
        return Binder()
    }
}
