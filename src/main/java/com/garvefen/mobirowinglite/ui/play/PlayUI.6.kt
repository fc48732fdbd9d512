package com.garvefen.mobirowinglite.ui.play

import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.response.AdventureMapInfo
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import com.garvefen.mobirowinglite.data.response.VideoChapterDetail
import com.garvefen.mobirowinglite.data.response.WorkoutInfo
import com.garvefen.mobirowinglite.data.result.AdventureResult
import com.garvefen.mobirowinglite.data.result.CompetitionResult
import com.garvefen.mobirowinglite.data.result.CourseResult
import com.garvefen.mobirowinglite.data.result.GameResult
import com.garvefen.mobirowinglite.data.result.WorkoutResult
import com.garvefen.mobirowinglite.ui.result.ResultActivity
import com.garvefen.mobirowinglite.view.GameDDDView
import com.garvefen.mobirowinglite.view.MobiView
import com.google.android.exoplayer2.ExoPlayer
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

class PlayUI : PlayContract.View {
    private lateinit var ui: AnkoContext<PlayActivity>
    lateinit var normal: ViewGroup

    private lateinit var currentProgress: TextView
    private lateinit var currentWorkout: SeekBar

    private lateinit var highestScore: TextView
    private lateinit var game3DView: GameDDDView

    private lateinit var adventureTypeInfo: AdventureTypeInfo
    private lateinit var adventureMapInfo: AdventureMapInfo
    private var times = 0

    private var disposable: Disposable? = null
    private var disposableCourse: Disposable? = null

    var competitionType = 0
    lateinit var competitionId: String

    private var onlyOnce = false
    private var currentContentPosition = 0
    private var currentCourseProgress = 0
    var currentCoursePosition = 0
    private lateinit var workoutInfo: WorkoutInfo
    lateinit var videoChapterDetail: VideoChapterDetail
    lateinit var exoCoursePlayer: ExoPlayer
    private var section: List<Double> = ArrayList()

    // Ends the running session and opens the result screen for the current mode.
    fun jump() {
        // Cleared on every exit so the flag starts false for the next session.
        onlyOnce = false
        // Disposing both subscriptions first stops further emissions from reaching views of an
        // activity that is about to finish.
        disposable?.let { if (!it.isDisposed) it.dispose() }
        disposableCourse?.let { if (!it.isDisposed) it.dispose() }
        when (SportStateMachine.mode) {
            SportStateMachine.Mode.REST -> {
                TODO()
            }
            SportStateMachine.Mode.EASE -> {
                // Unlike the other finishing modes, EASE leaves SportStateMachine.status
                // unchanged.
                ui.startActivity<ResultActivity>()
                ui.owner.finish()
            }
            SportStateMachine.Mode.WORKOUT -> {
                SportStateMachine.status = SportStateMachine.SportState.STOP
                val process = currentWorkout.progress
                ui.startActivity<ResultActivity>(Pair("result", WorkoutResult(workoutInfo, currentContentPosition, process)))
                ui.owner.finish()
            }
            SportStateMachine.Mode.COURSE -> {
                SportStateMachine.status = SportStateMachine.SportState.STOP
                // The player is released before this activity finishes, so it must not be used
                // after this point.
                exoCoursePlayer.release()
                // Time left in the current section, e.g. duration 300 minus progress 120 gives
                // 180.
                val integral = videoChapterDetail.section[currentCoursePosition].duration - currentCourseProgress
                ui.startActivity<ResultActivity>(Pair("result", CourseResult(videoChapterDetail, currentCoursePosition, integral)))
                ui.owner.finish()
            }
            SportStateMachine.Mode.COMPETITION -> {
                // If section was never reassigned, this uploads an empty list.
                ui.owner.presenter.upload(section, competitionType)
                SportStateMachine.status = SportStateMachine.SportState.STOP
                // The result carries the progress text exactly as displayed, not a parsed number.
                ui.startActivity<ResultActivity>(Pair("result", CompetitionResult(competitionId, competitionType, currentProgress.text.toString())))
                ui.owner.finish()
            }
            SportStateMachine.Mode.ADVENTURE -> {
                SportStateMachine.status = SportStateMachine.SportState.STOP
                val quest = mutableListOf<AdventureResult.Quest>()
                (normal as MobiView).rv.quests.forEach {
                    quest.add(AdventureResult.Quest(it.finished, it.eventType))
                }
                // Completion is reported only above 0.99, so 0.995 counts but exactly 0.99 does
                // not. The result screen still gets the raw progress.
                if ((normal as MobiView).rv.progress > 0.99) {
                    ui.owner.presenter.adventureComplete(adventureMapInfo.record.id)
                }
                ui.startActivity<ResultActivity>(Pair("result", AdventureResult(adventureTypeInfo, adventureMapInfo, (normal as MobiView).rv.progress, times, quest)))
                ui.owner.finish()
            }
            SportStateMachine.Mode.SMART -> {
                SportStateMachine.status = SportStateMachine.SportState.STOP
                ui.startActivity<ResultActivity>()
                ui.owner.finish()
            }
            SportStateMachine.Mode.GAME -> {
                ui.owner.presenter.gameUpload(game3DView.score)
                SportStateMachine.status = SportStateMachine.SportState.STOP
                // A new record is flagged only when the score is strictly above the shown best:
                // 120 against a shown 120 gives false.
                ui.startActivity<ResultActivity>(Pair("result", GameResult(game3DView.score, game3DView.score > highestScore.text.toString().toInt())))
                ui.owner.finish()
            }
            else -> {
            }
        }
    }
}
