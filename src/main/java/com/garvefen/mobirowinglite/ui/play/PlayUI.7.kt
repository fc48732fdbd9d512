package com.garvefen.mobirowinglite.ui.play

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.VideoChapterDetail
import com.garvefen.mobirowinglite.radiusShape
import com.garvefen.mobirowinglite.view.CountDownView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import org.jetbrains.anko.AnkoContext

class PlayUI : PlayContract.View {
    private lateinit var ui: AnkoContext<PlayActivity>
    lateinit var exoCoursePlayer: ExoPlayer
    private lateinit var nextCourseTitle: TextView
    private lateinit var nextCoursePreview: ImageView
    private lateinit var nextCourseSection: TextView
    private lateinit var countDownView: CountDownView
    private lateinit var disposableCourse: Disposable
    fun nextCourse() {
        // Playback stays paused through the countdown; only the countdown's completion handler
        // turns it back on.
        exoCoursePlayer.playWhenReady = false
        countDownView.visibility = View.VISIBLE
        countDownView.text = "3"
        Mobi.speak("准备")
        countDownView.apply {
            //倒计时
            disposableCourse = Observable.interval(1, TimeUnit.SECONDS)
                .takeWhile { it < 2 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { text = "${2 - it}" },
                    { it.printStackTrace() },
                    {
                        // Runs on the main thread because of observeOn. The interval emits 0 and
                        // 1, showing "2" and "1" at 1s and 2s. takeWhile completes on the third
                        // tick, so the view hides and play resumes about 3s after "3" appears.
                        visibility = View.GONE
                        exoCoursePlayer.playWhenReady = true
                    }
                )
        }

        // Advances before indexing, so the position must be below section.size - 1 on entry. From
        // the start value 0, the first call plays section index 1.
        currentCoursePosition++
        currentCourseProgress = videoChapterDetail.section[currentCoursePosition].duration
        // There is no following section to preview.
        if (currentCoursePosition == videoChapterDetail.section.size - 1) {
            nextCourseTitle.text = "最后一小节"
            nextCoursePreview.setImageDrawable(null)
            nextCourseSection.text = ""
        } else {
            Glide.with(ui.owner)
                .load(videoChapterDetail.section[currentCoursePosition].preview_thumbnail)
                .into(nextCoursePreview)
            nextCourseTitle.text = videoChapterDetail.section[currentCoursePosition + 1].title
        }
        // Formats the duration as mm:ss, e.g. 125 becomes "02:05".
        currentProgress.text = "${String.format("%02d", currentCourseProgress.div(60))}:${String.format("%02d", currentCourseProgress.rem(60))}"
        // Shown 1-based, e.g. index 1 of 5 sections reads "2/5".
        currentContent.text = "${currentCoursePosition + 1}/${videoChapterDetail.section.size}"
        currentContent.background = radiusShape(ui.ctx, 20f, R.color.big_stone)
        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory = DefaultDataSourceFactory(ui.owner, Util.getUserAgent(ui.owner, "com.garvefen.mobirowinglite"), DefaultBandwidthMeter())

        // This is the MediaSource representing the media to be played.
        val videoSource = ExtractorMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse("/storage/emulated/0/helpvideo/${videoChapterDetail.chapter_title.first().title}-${currentCoursePosition + 1}章节.mp4"))
        // Prepare the player with the source.
        exoCoursePlayer.prepare(videoSource)
        // The section loops until the next call moves on.
        exoCoursePlayer.repeatMode = Player.REPEAT_MODE_ONE
    }

    override fun showLiveVideo(videoUrl: String) {
    }

    private var currentCoursePosition = 0
    private var currentCourseProgress = 0
    private lateinit var currentProgress: TextView
    private lateinit var currentContent: TextView
    /**
     * Throws if read before it is assigned.
     */
    var mode: Int by Delegates.notNull()
    lateinit var videoChapterDetail: VideoChapterDetail
}
