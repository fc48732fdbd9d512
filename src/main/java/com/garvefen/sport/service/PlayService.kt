/*
 * Plays course media through one ExoPlayer held in the companion. prepare chooses the data source
 * from the URI scheme: rtmp, http, or anything else as a local source. The player does not depend
 * on a service instance, so prepare can be called statically, and currentUri records the last URI
 * handed to it. A started service instance puts itself in the foreground with a notification and
 * leaves the foreground when it is destroyed.
 */
package com.garvefen.sport.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.sport.R
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource

class PlayService : Service() {
    companion object {
        var currentUri: Uri? = null

        /**
         * Created on first access with the application context, and shared by every caller of
         * prepare.
         */
        val exoPlayer: com.google.android.exoplayer2.ExoPlayer by lazy {
            ExoPlayerFactory.newSimpleInstance(BaseApplication.instance())
        }

        /**
         * model matters only for URIs that are neither rtmp nor http. For example, a local URI
         * with COURSE gets repeat mode 2 (repeat all), while an http URI always gets 0 (off). A
         * URI with no scheme goes to the local branch.
         */
        fun prepare(uri: Uri,model: Int=SportMode.COURSE.ordinal) {
            // The scheme test is a case-insensitive prefix match, so rtmps and https take these
            // same branches.
            if (uri.scheme?.startsWith("rtmp", ignoreCase = true) == true) {
                prepareRtmp(uri)
                // 当播放的是 RTMP 流的时候 scheme 是 rtmp
            } else if (uri.scheme?.startsWith("http", ignoreCase = true) == true) {
                val defaultHttpDataSourceFactory =
                    DefaultHttpDataSourceFactory(
                        Util.getUserAgent(
                            BaseApplication.instance(),
                            "com.example.sportplayer"
                        )
                    )
                // This is the same referer header that MusicService sends.
                defaultHttpDataSourceFactory.defaultRequestProperties["referer"] =
                    "http://api.sportapp.example"
                val extractorsFactory =
                    ExtractorMediaSource.Factory(defaultHttpDataSourceFactory)
                val hlsMediaSource: ExtractorMediaSource = extractorsFactory.createMediaSource(uri)
                // currentUri is updated before prepare, so it reflects the requested URI even if
                // loading later fails.
                currentUri = uri
                exoPlayer.prepare(hlsMediaSource)
                exoPlayer.setRepeatMode(0)
                //设置音量1：正常
                exoPlayer.audioComponent!!.volume = 1f
                //设置当准备就绪时开始播放
                exoPlayer.setPlayWhenReady(true)
            } else {
                // 播放本地音频
                val dataSourceFactory = DefaultDataSourceFactory(
                    BaseApplication.instance(),
                    Util.getUserAgent(BaseApplication.instance(), "com.example.sportplayer")
                )
                // 为ExoPlayer设置媒体源
                val hlsMediaSource: ExtractorMediaSource =
                    ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
                currentUri = uri
                exoPlayer.prepare(hlsMediaSource)
                if (model==SportMode.COURSE.ordinal){
                    //循环
                    exoPlayer.setRepeatMode(2)
                }
                else{
                    exoPlayer.setRepeatMode(0)
                }
                //设置音量1：正常
                exoPlayer.audioComponent!!.volume = 1f
                //设置当准备就绪时开始播放
                exoPlayer.setPlayWhenReady(true)
            }

        }

        /**
         * Unlike the other branches, this one does not set the volume or setPlayWhenReady, so whatever values they
         * last set are kept.
         */
        private fun prepareRtmp(uri: Uri) {
            // 1. 创建 RTMP 的 MediaSource
            val dataSourceFactory = DefaultDataSourceFactory(
                BaseApplication.instance(),
                Util.getUserAgent(BaseApplication.instance(), "com.example.sportplayer")
            )
            val mediaSource: ExtractorMediaSource = ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri)

            // 2. 准备 Player
            currentUri = uri
            exoPlayer.prepare(mediaSource)
            exoPlayer.setRepeatMode(0)
        }
    }

    /**
     * Runs on every start. Creating a channel with an existing id does not make a duplicate. The
     * service is then made foreground under notification id 1.
     */
    private fun createNotificationChannel() {
        // 用户可以看到的通知渠道的名字.
        val name = getString(R.string.sport_channel_name)
// 构建通知渠道
        val channel =
            NotificationChannel(
                getString(R.string.sport_play_service_channel_id),
                name,
                NotificationManager.IMPORTANCE_HIGH
            )


        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        // The notification sets only a small icon, taken from the app's own icon.
        val notification: Notification =
            NotificationCompat.Builder(
                this,
                getString(R.string.sport_play_service_channel_id)
            ).setSmallIcon(applicationInfo.icon).build()
        // Notification ID cannot be 0.
        startForeground(1, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the foreground notification.
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command posts the foreground notification again. The default start mode from
        // super is returned.
        createNotificationChannel()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): Binder {
        // Returns a plain Binder with no methods. Callers use the companion prepare instead.
        return Binder()
    }
}
