/*
 * Holds one ExoPlayer for the whole process in the companion object, so callers use it through the
 * class without binding to the service. prepare picks a data source by the Uri scheme, records the
 * Uri in currentUri and prepares the player. The rtmp branch only prepares, while the other two
 * branches also set full volume and start playback. The service instance only manages a foreground
 * notification: each start command posts it and onDestroy removes it.
 */
package com.garvefen.mobirowinglite.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Binder
import androidx.core.app.NotificationCompat
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.mobirowinglite.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.source.ExtractorMediaSource

class PlayService : Service() {

    companion object {
        /**
         * Created on first access with the application context and then shared by every caller,
         * independent of any service instance.
         */
        val exoPlayer: ExoPlayer by lazy {
            ExoPlayerFactory.newSimpleInstance(BaseApplication.instance())
        }
        /**
         * Each prepare branch sets this to the Uri just before preparing the player.
         */
        var currentUri:Uri? = null

        private fun prepareRtmp(uri: Uri){
            val factory = DefaultDataSourceFactory(BaseApplication.instance(), Util.getUserAgent(BaseApplication.instance(),
                "com.example.player"))
            val mediaSource = ExtractorMediaSource.Factory(factory).createMediaSource(uri)
            currentUri = uri
            exoPlayer.prepare(mediaSource)
            // 0 is ExoPlayer's REPEAT_MODE_OFF, so the media plays once.
            exoPlayer.setRepeatMode(0)
        }

        fun prepare(uri: Uri){
            // The scheme is compared ignoring case, and a null scheme becomes "" and falls through
            // to the last branch; "https" also reaches the last branch, because only an exact
            // "http" matches here.
            if ((uri.scheme?:"").equals("rtmp",true)){
                prepareRtmp(uri)
            }else if ((uri.scheme?:"").equals("http",true)){
                val factory: HttpDataSource.Factory = DefaultHttpDataSourceFactory(Util.getUserAgent(BaseApplication.instance(), "com.example.player"))
                // These are the factory's default request properties, so the referer set here is
                // sent on every request made by sources built from this factory.
                val cache = factory.defaultRequestProperties
                cache.set("referer", "http://api.example")
                val mediaSource = ExtractorMediaSource.Factory(factory).createMediaSource(uri)
                currentUri = uri
                exoPlayer.prepare(mediaSource)
                exoPlayer.setRepeatMode(0)
                // The !! throws if the player exposes no audio component.
                exoPlayer.audioComponent!!.volume = 1f
                exoPlayer.playWhenReady = true
            }else{
                val factory = DefaultDataSourceFactory(BaseApplication.instance(), Util.getUserAgent(BaseApplication.instance(), "com.example.player"))
                val mediaSource = ExtractorMediaSource.Factory(factory).createMediaSource(uri)
                currentUri = uri
                exoPlayer.prepare(mediaSource)
                exoPlayer.setRepeatMode(0)
                exoPlayer.audioComponent!!.volume = 1f
                exoPlayer.playWhenReady = true
            }
        }
    }

    /**
     * Besides creating the channel, this builds a notification with the app icon and promotes the
     * service to the foreground with notification id 1.
     */
    private fun createNotificationChannel() {
        val channelId = getString(R.string.play_service_channel_id)
        val channel = NotificationChannel(channelId, getString(R.string.channel_name), NotificationManager.IMPORTANCE_HIGH)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        val notification = NotificationCompat.Builder(this, channelId).setSmallIcon(applicationInfo.icon).build()
        startForeground(1, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start command, so each start re-registers the same channel id and re-posts
        // the same notification.
        createNotificationChannel()
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * The returned Binder exposes no methods, so bound clients still reach the player through the
     * companion object.
     */
    override fun onBind(intent: Intent): Binder {
        return Binder()
    }
}
