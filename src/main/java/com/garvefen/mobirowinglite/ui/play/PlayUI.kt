package com.garvefen.mobirowinglite.ui.play

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.AdventureMapInfo
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import com.garvefen.mobirowinglite.data.response.RoomSync
import com.garvefen.mobirowinglite.data.response.VideoChapterDetail
import com.garvefen.mobirowinglite.data.response.WorkoutInfo
import com.garvefen.mobirowinglite.view.BezierView
import com.garvefen.mobirowinglite.view.CDDDView
import com.garvefen.mobirowinglite.view.CompetitionView
import com.garvefen.mobirowinglite.view.CountDownView
import com.garvefen.mobirowinglite.view.FView
import com.garvefen.mobirowinglite.view.GameDDDView
import com.garvefen.mobirowinglite.view.PolygonView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.properties.Delegates
import org.jetbrains.anko.AnkoContext

/**
 * View half of the play screen contract. It is built by injection with no arguments, so every view
 * field below is filled in later, and reading a lateinit one before that throws.
 */
class PlayUI @Inject
constructor() : PlayContract.View {
    lateinit var img: View
    private lateinit var normal: ViewGroup
    private var blue: ViewGroup? = null
    private lateinit var professional: LinearLayout
    // Both lists are fixed instances whose contents are changed in place and never replaced.
    private val smartBars: MutableList<SeekBar> = mutableListOf()
    private val smartSpeedBars: MutableList<SeekBar> = mutableListOf()
    // Read once when this object is built, so later changes to Mobi.resistance are not seen here.
    private val defaultRes = Mobi.resistance

    //视图切换
    private var mode: Int by Delegates.observable(0) { _, _, n ->
        //视图切换
        when (n) {
            // The callback runs on every assignment, even of the same value, but not for the
            // initial 0. Visibility stays as inflated until mode is first set, and normal and
            // professional must already be assigned by then or the lateinit read throws.
            0 -> {
                //video
                normal.visibility = VISIBLE
                professional.visibility = GONE
            }
            //competition
            4 -> {
                // Neither panel is shown in this mode.
                normal.visibility = GONE
                professional.visibility = GONE
            }
            //professional
            in 5..6 -> {
                normal.visibility = GONE
                professional.visibility = VISIBLE
            }
            else -> {
                // Any value not matched above, including negatives and 1 to 3, falls back to the
                // normal layout.
                normal.visibility = VISIBLE
                professional.visibility = GONE
            }
        }
    }
    private var ui: AnkoContext<PlayActivity>? = null
    private var workoutInfo: WorkoutInfo? = null
    private var adventureMapInfo: AdventureMapInfo? = null
    private var adventureTypeInfo: AdventureTypeInfo? = null
    private var smartRes: TextView? = null
    private var smartSpeed: TextView? = null
    private lateinit var modeText: TextView
    private lateinit var res: TextView
    private var res2: TextView? = null
    private lateinit var time: TextView
    private lateinit var real: PlayerView
    private lateinit var exoCoursePlayer: ExoPlayer
    private lateinit var videoChapterDetail: VideoChapterDetail
    private lateinit var competitionId: String
    private var pause: Boolean = false
    private var distances = .0
    private var emWatt: Double = .0
    private var emSpeed: Double = .0
    private var emRPM: Double = .0
    private var emResistance: Int = 0
    private var currentContentPosition: Int = 0
    private var currentContentDistance: Double = .0
    private var currentContentStrokes: Int = 0
    private var currentCoursePosition: Int = 0
    private var currentPosition: Int = 0
    private var currentProgress: TextView? = null
    private var currentWorkout: SeekBar? = null
    private var previousWorkout: SeekBar? = null
    private var nextWorkout: SeekBar? = null
    private var contentValues: MutableList<Double> = mutableListOf()
    private var currentContent: TextView? = null
    private var backTime: TextView? = null
    private var previousContentText: TextView? = null
    private var currentContentText: TextView? = null
    private var nextContentText: TextView? = null
    private var times: Int = 0
    private var competitionType: Int = -1
    private var currentCourseProgress: Int = 0
    private var nextCoursePreview: ImageView? = null
    private var nextCourseTitle: TextView? = null
    private var nextCourseSection: TextView? = null
    private var currentContentTime: Int = 0
    private var section: MutableList<Double> = mutableListOf()
    private var onlyOnce: Boolean = true
    private var strokes: TextView? = null
    private var distance: TextView? = null
    private var speed: TextView? = null
    private var calories: TextView? = null
    private var power: TextView? = null
    private var rpmView: TextView? = null
    private var heartRate: TextView? = null
    private var fText: TextView? = null
    private var strokeEnergy: TextView? = null
    private var strokeDistance: TextView? = null
    private var work: TextView? = null
    private var speedUnit: TextView? = null
    private var pullTime: TextView? = null
    private var pullLength: TextView? = null
    private var disposable: Disposable? = null
    private var disposableCourse: Disposable? = null
    private var maxF: TextView? = null
    private var avgF: TextView? = null
    private var highestScore: TextView? = null
    // Also a snapshot taken at construction, from SportStateMachine.resistance, and kept apart
    // from defaultRes.
    private var currentRes: Int = SportStateMachine.resistance
    private var resViews: MutableList<View> = mutableListOf()
    private var resControlView: View? = null
    private var hexagon: PolygonView? = null
    private var fView: FView? = null
    private var bezierView: BezierView? = null
    private var firstView: CDDDView? = null
    private var myCompetitionView: CDDDView? = null
    private var competitionView: CompetitionView? = null
    private var countDownView: CountDownView? = null
    private var game3DView: GameDDDView? = null
    private var fifthView: CDDDView? = null
    private var roomSync: RoomSync? = null
    private var target: Int = -1

}
