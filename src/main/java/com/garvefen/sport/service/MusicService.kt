/*
 * Plays bike songs from HTTP URLs with one ExoPlayer. The companion holds the player and the
 * shared playlist state (songs, position, play mode), so other code can call play, pause, next,
 * previous and prepare statically. Calls that load a song go through the private instance prepare,
 * so onCreate must have run first to set instance. Every player state change is posted on RxBus as
 * a Music event, and an ended track moves on through next. A media session and a noisy-audio
 * receiver stay registered from onCreate until onDestroy.
 */
package com.garvefen.sport.service

import android.app.PendingIntent
import android.app.Service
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
import com.garvefen.sport.data.event.Music
import com.garvefen.sport.data.response.BikeSong
import com.garvefen.sport.data.response.BikeSongSheet
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.source.ExtractorMediaSource

class MusicService : Service() {
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Subscriptions are kept in compositeDisposable so onDestroy can dispose them, and errors are
     * only printed. When compositeDisposable is null, the safe call skips the argument, so no
     * subscription is made at all.
     */
    private fun <T> commit(observable: Observable<T>, callback: (T) -> Unit) {
        compositeDisposable?.add(
            observable.subscribe({ callback.invoke(it) }, { throwable ->
                throwable.printStackTrace()
            })
        )
    }

    /**
     * Sets how next and previous choose an index. ORDER steps and wraps around, RANDOM picks any
     * index, and SINGLE keeps the current one.
     */
    enum class PlayMode {
        ORDER,
        RANDOM,
        SINGLE
    }

    private var mediaSession: MediaSessionCompat? = null

    companion object {
        var currentRPM = 50f
        var standardRPM = 50
        var isPlay: Boolean = false
        /**
         * Set in onCreate. Any path that reaches instance.prepare before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: MusicService

        var playMode = PlayMode.ORDER
        var currentSheetId = 0
        var currentBikeSong: BikeSong? = null
        var currentBikeSongPosition = 0
        var currentBikeSongs: List<BikeSong> = emptyList()
        var currentBikeSheet: BikeSongSheet? = null
        var canSpeed = false
        /**
         * Null until onCreate, so play, pause, updateSpeed and isPlayMusic do nothing or report
         * false before then.
         */
        private var exoPlayer: ExoPlayer? = null
        fun play() {
            exoPlayer?.setPlayWhenReady(true)
        }

        fun pause() {
            exoPlayer?.setPlayWhenReady(false)
        }

        fun previous() {
            // Returning early on an empty list keeps the indexing below from failing.
            if (currentBikeSongs.isEmpty()) return
            when (playMode) {
                PlayMode.ORDER -> {
                    // Wraps from the first song to the last. For example, position 0 in a list of
                    // 5 songs becomes 4.
                    currentBikeSongPosition = if (currentBikeSongPosition < 1) {
                        currentBikeSongs.size - 1
                    } else {
                        currentBikeSongPosition - 1
                    }
                }
                PlayMode.RANDOM -> {
                    currentBikeSongPosition = (0 until currentBikeSongs.size).random()
                }
                PlayMode.SINGLE -> {
                    currentBikeSongPosition = currentBikeSongPosition
                }
            }
            instance.prepare(currentBikeSongs[currentBikeSongPosition])
        }

        fun next() {
            // ORDER wraps forward. For example, with 5 songs, position 4 gives (4 + 1) % 5 = 0.
            currentBikeSongPosition = when (playMode) {
                PlayMode.ORDER -> {
                    if (currentBikeSongs.isNotEmpty()) {
                        (currentBikeSongPosition + 1) % currentBikeSongs.size
                    } else {
                        0
                    }
                }
                PlayMode.RANDOM -> {
                    if (currentBikeSongs.isNotEmpty()) {
                        currentBikeSongs.indices.random()
                    } else {
                        0
                    }
                }
                PlayMode.SINGLE -> {
                    currentBikeSongPosition
                }
            }
            // With an empty list, only the position is reset to 0 and nothing is loaded.
            if (currentBikeSongs.isNotEmpty()) {
                instance.prepare(currentBikeSongs[currentBikeSongPosition])
            }
        }

        /**
         * The position is stored for every device type, but the song is loaded only for
         * DeviceType.BIKE. i must be a valid index of currentBikeSongs.
         */
        fun prepare(i: Int, prepareWhenReady: Boolean = true) {
            currentBikeSongPosition = i
            if (preferences.deviceType == DeviceType.BIKE.ordinal) {
                instance.prepare(currentBikeSongs[currentBikeSongPosition], prepareWhenReady)
            }
        }

        /**
         * speed is a rate factor. For example, 1.5f plays 50% faster and 1f is normal.
         */
        fun updateSpeed(speed: Float) {
            exoPlayer?.setPlaybackParameters(PlaybackParameters(speed))
        }

        /**
         * Reports the requested play state, which can be true while the player is still buffering.
         */
        val isPlayMusic: Boolean
            get() {
                return exoPlayer?.playWhenReady ?: false
            }

    }

    fun stop() {
        exoPlayer?.stop()
    }

    /**
     * Stops the current source only when the state is 3 and playWhenReady is true. currentBikeSong is
     * updated after the new source is handed over.
     */
    private fun prepare(song: BikeSong, prepareWhenReady: Boolean = true) {
        if (exoPlayer?.playbackState == Player.STATE_READY && exoPlayer?.playWhenReady == true) {
            stop()
        }
        // A new data source factory is built on each call. It sends a fixed user agent and a
        // referer header with every request.
        val defaultHttpDataSourceFactory =
            DefaultHttpDataSourceFactory(Util.getUserAgent(instance, "com.example.sportplayer"))
        defaultHttpDataSourceFactory.defaultRequestProperties["referer"] =
            "http://api.sportapp.example"
        val extractorsFactory =
            ExtractorMediaSource.Factory(defaultHttpDataSourceFactory)
        val parse: Uri = Uri.parse(song.play_url)
        val hlsMediaSource: ExtractorMediaSource = extractorsFactory.createMediaSource(parse)
        exoPlayer?.prepare(
            hlsMediaSource
        )
        // With false, the song is loaded but stays paused until play is called.
        exoPlayer?.setPlayWhenReady(prepareWhenReady)
        currentBikeSong = song
    }

    private lateinit var becomingNoisyReceiver: BecomingNoisyReceiver

    override fun onCreate() {
        // The player is created before instance is set and before the listener is added. The
        // static calls depend on both.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(
            BaseApplication.instance(),
            DefaultTrackSelector(AdaptiveTrackSelection.Factory())
        )
        instance = this
        compositeDisposable = CompositeDisposable()
        exoPlayer?.let { player ->
            player.addListener(object : Player.EventListener {
                // Fires on every change of state or playWhenReady. On STATE_ENDED, next() runs
                // before the event is built, so the event already carries the new position and
                // song. In SINGLE mode, the same song is loaded again.
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        next()
                    }
                    RxBus.post(
                        Music(
                            playMode,
                            standardRPM,
                            player.playWhenReady,
                            currentBikeSongPosition,
                            currentBikeSong,
                            player.currentPosition,
                            player.duration
                        )
                    )
                }
            })
        }
        // The pending intent opens the app's launch activity when the session is tapped.
        val sessionIntent = packageManager?.getLaunchIntentForPackage(packageName)
        // On Android 12 and later, an explicit mutability flag is required, so FLAG_MUTABLE is
        // added there.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            sessionIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )

        mediaSession = MediaSessionCompat(this, "MusicService")
            .apply {
                setSessionActivity(pendingIntent)
                isActive = true
            }
        becomingNoisyReceiver = BecomingNoisyReceiver()
        // This registration is paired with unregisterReceiver in onDestroy. Without that call, the
        // registration would outlive the service.
        registerReceiver(becomingNoisyReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), RECEIVER_EXPORTED)

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The system may recreate the service after killing it, but a later onStartCommand call is
        // not guaranteed.
        return START_STICKY_COMPATIBILITY
    }

    override fun onDestroy() {
        compositeDisposable?.dispose()
        compositeDisposable = null
        exoPlayer?.release()
        unregisterReceiver(becomingNoisyReceiver)
        mediaSession?.run {
            isActive = false
            release()
        }
        mediaSession = null
    }

    /**
     * Returns a plain Binder with no methods. Playback is controlled through the companion
     * functions instead.
     */
    override fun onBind(intent: Intent): Binder {
        return Binder()
    }

}
