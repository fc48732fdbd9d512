/*
 * Runs as a foreground service with a notification while one shared ExoPlayer, held in the
 * companion object, plays media. Each start command creates the notification channel and calls
 * startForeground, and onDestroy removes the notification again. prepare picks a data source by
 * URI scheme, gives the built media source to the shared player and records the URI. Callers use
 * the companion directly, so the player exists whether or not the service is running.
 */
package com.garvefen.home.ui.home

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import androidx.core.app.NotificationCompat
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.home.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.ExoPlayerFactory

class BannerService : Service() {

    /**
     * Returns a plain Binder, which offers bound clients no methods.
     */
    override fun onBind(intent: Intent): Binder {
        return Binder()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the foreground notification.
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start command; NotificationManager accepts creating a channel again with
        // an id that already exists.
        createNotificationChannel()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            getString(R.string.play_service_channel_id),
            getString(R.string.channel_name),
            NotificationManager.IMPORTANCE_HIGH
        )
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        val notification = NotificationCompat.Builder(this, getString(R.string.play_service_channel_id))
            .setSmallIcon(applicationInfo.icon)
            .build()
        // The channel must exist before this call, because the notification is built against its
        // id.
        startForeground(1, notification)
    }

    companion object {

        /**
         * Created on first access with the application context, then shared by every caller for
         * the rest of the process.
         */
        val exoPlayer: ExoPlayer by lazy {
            ExoPlayerFactory.newSimpleInstance(BaseApplication.instance())
        }

        private var currentUri : Uri? = null

        /**
         * Unlike the other two branches, this one only prepares the player and turns repeat off,
         * so volume and playWhenReady keep their earlier values.
         */
        private fun prepareRtmp(uri: Uri) {
            val dataSourceFactory = DefaultDataSourceFactory(BaseApplication.instance(), Util.getUserAgent(BaseApplication.instance(), "com.garvefen.mobifitness"))
            val mediaSource = ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri)
            currentUri = uri
            exoPlayer.prepare(mediaSource)
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF)
        }

        fun prepare(uri: Uri) {
            // Scheme checks ignore case and use startsWith, so "https" takes the http branch and a
            // null scheme falls through to the last branch.
            if (uri.scheme?.startsWith("rtmp", true) == true) {
                prepareRtmp(uri)
            } else if (uri.scheme?.startsWith("http", true) == true){
                // HTTP sources send a fixed referer header with every request.
                val dataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSourceFactory(Util.getUserAgent(BaseApplication.instance(), "com.garvefen.mobifitness")).apply {
                    defaultRequestProperties.set("referer", "http://api.videohost.example")
                }
                val mediaSource = ExtractorMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(uri)
                currentUri = uri
                exoPlayer.prepare(mediaSource)
                exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF)
                exoPlayer.audioComponent!!.volume = 1f
                exoPlayer.playWhenReady = true
            } else {
                // Any other scheme uses the default data source factory and starts playing at full
                // volume.
                val dataSourceFactory =
                    DefaultDataSourceFactory(BaseApplication.instance(), Util.getUserAgent(BaseApplication.instance(), "com.garvefen.mobifitness"))
                val mediaSource = ExtractorMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(uri)
                currentUri = uri
                exoPlayer.prepare(mediaSource)
                exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF)
                exoPlayer.audioComponent!!.volume = 1f
                exoPlayer.playWhenReady = true
            }
        }
    }
}
