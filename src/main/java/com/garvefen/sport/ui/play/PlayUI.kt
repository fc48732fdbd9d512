package com.garvefen.sport.ui.play

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.result.data.response.AdventureMapInfo
import com.garvefen.result.data.response.VideoChapterDetail
import com.garvefen.sport.R
import com.garvefen.sport.service.PlayService
import com.garvefen.sport.utils.FileUtils
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import java.net.URLDecoder
import javax.inject.Inject
import kotlin.math.roundToInt
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent

/**
 * The play screen of a technique course or an adventure: the course's video on PlayService's
 * player (the sections of "video_chapter_detail", one after another) or the adventure's river
 * ("adventureMapInfo" and "adventureTypeInfo"), with the live-data sheet on top. Back asks before
 * the workout stops.
 */
class PlayUI @Inject constructor() : AnkoComponent<PlayActivity> {
    lateinit var viewModel: PlayViewModel

    /** The frame that holds the live-data sheet (linear_behavior, frame_time). */
    var bottomBehaviorLayout: View? = null

    private lateinit var activity: PlayActivity

    override fun createView(ui: AnkoContext<PlayActivity>): View = with(ui) {
        activity = ui.owner
        viewModel = ViewModelProvider(activity)[PlayViewModel::class.java]
        frameLayout {
            if (MotionStateMachine.getSportMode() == SportMode.ADVENTURE.ordinal) {
                val gson = Gson()
                val map = gson.fromJson(activity.intent.getStringExtra("adventureMapInfo"), AdventureMapInfo::class.java)
                var completed = false
                mobiView(
                    map,
                    gson.fromJson(activity.intent.getStringExtra("adventureTypeInfo"), AdventureTypeInfo::class.java),
                    { _, progress, distance ->
                        // The route rowed to its end is reported once
                        if (progress > 0.999 && !completed) {
                            completed = true
                            viewModel.adventureComplete(map.record[0].id, distance.roundToInt())
                        }
                    },
                    { }
                ).layoutParams = android.widget.FrameLayout.LayoutParams(matchParent, matchParent)
            } else {
                activity.intent.getStringExtra("video_chapter_detail")?.let { json ->
                    val detail = Gson().fromJson(json, VideoChapterDetail::class.java)
                    viewModel.videoChapterDetail.value = detail
                    viewModel.currentCoursePosition.value = 0
                    viewModel.currentCourseProgress.value = detail.section[0].duration
                    PlayService.prepare(localVideo(detail.section[0].video_url), SportMode.COURSE.ordinal)
                }
                ankoView({ PlayerView(it) }, 0) {
                    useController = false
                    player = PlayService.exoPlayer
                }.layoutParams = android.widget.FrameLayout.LayoutParams(matchParent, matchParent)
            }
            bottomBehaviorLayout = frameLayout {
                LayoutInflater.from(ctx).inflate(R.layout.sport_test_sport_layout_vertical, this, true)
            }.apply { layoutParams = android.widget.FrameLayout.LayoutParams(matchParent, matchParent) }
        }
    }

    /** Asks whether to end; ending stops the workout and closes the screen. */
    fun showWhenBackPressed() {
        activity.showAlert(R.drawable.base_other, "确定结束本次运动吗？") {
            MotionStateMachine.setSportStatus(SportState.STOP)
            activity.finish()
        }
    }

    fun nextCourse() = viewModel.nextCourse()

    /** A section's video as the help-video download saved it. */
    private fun localVideo(url: String) = Uri.parse(
        FileUtils.getHelpVideoPath() + "/" + URLDecoder.decode(url.replace(FileUtils.helpVideoHost, ""), "utf-8")
    )
}
