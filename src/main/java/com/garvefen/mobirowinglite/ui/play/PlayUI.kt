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
import com.garvefen.result.data.response.VideoChapterDetail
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
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.GridLayout
import com.garvefen.mobirowinglite.R
import com.garvefen.database.db.DeviceType
import com.garvefen.result.ext.topBottomBackground
import com.garvefen.fitnessbase.ext.setDrawableEnd
import com.garvefen.fitnessbase.ext.drawableStart
import com.garvefen.base.ext.setDrawablePadding
import com.garvefen.sport.utils.trainingProgressLayer
import com.garvefen.result.ext.radiusShapeAndStroke
import com.garvefen.sport.utils.radiusShape
import com.garvefen.mobirowinglite.res.white
import com.garvefen.mobirowinglite.view.MobiView
import com.garvefen.mobirowinglite.view.RiverView
import com.garvefen.mobirowinglite.view.SportEllipticalView
import com.garvefen.mobirowinglite.view.SportSpinningView
import com.garvefen.mobirowinglite.view.Track3DView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.button
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onTouch
import org.jetbrains.anko.seekBar
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.space
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.toast
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.withAlpha
import org.jetbrains.anko.wrapContent
import android.view.ViewManager
import android.widget.FrameLayout
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.event.ResEvent
import com.garvefen.sport.utils.endPairColorSize
import com.garvefen.fitnessbase.ext.toString
import com.garvefen.base.ext.toString
import com.garvefen.sport.utils.tripleColorSize
import com.garvefen.mobirowinglite.res.bright_gray
import com.garvefen.mobirowinglite.res.malibu
import com.garvefen.mobirowinglite.res.trainingProgressLayer
import org.jetbrains.anko.sp
import kotlin.math.max
import kotlin.math.min
import com.garvefen.mobirowinglite.service.MusicService
import com.garvefen.mobirowinglite.ui.result.ResultActivity
import kotlin.random.Random
import org.jetbrains.anko.startActivity
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.garvefen.mobirowinglite.event.GameEvent
import com.garvefen.mobirowinglite.ext.toDecimalFormat
import kotlin.math.pow
import org.jetbrains.anko.*
import com.garvefen.mobirowinglite.data.result.AdventureResult
import com.garvefen.mobirowinglite.data.result.CompetitionResult
import com.garvefen.mobirowinglite.data.result.CourseResult
import com.garvefen.mobirowinglite.data.result.GameResult
import com.garvefen.mobirowinglite.data.result.WorkoutResult

/**
 * Injected with no arguments, so a fresh instance holds no views or mode data. All of that is read
 * from the activity intent and SportStateMachine when createView runs.
 */
class PlayUI @Inject
constructor() : PlayContract.View {
    lateinit var img: View
    // The mode-specific center view chosen in createView. Adventure code later casts it to
    // MobiView, which works only because createView builds a MobiView in that mode.
    lateinit var normal: ViewGroup
    private lateinit var blue: ViewGroup
    // Assigned only when deviceType is ROWING_MACHINE. The mode observer writes its visibility, so
    // mode may be changed only after createView has run on that device.
    lateinit var professional: LinearLayout
    // Filled by smartBar, which inserts each new bar at index 0. After the 30 calls in SMART mode,
    // index 0 is the last bar created, the bottom one, and index 15 is the 15th created, the one
    // drawn with the white track.
    private val smartBars: MutableList<SeekBar> = mutableListOf()
    // Same reverse ordering as smartBars, filled by smartSpeedBar for the speed column.
    private val smartSpeedBars: MutableList<SeekBar> = mutableListOf()
    // Read once when the instance is constructed, so later changes to Mobi.resistance don't move
    // the SMART mode baseline computed from it.
    private val defaultRes = Mobi.resistance

    //视图切换
    var mode: Int by Delegates.observable(0) { _, _, n ->
        //视图切换
        when (n) {
            // Each assignment to mode toggles the two center panels: 0 and any value outside 4 to
            // 6 show normal, 4 hides both, and 5 or 6 show professional. The handler runs only on
            // assignment, so the initial 0 is never passed through it; createView reads mode
            // directly instead.
            0 -> {
                //video
                normal.visibility = VISIBLE
                professional.visibility = GONE
            }
            //competition
            4 -> {
                normal.visibility = GONE
                professional.visibility = GONE
            }
            //professional
            in 5..6 -> {
                normal.visibility = GONE
                professional.visibility = VISIBLE
            }
            else -> {
                normal.visibility = VISIBLE
                professional.visibility = GONE
            }
        }
    }
    // Kept from createView so the formatting helpers, the update methods and the dialog can reach
    // the context, the activity and its presenter.
    private lateinit var ui: AnkoContext<PlayActivity>
    // Set only in WORKOUT mode. Like the other lateinit fields here, reading it before assignment
    // throws UninitializedPropertyAccessException.
    private lateinit var workoutInfo: WorkoutInfo
    // Both adventure objects are set only in ADVENTURE mode, from the intent extras.
    private lateinit var adventureMapInfo: AdventureMapInfo
    private lateinit var adventureTypeInfo: AdventureTypeInfo
    private lateinit var smartRes: TextView
    private lateinit var smartSpeed: TextView
    lateinit var modeText: TextView
    lateinit var res: TextView
    lateinit var res2: TextView
    lateinit var time: TextView
    lateinit var real: PlayerView
    lateinit var exoCoursePlayer: ExoPlayer
    lateinit var videoChapterDetail: VideoChapterDetail
    lateinit var competitionId: String
    // Mirrors whether the state machine is in PAUSE. Only the EASE and SMART update branches
    // refresh it.
    internal var pause: Boolean = false
    // Distance from the previous showDeviceData call. Each device branch assigns it only near its
    // end, so the checks that run earlier in the same call see the last call's value.
    private var distances = .0
    // Bike and elliptical readings cached from the latest update. emRPM is also read by the fView
    // refreshes in the competition, workout and easy branches.
    private var emWatt: Double = .0
    private var emSpeed: Double = .0
    private var emRPM: Double = .0
    private var emResistance: Int = 0
    // Index of the active workout segment. It reaches contentValues.size after the last segment
    // fills, which the workout branches treat as the signal to call jump.
    private var currentContentPosition: Int = 0
    // Distance and stroke count saved at the previous update. They turn running totals into
    // per-update increments for distance-based and stroke-based segments.
    private var currentContentDistance: Double = .0
    private var currentContentStrokes: Int = 0
    // Index of the course section now playing. nextCourse increments it, and jump reports it in
    // the CourseResult.
    var currentCoursePosition: Int = 0
    private var currentPosition: Int = 0
    private lateinit var currentProgress: TextView
    private lateinit var currentWorkout: SeekBar
    private lateinit var previousWorkout: SeekBar
    private lateinit var nextWorkout: SeekBar
    // One entry per workout segment of type 1 to 4. Each entry is the segment value scaled by the
    // amount the update adds per unit, so it doubles as that segment's seek bar max.
    private var contentValues: MutableList<Double> = mutableListOf()
    private lateinit var currentContent: TextView
    private lateinit var backTime: TextView
    private lateinit var previousContentText: TextView
    private lateinit var currentContentText: TextView
    private lateinit var nextContentText: TextView
    // Elapsed seconds, copied from the state machine at the start of each showDeviceData call.
    // Competition, course, workout, game and SMART modes use it as their clock.
    private var times: Int = 0
    // Read from the intent extra "type" and -1 when the extra is absent. The update code selects
    // goals, target schedules and progress text by this value.
    var competitionType: Int = -1
    // Seconds left in the current course section. The course update lowers it by the seconds since
    // the last call and never below 0, and nextCourse resets it to the next section's duration.
    private var currentCourseProgress: Int = 0
    private lateinit var nextCoursePreview: ImageView
    private lateinit var nextCourseTitle: TextView
    private lateinit var nextCourseSection: TextView
    // The value of times at the previous update. The difference times - currentContentTime is the
    // number of seconds to credit, and a difference of zero marks a repeated call within the same
    // second.
    private var currentContentTime: Int = 0
    private var section: MutableList<Double> = mutableListOf()
    // Guard that lets each end condition open the result screen only once. jump and several mode
    // branches clear it, and once it is false the EASE and WORKOUT branches return early.
    private var onlyOnce: Boolean = true
    private lateinit var strokes: TextView
    private lateinit var distance: TextView
    private lateinit var speed: TextView
    private lateinit var calories: TextView
    private lateinit var power: TextView
    private lateinit var rpmView: TextView
    private lateinit var heartRate: TextView
    private lateinit var fText: TextView
    private lateinit var strokeEnergy: TextView
    private lateinit var strokeDistance: TextView
    private lateinit var work: TextView
    private lateinit var speedUnit: TextView
    private lateinit var pullTime: TextView
    private lateinit var pullLength: TextView
    // Subscription of the start countdown built in createView. jump disposes it if it is still
    // active.
    private var disposable: Disposable? = null
    // Subscription of the between-sections countdown started by nextCourse, also disposed by jump.
    private var disposableCourse: Disposable? = null
    private lateinit var maxF: TextView
    private lateinit var avgF: TextView
    private lateinit var highestScore: TextView
    // Resistance level last applied through changeRes, clamped to 1..24. It starts from
    // SportStateMachine.resistance at construction time.
    var currentRes: Int = SportStateMachine.resistance
    // The 24 level bars of the resistance control in top-to-bottom order, so index 0 is the widest
    // bar and index 23 the narrowest.
    var resViews: MutableList<View> = mutableListOf()
    lateinit var resControlView: View
    // Built only for a rowing machine. The bike and elliptical branch checks isInitialized before
    // calling it.
    private lateinit var hexagon: PolygonView
    private lateinit var fView: FView
    private lateinit var bezierView: BezierView
    private lateinit var firstView: CDDDView
    private lateinit var myCompetitionView: CDDDView
    private lateinit var competitionView: CompetitionView
    private lateinit var countDownView: CountDownView
    private lateinit var game3DView: GameDDDView
    private lateinit var fifthView: CDDDView
    // Last room state passed to showRoomSync.
    private var roomSync: RoomSync? = null
    // Tempo target passed to the hexagon outside workout and course modes. It is -1 until a rowing
    // competition update sets it.
    var target: Int = -1









    // Builds the whole screen in one pass and returns the root view. It first reads the mode's
    // extras from the intent and calls the presenter, because later parts of the layout read those
    // values, such as workoutInfo, videoChapterDetail and the adventure info, while being built.
    // Views needed by later updates are stored in fields as they are created, and changeRes runs
    // last because it writes to views built along the way.
    override fun createView(ui: AnkoContext<PlayActivity>): View = with(ui) {
        this@PlayUI.ui = ui
        // Moves the state machine through STOP before PRE_START, so PRE_START is always entered
        // from STOP. The countdown built further down checks for PRE_START to decide whether it is
        // shown.
        if (SportStateMachine.status != SportStateMachine.SportState.STOP) {
            SportStateMachine.status = SportStateMachine.SportState.STOP
        }
        SportStateMachine.status = SportStateMachine.SportState.PRE_START
        when (SportStateMachine.mode) {
            SportStateMachine.Mode.REST -> TODO()
            SportStateMachine.Mode.EASE -> Unit
            SportStateMachine.Mode.WORKOUT -> {
                val workoutInfo = owner.intent.getParcelableExtra<WorkoutInfo>("workout_info")
                this@PlayUI.workoutInfo = workoutInfo
                owner.presenter.recentModeUpload(workoutInfo.id)
                // Converts each segment into seek bar units. The update code adds 500 per elapsed
                // second for types 1 and 3, 180 per unit of distance for type 2 and 1500 per
                // stroke for type 4. A type 1 segment with value 60 therefore gets a max of 30000
                // and fills after 60 seconds. Segments of any other type add no entry, which
                // shifts the indexes of contentValues against workoutInfo.content.
                workoutInfo.content.forEach {
                    when (it.type) {
                        1 -> contentValues.add(it.value * 500)
                        2 -> contentValues.add(it.value * 180)
                        3 -> contentValues.add(it.value * 500)
                        4 -> contentValues.add(it.value * 500 * 3)
                    }
                }
            }
            SportStateMachine.Mode.COMPETITION -> {
                competitionId = owner.intent.getStringExtra("id")
                competitionType = owner.intent.getIntExtra("type", -1)
                owner.presenter.recentModeUpload(competitionType)
                owner.presenter.roomSync(competitionId, competitionType)
            }
            SportStateMachine.Mode.ADVENTURE -> {
                adventureMapInfo = owner.intent.getParcelableExtra("adventureMapInfo")
                adventureTypeInfo = owner.intent.getParcelableExtra("adventureTypeInfo")
                owner.presenter.recentModeUpload(adventureMapInfo.record.id)
            }
            SportStateMachine.Mode.COURSE -> {
                videoChapterDetail = owner.intent.getParcelableExtra("video_chapter_detail")
                // The course countdown starts from the first section's duration, and the course
                // update lowers it from there.
                currentCourseProgress = videoChapterDetail.section.first().duration
                owner.presenter.recentModeUpload(owner.intent.getStringExtra("content"))
            }
            SportStateMachine.Mode.SMART -> {
                owner.presenter.recentModeUpload()
            }
            SportStateMachine.Mode.GAME -> {
                owner.presenter.recentModeUpload()
                // jump later compares the game score against the highestScore text, which reads
                // "0" until showHighestScore writes a value.
                owner.presenter.gameHighestScore()
            }
        }
        verticalLayout {
            backgroundColorResource = R.color.ebony_clay

            // Lets children draw past their own bounds. The bottom row relies on this for the
            // negative top margin of its center view.
            clipChildren = false

            verticalLayout {
                // The header gradient is chosen by device type, and any other device falls back to
                // a single fuchsia color.
                background = when (SportStateMachine.deviceType) {
                    DeviceType.ROWING_MACHINE -> ui.ctx.topBottomBackground(R.color.play_blue, R.color.play_dodger_blue)
                    DeviceType.BIKE -> ui.ctx.topBottomBackground(R.color.mexican_red, R.color.chestnut_rose)
                    DeviceType.ELLIPTICAL_MACHINE -> ui.ctx.topBottomBackground(R.color.governor_bay, R.color.cornflower_blue)
                    else -> ui.ctx.topBottomBackground(R.color.fuchsia, R.color.fuchsia)
                }
                // Adventure mode replaces the gradient with the map's sidebar color. The stored
                // hex digits get a "#" prefix first, and Color.parseColor throws
                // IllegalArgumentException if they don't form a valid color.
                if (SportStateMachine.mode == SportStateMachine.Mode.ADVENTURE) {
                    backgroundColor = Color.parseColor("#" + adventureTypeInfo.adventure_info.sidebar_color)
                }

                frameLayout {
                    imageView {
                        imageResource = R.drawable.ic_icon_top_01
                        horizontalPadding = dip(12)
                        onClick {
                        }
                    }.lparams {
                        gravity = Gravity.CENTER_VERTICAL
                    }

                    textView {
                        text = when (SportStateMachine.mode) {
                            SportStateMachine.Mode.REST -> TODO()
                            SportStateMachine.Mode.EASE -> "自由模式"
                            SportStateMachine.Mode.WORKOUT -> workoutInfo.title
                            SportStateMachine.Mode.COMPETITION -> "比赛模式"
                            SportStateMachine.Mode.ADVENTURE -> "冒险模式"
                            SportStateMachine.Mode.COURSE -> videoChapterDetail.chapter_title.first().title
                            SportStateMachine.Mode.SMART -> "智控模式"
                            SportStateMachine.Mode.GAME -> "星空漫步"
                        }
                        textColorResource = R.color.white
                        textSize = 16f
                        ellipsize = TextUtils.TruncateAt.MIDDLE
                        maxEms = 8
                        singleLine = true
                    }.lparams {
                        gravity = Gravity.CENTER
                    }
                    // The view-mode label exists only on a rowing machine. It is chosen from mode,
                    // which is still 0 when createView runs.
                    if (SportStateMachine.deviceType == DeviceType.ROWING_MACHINE) {
                        modeText = textView {
                            text = when (mode) {
                                0 -> "普通"
                                1 -> "专业"
                                2 -> "实景"
                                else -> TODO()
                            }
                            textSize = 12f
                            textColorResource = R.color.white_05
                            setDrawableEnd(R.drawable.ic_icon_top_07)
                            gravity = Gravity.CENTER_VERTICAL
                            horizontalPadding = dip(14)

                            onClick {
                            }
                        }.lparams {
                            gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        }
                    }
                }.lparams(matchParent, dip(44)) {
                    // A top margin equal to the status bar height keeps the 44 dp title bar below
                    // the status bar.
                    topMargin = QMUIDisplayHelper.getStatusBarHeight(ui.ctx)
                }

                linearLayout {
                    topPadding = dip(16)
                    // The first column of the info row depends on mode. Each branch stores the
                    // views its update code writes later, such as currentProgress, currentContent
                    // and the workout bars.
                    when (SportStateMachine.mode) {
                        SportStateMachine.Mode.REST -> TODO()
                        SportStateMachine.Mode.EASE -> {
                            // Rowing and any other type that is neither bike nor elliptical get
                            // the animated boat. Bike and elliptical get their own device view
                            // with the same 121 dp height and start margin.
                            if (SportStateMachine.deviceType != DeviceType.ELLIPTICAL_MACHINE
                                    && SportStateMachine.deviceType != DeviceType.BIKE) {
                                // Rowing boat with animated oars
                                linearLayout {
                                    gravity = Gravity.CENTER_VERTICAL

                                    imageView {
                                        imageResource = R.drawable.ic_boat_oar_2
                                        startAnimation(AnimationUtils.loadAnimation(ui.ctx, R.anim.left_top))
                                    }.lparams {
                                        // Negative margins pull each oar 10 dp into the boat image
                                        // on its side.
                                        marginEnd = dip(-10)
                                    }

                                    imageView {
                                        imageResource = R.drawable.ic_boat
                                    }

                                    imageView {
                                        imageResource = R.drawable.ic_boat_oar_1
                                        startAnimation(AnimationUtils.loadAnimation(ui.ctx, R.anim.right_top))
                                    }.lparams {
                                        marginStart = dip(-10)
                                    }
                                }.lparams(width = 0, height = dip(121), weight = 1f) {
                                    marginStart = dip(43)
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                            } else {
                                val deviceView: ViewGroup = if (SportStateMachine.deviceType == DeviceType.BIKE) {
                                    ankoView({ SportSpinningView(it) }, theme = 0) {}
                                } else {
                                    ankoView({ SportEllipticalView(it) }, theme = 0) {}
                                }
                                deviceView.lparams(width = 0, height = dip(121), weight = 1f) {
                                    marginStart = dip(43)
                                }
                            }
                        }
                        SportStateMachine.Mode.ADVENTURE -> {
                            verticalLayout {
                                gravity = Gravity.CENTER
                                // The image, counter and caption views are handed to RiverView's
                                // shared fields, so they are updated from there rather than from
                                // this class.
                                imageView {
                                    setImageResource(R.mipmap.ques)
                                }.lparams(dip(48), dip(48))
                                    .also {
                                        RiverView.eventImageView = it
                                    }
                                linearLayout {
                                    textView {
                                        textSize = 12f
                                        textColor = Color.WHITE.withAlpha(127)
                                        // An invisible copy of the unit takes the same width as
                                        // the visible unit on the right, which keeps the number
                                        // centered between them.
                                        alpha = 0F
                                        text = "m"
                                    }

                                    textView {
                                        textSize = 22f
                                        textColor = Color.WHITE
                                        text = "0"
                                    }.also {
                                        RiverView.eventTitleView = it
                                    }

                                    textView {
                                        textSize = 12f
                                        textColor = Color.WHITE.withAlpha(127)
                                        text = "m"
                                    }
                                }.lparams()

                                textView {
                                    gravity = Gravity.CENTER
                                    textSize = 12f
                                    textColor = Color.WHITE
                                    text = "到达下一事件"
                                }.also {
                                    RiverView.eventDetailView = it
                                }
                            }.lparams(width = 0, weight = 1f) {
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }
                        // Three rows of bars show the next, current and previous segments from top
                        // to bottom. Touches on the bars are swallowed, so they only display
                        // progress.
                        SportStateMachine.Mode.WORKOUT -> {
                            verticalLayout {
                                linearLayout {
                                    gravity = Gravity.CENTER_VERTICAL

                                    imageView {
                                        imageResource = R.drawable.ic_icon_top_24
                                    }

                                    verticalLayout {
                                        linearLayout {
                                            currentProgress = textView {
                                                textSize = 16f
                                                textColorResource = R.color.white
                                                horizontalPadding = dip(3)
                                            }

                                            currentContent = textView {
                                                textSize = 10f
                                                textColorResource = R.color.white
                                                horizontalPadding = dip(5)
                                                gravity = Gravity.CENTER_VERTICAL
                                            }
                                        }

                                        textView {
                                            text = "剩余"
                                            textSize = 11f
                                            textColorResource = R.color.white
                                            horizontalPadding = dip(3)
                                        }
                                    }
                                }

                                linearLayout {
                                    nextContentText = textView {
                                        text = "2"
                                        textColorResource = R.color.white
                                        textSize = 10f
                                        gravity = Gravity.CENTER_VERTICAL
                                        horizontalPadding = dip(3)

                                        // The next-segment label is visible only when a second
                                        // segment exists. INVISIBLE rather than GONE keeps the
                                        // row's spacing.
                                        visibility = if (contentValues.size > 1) View.VISIBLE else View.INVISIBLE
                                    }

                                    // Each bar's width is its segment's share of the largest
                                    // segment, times 100 dp. With values [30000, 60000], the next
                                    // bar is 60000 / 60000 × 100 = 100 dp wide and the current bar
                                    // 50 dp, both 6 dp high.
                                    nextWorkout = seekBar {
                                        alpha = .5f
                                        horizontalPadding = 0
                                        // Track color follows the next segment's type: flamingo
                                        // for 1, electric violet for 2, shamrock for 3 and malibu
                                        // for 4 or anything else. It is white when there is no
                                        // next segment.
                                        progressDrawable = ui.trainingProgressLayer(R.color.white, if (contentValues.size > 1) {
                                            when (workoutInfo.content[1].type) {
                                                1 -> R.color.flamingo
                                                2 -> R.color.electric_violet
                                                3 -> R.color.shamrock
                                                4 -> R.color.malibu_2
                                                else -> R.color.malibu_2
                                            }
                                        } else R.color.white)
                                        thumb = null
                                        max = if (contentValues.size > 1) contentValues[1].roundToInt() else 0
                                        onTouch(returnValue = true) { _, _ -> }
                                    }.lparams(width = dip((contentValues.let {
                                        if (it.size > 1) it[1] else 0.0
                                    } / contentValues.max()!! * 100).toFloat()), height = dip(6)) {
                                        verticalMargin = dip(4)
                                    }
                                }.lparams(width = matchParent)

                                linearLayout {
                                    currentContentText = textView {
                                        text = "1"
                                        textColorResource = R.color.white
                                        textSize = 10f
                                        gravity = Gravity.CENTER_VERTICAL
                                        horizontalPadding = dip(3)
                                    }

                                    currentWorkout = seekBar {
                                        horizontalPadding = 0
                                        progressDrawable = ui.trainingProgressLayer(R.color.white, if (contentValues.size > 0) {
                                            when (workoutInfo.content[0].type) {
                                                1 -> R.color.flamingo
                                                2 -> R.color.electric_violet
                                                3 -> R.color.shamrock
                                                4 -> R.color.malibu_2
                                                else -> R.color.malibu_2
                                            }
                                        } else R.color.white)
                                        thumb = null
                                        // first() and contentValues.max()!! both fail on an empty
                                        // list, so WORKOUT mode needs at least one segment of type
                                        // 1 to 4.
                                        max = contentValues.first().roundToInt()
                                        onTouch(returnValue = true) { _, _ -> }
                                    }.lparams(width = dip((contentValues.first() / contentValues.max()!! * 100).toFloat()), height = dip(6)) {
                                        verticalMargin = dip(4)
                                    }
                                }.lparams(width = matchParent)

                                linearLayout {
                                    previousContentText = textView {
                                        text = ""
                                        textColorResource = R.color.white
                                        textSize = 10f
                                        gravity = Gravity.CENTER_VERTICAL
                                        horizontalPadding = dip(3)
                                    }

                                    // The previous bar starts empty. It receives its max, full
                                    // progress and layout params from the current bar each time a
                                    // segment completes.
                                    previousWorkout = seekBar {
                                        horizontalPadding = 0
                                        progressDrawable = ui.trainingProgressLayer(R.color.white, R.color.heliotrope)
                                        thumb = null
                                        max = if (contentValues.size < 0) contentValues[-1].roundToInt() else 0
                                        onTouch(returnValue = true) { _, _ -> }
                                    }.lparams(width = dip((contentValues.let {
                                        if (contentValues.size < 0) contentValues[-1] else 0.0
                                    } / contentValues.max()!! * 100).toFloat()), height = dip(6)) {
                                        verticalMargin = dip(4)
                                    }
                                }.lparams(width = matchParent)

                            }.lparams(width = 0, height = dip(121), weight = 1f) {
                                marginStart = dip(43)
                                topMargin = dip(16)
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }
                        SportStateMachine.Mode.COMPETITION -> {
                            verticalLayout {
                                gravity = Gravity.CENTER_VERTICAL

                                linearLayout {
                                    gravity = Gravity.CENTER_VERTICAL
                                    imageView {
                                        imageResource = R.drawable.ic_icon_top_24
                                    }

                                    // Starts as "0" because the update code for competition types
                                    // 4 to 6 parses this text as a Double and adds to it.
                                    currentProgress = textView {
                                        text = "0"
                                        textSize = 16f
                                        textColorResource = R.color.white
                                        horizontalPadding = dip(3)
                                    }

                                    currentContent = textView {
                                        background = ui.radiusShape(20f, R.color.big_stone)
                                        textSize = 10f
                                        textColorResource = R.color.white
                                        verticalPadding = dip(3)
                                        horizontalPadding = dip(5)
                                    }
                                }.lparams(wrapContent, wrapContent)

                                // Receives progress values for up to five positions from
                                // showRoomSync through refresh, refresh1, refresh2, refresh4 and
                                // refresh5.
                                competitionView = ankoView({ CompetitionView(it) }, theme = 0) {

                                }.lparams(dip(114.8F), wrapContent) {
                                    marginStart = dip(25.3F)
                                    gravity = Gravity.START
                                }
                            }.lparams(width = 0, height = dip(121), weight = 1f) {
                                marginStart = dip(43)
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }
                        SportStateMachine.Mode.COURSE -> {
                            verticalLayout {
                                linearLayout {
                                    gravity = Gravity.CENTER_VERTICAL

                                    imageView {
                                        imageResource = R.drawable.ic_icon_top_24
                                    }

                                    verticalLayout {
                                        currentProgress = textView {
                                            textSize = 16f
                                            textColorResource = R.color.white
                                            horizontalPadding = dip(3)
                                        }

                                        textView {
                                            text = "剩余"
                                            textSize = 11f
                                            textColorResource = R.color.white
                                            horizontalPadding = dip(3)
                                        }
                                    }

                                    currentContent = textView {
                                        textSize = 10f
                                        textColorResource = R.color.white
                                        verticalPadding = dip(3)
                                        horizontalPadding = dip(5)
                                    }
                                }

                                linearLayout {

                                    // Reads section[1] for the preview and the title below, so
                                    // course mode needs a chapter with at least two sections.
                                    // nextCourse later points these views at the section after the
                                    // current one.
                                    nextCoursePreview = imageView {
                                        Glide.with(this).load(videoChapterDetail.section[1].preview_thumbnail).into(this)
                                    }.lparams(dip(57), dip(38))

                                    verticalLayout {
                                        horizontalPadding = dip(15)
                                        nextCourseSection = textView {
                                            text = "下一小节"
                                            textColorResource = R.color.white
                                            textSize = 14f
                                        }
                                        nextCourseTitle = textView {
                                            text = videoChapterDetail.section[1].title
                                            textColorResource = R.color.coral
                                            textSize = 12f
                                        }
                                        onClick {
                                        }
                                    }
                                }
                            }.lparams(width = 0, height = dip(121), weight = 1f) {
                                marginStart = dip(43)
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }
                        // SMART mode shows the spinning view for a bike and the elliptical view
                        // for every other device.
                        SportStateMachine.Mode.SMART -> {
                            val deviceView: ViewGroup = if (SportStateMachine.deviceType == DeviceType.BIKE) {
                                ankoView({ SportSpinningView(it) }, theme = 0) {}
                            } else {
                                ankoView({ SportEllipticalView(it) }, theme = 0) {}
                            }
                            deviceView.lparams(width = 0, height = dip(121), weight = 1f) {
                                marginStart = dip(43)
                            }
                        }
                        SportStateMachine.Mode.GAME -> {
                            verticalLayout {
                                linearLayout {
                                    gravity = Gravity.CENTER_VERTICAL

                                    imageView {
                                        imageResource = R.drawable.ic_icon_top_24
                                    }

                                    currentProgress = textView {
                                        textSize = 16f
                                        textColorResource = R.color.white
                                        horizontalPadding = dip(3)
                                    }
                                }

                                linearLayout {
                                    // The max of 300 matches the 300-second game clock, and the
                                    // GAME update sets progress to the elapsed seconds.
                                    currentWorkout = seekBar {
                                        horizontalPadding = 0
                                        progressDrawable = ui.trainingProgressLayer(R.color.white, R.color.heliotrope)
                                        thumb = null
                                        max = 300
                                        onTouch(returnValue = true) { _, _ -> }
                                    }.lparams(width = dip(100), height = dip(6)) {
                                        verticalMargin = dip(4)
                                    }
                                }.lparams(width = matchParent)
                            }.lparams(width = 0, height = dip(121), weight = 1f) {
                                marginStart = dip(43)
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }
                    }

                    // The second column shows adventure item views, the game score with the stored
                    // best, or, for every other mode, the live force or power value with its
                    // graph.
                    when (SportStateMachine.mode) {
                        SportStateMachine.Mode.ADVENTURE -> {
                            verticalLayout {
                                gravity = Gravity.CENTER
                                imageView {
                                    setImageResource(R.mipmap.ques)
                                }.lparams(dip(48), dip(48))
                                    .also {
                                        RiverView.itemImageView = it
                                    }
                                linearLayout {
                                    textView {
                                        textSize = 22f
                                        textColor = Color.WHITE
                                        text = "0"
                                    }.also {
                                        RiverView.itemTitleView = it
                                    }
                                }.lparams()

                                textView {
                                    gravity = Gravity.CENTER
                                    textSize = 12f
                                    textColor = Color.WHITE
                                    text = "到达下一事件"
                                }.also {
                                    RiverView.itemDetailView = it
                                }
                            }.lparams(width = 0, weight = 1f)
                        }
                        SportStateMachine.Mode.GAME -> {
                            verticalLayout {
                                linearLayout {
                                    imageView {

                                        imageResource = R.drawable.ic_icon_dc_04
                                    }

                                    verticalLayout {
                                        fText = textView {
                                            typeface = Mobi.type
                                            text = "0"
                                            textColorResource = R.color.white
                                            textSize = 22f
                                        }

                                        textView {
                                            text = "当前得分"
                                            textColorResource = R.color.white
                                            textSize = 12f
                                        }

                                        highestScore = textView {
                                            typeface = Mobi.type
                                            text = "0"
                                            textColorResource = R.color.white
                                            textSize = 12f
                                        }

                                        textView {
                                            text = "历史最高得分"
                                            textColorResource = R.color.white
                                            textSize = 10f
                                        }
                                    }
                                }

                            }.lparams(width = 0, height = dip(121), weight = 1f)
                        }
                        else -> {
                            verticalLayout {
                                linearLayout {
                                    imageView {
                                        imageResource = R.drawable.ic_icon_top_25
                                    }
                                    verticalLayout {
                                        fText = textView {
                                            typeface = Mobi.type
                                            text = "0"
                                            textColorResource = R.color.white
                                            textSize = 22f
                                        }
                                        textView {
                                            // The caption under the value depends on the device:
                                            // 拉力 for a rowing machine and 功率 for anything else.
                                            text = if (SportStateMachine.deviceType == DeviceType.ROWING_MACHINE) "拉力" else "功率"
                                            textColorResource = R.color.white
                                            textSize = 11f
                                        }
                                    }
                                }

                                frameLayout {
                                    // The graph view is built only in this default branch, so
                                    // adventure and game modes have no fView. Updates check
                                    // isInitialized or use safe calls before touching it.
                                    fView = ankoView({ FView(it) }, theme = 0) {

                                    }.lparams(dip(116.6f), dip(34)) {

                                        leftMargin = dip(6)
                                        gravity = Gravity.BOTTOM
                                    }
                                    imageView {
                                        scaleType = ImageView.ScaleType.FIT_START
                                        setImageResource(R.drawable.ic_di_qx)
                                    }.lparams {
                                        gravity = Gravity.BOTTOM
                                    }
                                }

                                view {
                                    backgroundColorResource = R.color.white
                                }.lparams(width = dip(121), height = dip(1))
                            }.lparams(width = 0, height = dip(121), weight = 1f)
                        }
                    }
                }.lparams(width = matchParent, height = dip(121))

                view {
                    backgroundColorResource = R.color.white_01
                }.lparams(width = matchParent, height = dip(1))

                linearLayout {
                    verticalPadding = dip(16)
                    horizontalPadding = dip(8)

                    // Weights 2, 2, 1, 1 give time and distance twice the width of calories and
                    // heart rate. showDeviceData writes all four texts on every call.
                    time = textView {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }.lparams(width = 0, height = wrapContent, weight = 2f)

                    view {
                        alpha = .1f
                        backgroundColorResource = R.color.white
                    }.lparams(width = dip(1), height = matchParent)

                    distance = textView {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }.lparams(width = 0, height = wrapContent, weight = 2f)

                    view {
                        alpha = .1f
                        backgroundColorResource = R.color.white
                    }.lparams(width = dip(1), height = matchParent)

                    calories = textView {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }.lparams(width = 0, height = wrapContent, weight = 1f)

                    heartRate = textView {
                        gravity = Gravity.CENTER_HORIZONTAL
                        onClick {
                        }
                    }.lparams(width = 0, height = wrapContent, weight = 1f)
                }
            }.lparams(width = matchParent)

            frameLayout {
                background = ui.ctx.topBottomBackground(R.color.ebony_clay, R.color.oxford_blue)

                if (SportStateMachine.deviceType == DeviceType.ROWING_MACHINE) {
                    // Rowing only: a looping, controller-less player for the bundled raw video,
                    // visible only when mode is 2 at build time. playWhenReady is set regardless
                    // of visibility, so playback starts once the source is prepared even while the
                    // view is hidden.
                    real = ankoView({ PlayerView(it) }, theme = 0) {
                        visibility = if (mode != 2) View.GONE else View.VISIBLE
                        setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                        useController = false
                        val exoPlayer = ExoPlayerFactory.newSimpleInstance(ui.ctx)
                        val dataSourceFactory = DefaultDataSourceFactory(ui.ctx, Util.getUserAgent(ui.ctx, "com.garvefen.mobirowinglite"))
                        exoPlayer.prepare(ExtractorMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.rowing)))
                        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
                        exoPlayer.playWhenReady = true
                        player = exoPlayer
                    }

                    // Rowing-only panel of per-stroke and overall stats, visible only when mode is
                    // 1 at build time and toggled by the mode observer later. Each cell starts at
                    // zero through the same formatting helpers that showDeviceData uses.
                    professional = verticalLayout {
                        visibility = if (mode != 1) View.GONE else View.VISIBLE

                        textView {
                            textResource = R.string.play_per_stroke
                            textColorResource = R.color.picton_blue
                            textSize = 13f
                            gravity = Gravity.CENTER_HORIZONTAL
                            padding = dip(4)
                        }

                        gridLayout {
                            // With four columns and explicit column indexes 0 to 3, the eight
                            // cells fill two rows of four in the order they are added.
                            columnCount = 4
                            verticalPadding = dip(4)
                            horizontalPadding = dip(10)
                            maxF = textView {
                                text = maxF(0.0)
                                background = ui.radiusShape(dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams {
                                columnSpec = GridLayout.spec(0, 1f)
                                margin = dip(0.5f)
                            }
                            avgF = textView {
                                text = avgF(0.0)
                                background = ui.radiusShape(dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams {
                                columnSpec = GridLayout.spec(1, 1f)
                                margin = dip(0.5f)
                            }
                            pullTime = textView {
                                text = pullTime(0.0)
                                background = ui.radiusShape(dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams {
                                columnSpec = GridLayout.spec(2, 1f)
                                margin = dip(0.5f)
                            }
                            backTime = textView {
                                text = backTime(0.0)
                                background = ui.radiusShape(dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams {
                                columnSpec = GridLayout.spec(3, 1f)
                                margin = dip(0.5f)
                            }
                            power = textView {
                                text = power(0.0)
                                background = ui.radiusShape(dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams {
                                columnSpec = GridLayout.spec(0, 1f)
                                margin = dip(0.5f)
                            }
                            pullLength = textView {
                                text = pullLength(0.0)
                                background = ui.radiusShape(dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams {
                                columnSpec = GridLayout.spec(1, 1f)
                                margin = dip(0.5f)
                            }
                            strokeDistance = textView {
                                text = strokeDistance(0.0)
                                background = ui.radiusShape(dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams {
                                columnSpec = GridLayout.spec(2, 1f)
                                margin = dip(0.5f)
                            }
                            strokeEnergy = textView {
                                text = strokeEnergy(0.0)
                                background = ui.radiusShape(dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams {
                                columnSpec = GridLayout.spec(3, 1f)
                                margin = dip(0.5f)
                            }
                        }

                        textView {
                            textResource = R.string.play_global
                            textColorResource = R.color.picton_blue
                            textSize = 13f
                            gravity = Gravity.CENTER_HORIZONTAL
                            padding = dip(4)
                        }

                        linearLayout {
                            verticalPadding = dip(4)
                            horizontalPadding = dip(10)
                            strokes = textView {
                                text = strokes(0)
                                background = ui.radiusShape(dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams(width = 0, height = wrapContent, weight = 1f) {
                                margin = dip(0.5f)
                            }
                            work = textView {
                                text = work(0.0)
                                background = ui.radiusShape(dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams(width = 0, height = wrapContent, weight = 1f) {
                                margin = dip(0.5f)
                            }
                        }
                    }.lparams(width = matchParent) {
                        gravity = Gravity.CENTER
                    }
                }

                // The center view by mode. The value is stored in normal, which the mode observer
                // shows or hides and the adventure code casts to MobiView.
                normal = when (SportStateMachine.mode) {
                    SportStateMachine.Mode.REST -> TODO()
                    SportStateMachine.Mode.EASE, SportStateMachine.Mode.WORKOUT -> {
                        frameLayout {
                            ankoView({ Track3DView(it) }, theme = 0) {
                                // The user's avatar is loaded into the track view's bubble with a
                                // circular crop.
                                Glide.with(bubble.userView).load(Mobi.headImgPath).circleCrop().into(bubble.userView)
                            }.lparams(width = matchParent, height = matchParent) {
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }.lparams(width = matchParent, height = matchParent)
                    }
                    SportStateMachine.Mode.COMPETITION -> {
                        frameLayout {
                            frameLayout {
                                // Three stacked full-size views. firstView carries the two slots
                                // before the current user, myCompetitionView the current user and
                                // fifthView the two slots after. moveCenter is called with 0 for
                                // the first and 1 for the fifth view.
                                firstView = ankoView({ CDDDView(it) }, theme = 0) {
                                }.lparams(width = matchParent, height = matchParent) {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                                firstView.moveCenter(0f)
                            }

                            frameLayout {
                                myCompetitionView = ankoView({ CDDDView(it) }, theme = 0) {
                                    action = {

                                    }
                                }.lparams(width = matchParent, height = matchParent) {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                            }

                            frameLayout {
                                fifthView = ankoView({ CDDDView(it) }, theme = 0) {

                                }.lparams(width = matchParent, height = matchParent) {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                                fifthView.moveCenter(1f)
                            }
                        }
                    }
                    SportStateMachine.Mode.ADVENTURE -> {
                        // MobiView gets both adventure objects. Its rv.progress drives the
                        // adventure distance text, the end check and the AdventureResult.
                        ankoView({ MobiView(adventureMapInfo, adventureTypeInfo, it) }, theme = 0) {
                        }.lparams(width = matchParent, height = matchParent)
                    }
                    SportStateMachine.Mode.COURSE -> {
                        // Plays a local file named from the chapter title with the suffix for
                        // section 1. REPEAT_MODE_ONE loops the current file until nextCourse
                        // prepares the next one, and exoCoursePlayer is kept so nextCourse and
                        // jump can pause, re-prepare and release it.
                        ankoView({ PlayerView(it) }, theme = 0) {
                            backgroundColorResource = R.color.shark
                            useController = false
                            val trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory())
                            exoCoursePlayer = ExoPlayerFactory.newSimpleInstance(owner, trackSelector)
                            val bandwidthMeter = DefaultBandwidthMeter()
                            val dataSourceFactory = DefaultDataSourceFactory(owner, Util.getUserAgent(owner, "com.garvefen.mobirowinglite"), bandwidthMeter)
                            val audioSource = ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse("/storage/emulated/0/helpvideo/" + videoChapterDetail.chapter_title.first().title + "-1章节.mp4"))
                            exoCoursePlayer.prepare(audioSource)
                            exoCoursePlayer.repeatMode = Player.REPEAT_MODE_ONE
                            player = exoCoursePlayer
                        }
                    }
                    SportStateMachine.Mode.SMART -> {
                        frameLayout {
                            verticalLayout {
                                gravity = Gravity.CENTER_VERTICAL
                                textView {
                                    text = "阻力"
                                    textColorResource = R.color.white_08
                                    padding = dip(8)
                                }
                                frameLayout {
                                    verticalLayout {
                                        // Thirty bars are built. smartBar inserts each one at the
                                        // front of smartBars, which is why index 15 ends up as the
                                        // highlighted bar.
                                        repeat(30) {
                                            smartBar()
                                        }
                                    }
                                    smartRes = textView {
                                        typeface = Mobi.type
                                        textColorResource = R.color.white
                                        textSize = 36f
                                        gravity = Gravity.CENTER
                                        // Runs after all 30 bars exist, so index 0 is the bottom
                                        // bar. Its progress starts at the current Mobi resistance.
                                        smartBars[0].progress = Mobi.resistance
                                        text = "12"
                                    }.lparams(width = matchParent)
                                }.lparams()
                            }

                            ankoView({ Track3DView(it) }, theme = 0) {
                                Glide.with(bubble.userView).load(Mobi.headImgPath).circleCrop().into(bubble.userView)
                            }

                            verticalLayout {
                                gravity = Gravity.CENTER_VERTICAL
                                textView {
                                    text = "速度"
                                    textColorResource = R.color.white
                                    padding = dip(8)
                                }
                                frameLayout {
                                    verticalLayout {
                                        repeat(30) {
                                            smartSpeedBar()
                                        }
                                    }
                                    smartSpeed = textView {
                                        textColor = white
                                        textSize = 36f
                                        gravity = Gravity.CENTER
                                        typeface = Mobi.type
                                        text = "0"
                                        // The bottom speed bar starts full at 120, the same value
                                        // smartSpeedBar gives every bar.
                                        smartSpeedBars[0].progress = 120
                                    }.lparams(width = matchParent)
                                }.lparams()
                            }.lparams(height = matchParent) {
                                gravity = Gravity.END
                            }
                        }
                    }
                    SportStateMachine.Mode.GAME -> {
                        frameLayout {
                            game3DView = ankoView({ GameDDDView(it) }, theme = 0) {
                                action = {

                                }
                                Glide.with(bubble.userView).load(Mobi.headImgPath).circleCrop().into(bubble.userView)
                            }.lparams(matchParent, matchParent) {
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }.lparams(width = matchParent, height = matchParent)
                    }
                }

                frameLayout {
                    clipChildren = false
                    var tvInfoNarrateObj: TextView? = null
                    // The hint text exists only in game mode. The game slider's animation hides it
                    // when it ends, and outside game mode it stays null.
                    if (SportStateMachine.mode == SportStateMachine.Mode.GAME) {
                        tvInfoNarrateObj = textView {
                            textColor = Color.WHITE
                            textSize = 17f
                            text = "跟着画面踩动踏板，准备启程！"
                        }.lparams {
                            topMargin = dip(29)
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                    }
                    countDownView = ankoView({ CountDownView(it) }, theme = 0) {
                        backgroundResource = R.color.black_05

                        textColorResource = R.color.white
                        textSize = 36f

                        typeface = Mobi.type
                        gravity = Gravity.CENTER

                        Mobi.speak("准备")
                        // Ticks every millisecond on the main thread for three seconds and hands
                        // each tick count to the ring and the number shown. The sport starts only
                        // in the completion callback, which
                        // also re-enables the view and hides it. An error ends the stream without
                        // starting the sport, because the error handler is empty. The subscription
                        // is kept in disposable so it can be disposed.
                        disposable = Observable.interval(1, TimeUnit.MILLISECONDS)
                                .takeWhile(PlayUIThreeSecondFilter)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    PlayUICountDownTick(this).accept(it)
                                }, {

                                }, {
                                    SportStateMachine.status = SportStateMachine.SportState.START
                                    isEnabled = true
                                    isClickable = true
                                    visibility = View.GONE
                                })
                        // Visible only while status is PRE_START. The completion callback above is
                        // the only place here that hides it again.
                        visibility = if (SportStateMachine.status == SportStateMachine.SportState.PRE_START) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }.lparams(width = matchParent, height = matchParent)
                    if (SportStateMachine.mode == SportStateMachine.Mode.GAME) {
                        // A demonstration slider for game mode. Progress runs through ten key
                        // values from 0 to 100 and back, linearly over three seconds, while
                        // separate animators shrink the bar to half size and raise it by 20 dp.
                        val gameSeekBar = seekBar {
                            max = 100
                            progress = 50
                        }.lparams(width = matchParent) {
                            topMargin = dip(200)
                        }
                        // The progress tint and background tint of 0 are fully transparent, and
                        // the thumb tint -0x1 is opaque white, so only the custom thumb shows.
                        gameSeekBar.thumb = Drawable.createFromXml(resources, resources.getXml(R.drawable.game_thumb))
                        gameSeekBar.progressTintList = ColorStateList.valueOf(0)
                        gameSeekBar.thumbTintList = ColorStateList.valueOf(-0x1)
                        gameSeekBar.progressBackgroundTintList = ColorStateList.valueOf(0)

                        fun floatAnimator(propertyName: String, from: Float, to: Float): ObjectAnimator =
                                ObjectAnimator.ofFloat(gameSeekBar, propertyName, from, to)

                        // Only this animator has the end listener, so the slider and hint are
                        // hidden when the progress run finishes. The scale and translation
                        // animators use their default duration.
                        val oa = ObjectAnimator.ofInt(gameSeekBar, "progress", 0, 50, 100, 50, 0, 50, 100, 50, 0, 50)
                        oa.interpolator = LinearInterpolator()
                        oa.duration = 3000L
                        val scaleX = floatAnimator("scaleX", 1f, .5f)
                        val scaleY = floatAnimator("scaleY", 1f, .5f)
                        val translationY = floatAnimator("translationY", 0f, -dip(20).toFloat())
                        oa.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {
                            }

                            override fun onAnimationEnd(animation: Animator?) {
                                gameSeekBar.visibility = View.GONE
                                tvInfoNarrateObj?.visibility = View.GONE
                            }

                            override fun onAnimationCancel(animation: Animator?) {
                            }

                            override fun onAnimationStart(animation: Animator?) {
                            }

                        })
                        oa.start()
                        scaleX.start()
                        scaleY.start()
                        translationY.start()
                    }
                }.lparams(width = matchParent, height = matchParent) {
                    gravity = Gravity.CENTER
                }

                // Bluetooth banner, shown when no sport device is connected at build time.
                // showDeviceData hides it once a rowing update reports speed above 0, and nothing
                // here shows it again.
                blue = linearLayout {
                    background = ui.ctx.radiusShapeAndStroke(5, R.color.black_03, R.color.watermelon, 1)
                    gravity = Gravity.CENTER_VERTICAL
                    if (Mobi.currentSportDevice != null) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                    textView {
                        text = "蓝牙已断开"
                        textColorResource = R.color.watermelon
                        drawableStart = R.drawable.ic_icon_tc_04
                        setDrawablePadding(dip(9))
                        gravity = Gravity.CENTER_VERTICAL
                        padding = dip(6)
                    }
                    space().lparams(width = 0, height = wrapContent, weight = 1f)
                    textView {
                        text = "去连接"
                        horizontalPadding = dip(16)
                        textColorResource = R.color.white
                    }
                    onClick {

                    }
                }.lparams(width = matchParent) {
                    margin = dip(8)
                }

                // Stays invisible until the resistance column in the bottom row is tapped while
                // the sport is in START.
                resControlView = frameLayout {
                    visibility = View.INVISIBLE
                    backgroundColor = Color.WHITE
                    background = ui.radiusShape(dip(32).toFloat(), R.color.white)
                    button {
                        textColor = Color.WHITE
                        textSize = 24f
                        background = ui.radiusShape((dip(28).toFloat()), R.color.electric_violet)
                        width = dip(44)
                        height = dip(44)
                        onClick {
                            // Raises the level by one from the state machine's value. At
                            // resistance 22 this applies level 23, while at 23 the check 24 >= 24
                            // shows the toast, so 23 is the highest level this button sets. The +1
                            // text written to res2 is replaced right away by changeRes, which
                            // writes the clamped level itself.
                            if (SportStateMachine.resistance + 1 >= resViews.size) {
                                toast("资源不合法")
                            } else {
                                currentRes = SportStateMachine.resistance + 1
                                res2.text = (currentRes + 1).toString()
                                changeRes(currentRes)
                                SportStateMachine.waitChange()
                            }
                        }
                        text = "+"
                    }.lparams(dip(44), dip(44)) {
                        gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                        margin = dip(2)
                    }
                    // Resistance level bars, widest at the top
                    verticalLayout {
                        repeat(24) {
                            view {
                                backgroundColor = Color.LTGRAY
                            }.lparams(width = dip(48 - it * 2), height = dip(2)) {
                                margin = dip(1)
                            }.also {
                                resViews.add(it)
                            }
                        }
                    }.lparams {
                        gravity = Gravity.CENTER
                    }
                    // The placeholder "10" is overwritten by changeRes at the end of createView.
                    res2 = textView {
                        textColorResource = R.color.electric_violet
                        typeface = Mobi.type
                        textSize = 24f
                        text = "10"
                    }.lparams {
                        gravity = Gravity.BOTTOM or Gravity.END
                        rightMargin = dip(8)
                        bottomMargin = dip(56)
                    }
                    button {
                        textColor = Color.WHITE
                        textSize = 24f
                        background = ui.radiusShape((dip(28).toFloat()), R.color.electric_violet)
                        onClick {
                            // Lowers the level by one. At resistance 0 the toast shows; at
                            // resistance 1 the request for level 0 is clamped by changeRes back to
                            // 1.
                            if (SportStateMachine.resistance - 1 < 0) {
                                toast("资源不合法")
                            } else {
                                currentRes = SportStateMachine.resistance - 1
                                res2.text = (currentRes + 1).toString()
                                changeRes(currentRes)
                                SportStateMachine.waitChange()
                            }
                        }
                        text = "-"
                    }.lparams(width = dip(44), height = dip(44)) {
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                        margin = dip(2)
                    }

                }.lparams(dip(64), dip(180)) {
                    gravity = Gravity.BOTTOM or Gravity.END
                    rightMargin = dip(8)
                    bottomMargin = dip(4)
                }
            }.lparams(width = matchParent, height = 0, weight = 1f)

            linearLayout {
                clipChildren = false
                verticalLayout {
                    textView {
                        alpha = .5f
                        text = "速度"
                        textColorResource = R.color.white
                        textSize = 14f
                        gravity = Gravity.CENTER_HORIZONTAL
                    }.lparams(width = matchParent, height = 0, weight = 1f)

                    speed = textView {
                        typeface = Mobi.type
                        text = "  -  "
                        textColorResource = R.color.white
                        textSize = 22f
                        drawableStart = R.drawable.ic_icon_top_26
                        setDrawablePadding(dip(4))
                        gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    }.lparams(width = matchParent, height = 0, weight = 1f)

                    speedUnit = textView {
                        alpha = .5f
                        text = "km/h"
                        textColorResource = R.color.white
                        textSize = 12f
                        gravity = Gravity.CENTER_HORIZONTAL
                    }.lparams(width = matchParent, height = 0, weight = 1f)
                }.lparams(width = 0, height = matchParent, weight = 1f)
                // The center of the bottom row is the hexagon for a rowing machine and the bezier
                // view with an rpm label for bike and elliptical. Any other device gets nothing,
                // which leaves hexagon unassigned.
                when (SportStateMachine.deviceType) {
                    DeviceType.ROWING_MACHINE -> {
                        hexagon = ankoView({ PolygonView(it) }, theme = 0) {
                            // In WORKOUT mode the hexagon starts with the first segment's spm as
                            // its target, or -1 when the workout has no segments.
                            if (SportStateMachine.mode == SportStateMachine.Mode.WORKOUT) {
                                workoutInfo.content.firstOrNull()?.apply {
                                    setCurrentTempo(0, spm)
                                } ?: run {
                                    setCurrentTempo(0, -1)
                                }
                            }
                        }.lparams(0, dip(111), weight = 2f) {
                            topMargin = dip(-31)
                        }
                    }
                    DeviceType.BIKE, DeviceType.ELLIPTICAL_MACHINE -> {
                        frameLayout {
                            bezierView = ankoView({ BezierView(it) }, theme = 0) { }
                            rpmView = textView {
                                typeface = Mobi.type
                                textColorResource = R.color.white
                                textSize = 24f
                                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                            }
                        }.lparams(0, dip(111), weight = 2f) {
                            topMargin = dip(-31)
                        }
                    }
                    else -> {
                    }
                }

                verticalLayout {
                    textView {
                        alpha = .5f
                        text = "阻力"
                        textColorResource = R.color.white
                        textSize = 14f
                        gravity = Gravity.CENTER_HORIZONTAL
                    }.lparams(width = matchParent, height = 0, weight = 1f)

                    res = textView {
                        // SMART mode shows 自动. Every other mode starts with the "  -  "
                        // placeholder, which the bike and elliptical update replaces on its first
                        // call.
                        text = if (SportStateMachine.mode == SportStateMachine.Mode.SMART) "自动" else "  -  "
                        textColorResource = R.color.white
                        textSize = 22f
                        setDrawableEnd(R.drawable.ic_icon_top_28)
                        setDrawablePadding(dip(4))
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    }.lparams(width = matchParent, height = 0, weight = 1f)

                    textView {
                    }.lparams(width = wrapContent, height = 0, weight = 1f)

                    // Tapping the resistance column opens the control only while status is START,
                    // so it can't be opened during the countdown.
                    onClick {
                        if (SportStateMachine.status == SportStateMachine.SportState.START) {
                            resControlView.visibility = View.VISIBLE
                        }
                    }
                }.lparams(width = 0, height = matchParent, weight = 1f)
            }.lparams(width = matchParent, height = dip(80))
        }
        // Runs after the layout exists because it writes res, res2 and resViews. It also posts the
        // starting level as a ResEvent.
        changeRes(currentRes)
        ui.view
    }


  // Each of these helpers builds a three-part styled text with tripleColorSize: a label string at
  // 13 sp, the value in white at 18 sp and a unit string at 13 sp, both in dimmed white. maxF,
  // avgF and power pass 1 to the toString extension, and pullTime, backTime and strokeDistance
  // pass 2.
  private fun maxF(maxF: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_max_f, R.color.white_05, ui.ctx.sp(13)), Triple(maxF.toString(1), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_max_f_unit, R.color.white_05, ui.ctx.sp(13)))

  private fun avgF(avgF: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_avg_f, R.color.white_05, ui.ctx.sp(13)), Triple(avgF.toString(1), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_avg_f_unit, R.color.white_05, ui.ctx.sp(13)))

  private fun pullTime(pullTime: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_pull_time, R.color.white_05, ui.ctx.sp(13)), Triple(pullTime.toString(2), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_pull_time_unit, R.color.white_05, ui.ctx.sp(13)))

  private fun backTime(backTime: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_back_time, R.color.white_05, ui.ctx.sp(13)), Triple(backTime.toString(2), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_back_time_unit, R.color.white_05, ui.ctx.sp(13)))

  private fun power(power: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_power, R.color.white_05, ui.ctx.sp(13)), Triple(power.toString(1), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_power_unit, R.color.white_05, ui.ctx.sp(13)))

  // pullLength, strokeEnergy and work show the value rounded to an Int instead of going through
  // toString.
  private fun pullLength(pullLength: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_pull_length, R.color.white_05, ui.ctx.sp(13)), Triple(pullLength.roundToInt(), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_pull_length_unit, R.color.white_05, ui.ctx.sp(13)))

  private fun strokeDistance(strokeDistance: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_stroke_distance, R.color.white_05, ui.ctx.sp(13)), Triple(strokeDistance.toString(2), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_stroke_distance_unit, R.color.white_05, ui.ctx.sp(13)))

  private fun strokeEnergy(strokeEnergy: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_stroke_energy, R.color.white_05, ui.ctx.sp(13)), Triple(strokeEnergy.roundToInt(), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_stroke_energy_unit, R.color.white_05, ui.ctx.sp(13)))

  // Only a label and a value, built with endPairColorSize, since a stroke count has no unit
  // string.
  private fun strokes(strokes: Int): CharSequence =
      ui.endPairColorSize(Triple(R.string.play_strokes, R.color.white_05, ui.ctx.sp(13)), Triple(strokes, R.color.white, ui.ctx.sp(18)))

  private fun work(work: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_work, R.color.white_05, ui.ctx.sp(13)), Triple(work.roundToInt(), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_work_unit, R.color.white_05, ui.ctx.sp(13)))


  // Adds one 48×4 dp bar wrapped in a frame and inserts it at index 0 of smartBars, so the list
  // ends up in reverse creation order. The size check runs before the insert, so the bar created
  // while 14 bars exist, the 15th, gets the white track. After all 30 calls it sits at index 15,
  // the slot where the SMART update writes the newest resistance. The max of 24 matches the 1..24
  // resistance range.
  private fun ViewManager.smartBar(): FrameLayout {
    return frameLayout {
      layoutParams = FrameLayout.LayoutParams(dip(48), dip(4)).apply {
        verticalMargin = dip(2)
      }

      smartBars.add(0, seekBar {
        horizontalPadding = 0

        progressDrawable = trainingProgressLayer(if (smartBars.size == 14) white else bright_gray, malibu)
        thumb = null
        max = 24
        // Touches are consumed so the bar can't be dragged
        onTouch(returnValue = true) { _, _ -> }
      })
    }
  }

  // Same construction for the speed column, with the two colors swapped and a max and starting
  // progress of 120. The SMART update stores 120 - rpm, so the filled part shrinks as rpm grows.
  private fun ViewManager.smartSpeedBar(): FrameLayout {
    return frameLayout {
      layoutParams = FrameLayout.LayoutParams(dip(48), dip(4)).apply {
        verticalMargin = dip(2)
      }

      smartSpeedBars.add(0, seekBar {
        horizontalPadding = 0
        progressDrawable = trainingProgressLayer(malibu, if (smartSpeedBars.size == 14) white else bright_gray)
        thumb = null
        max = 120
        progress = 120
        // Touches are consumed so the bar can't be dragged
        onTouch(returnValue = true) { _, _ -> }
      })
    }
  }





  // Clamps the level to 1..24, lights the bottom v bars, shows v in both texts and posts a
  // ResEvent. A request of 0 or 30 is applied as 1 or 24.
  fun changeRes(r: Int) {
    val v = max(1, min(24, r))
    currentRes = v
    // Bar index i is lit when 24 - i <= v. For v = 10 that is indexes 14 to 23, the ten narrowest
    // bars at the bottom, while the rest turn light gray.
    resViews.forEachIndexed { index, view ->
      if (24 - index > v) {
        view.backgroundColor = Color.LTGRAY
      } else {
        view.backgroundColorResource = R.color.electric_violet
      }
    }
    res.text = v.toString()
    res2?.text = v.toString()
    // The event carries the clamped value, not the requested one.
    RxBus.post(ResEvent(v))
  }





    // Refreshes the screen from one state machine snapshot. Time and heart rate are written first
    // for every device; the rest splits by device type and then by mode, where each mode credits
    // progress for the change since the previous call and checks its end condition. Most branches
    // read fields saved by the previous call, so calls must arrive in time order and only after
    // createView.
    override fun showDeviceData(sportStateMachine: SportStateMachine) {
        ui.apply {
            // times is refreshed here, before any other code reads it. For 125 seconds, the format
            // resource receives 2 and 5.
            time.text = tripleColorSize(
                Triple(R.string.play_time, R.color.white_05, sp(14)),
                Triple(
                    ctx.getString(
                        R.string.time_format,
                        sportStateMachine.time.also { times = it } / 60,
                        times % 60
                    ), R.color.white, sp(24)
                ),
                Triple(R.string.new_line, R.color.white_05, sp(12))
            )
            // A heart rate of -1 from the state machine means no reading, and the default string
            // is shown instead of the number.
            heartRate.text = tripleColorSize(
                Triple(R.string.play_heart_rate, R.color.white_05, sp(14)),
                Triple(
                    if (sportStateMachine.heartRate != -1)
                        sportStateMachine.heartRate
                    else ctx.getString(R.string.play_heart_rate_default), R.color.white, sp(24)
                ),
                Triple(R.string.play_heart_rate_unit, R.color.white_05, sp(12))
            )
            when (sportStateMachine.deviceType) {
                DeviceType.ROWING_MACHINE -> {
                    // On a rowing machine the resistance text only says whether
                    // SportStateMachine.auto is set, not a level.
                    if (SportStateMachine.auto)
                        res.text = "自动"
                    else
                        res.text = "手动"
                    // A positive speed proves data is arriving, so the disconnect banner is
                    // hidden. A speed of 0 leaves it as it is.
                    if (sportStateMachine.instant.speed > 0f) {
                        blue.visibility = View.GONE
                    }
                    when (SportStateMachine.mode) {
                        SportStateMachine.Mode.REST -> TODO()
                        SportStateMachine.Mode.COMPETITION -> {
                            // Distance goals for types 1 to 3 are 500, 1000 and 2000. Time goals
                            // for types 4 to 6 are 180, 300 and 300 seconds. jump clears onlyOnce,
                            // so after the first hit these checks no longer run.
                            if (onlyOnce) when (competitionType) {
                                1 -> {
                                    if (distances >= 500) {
                                        jump()
                                    }
                                }
                                2 -> {
                                    if (distances >= 1000) {
                                        jump()
                                    }
                                }
                                3 -> {
                                    if (distances >= 2000) {
                                        jump()
                                    }
                                }
                                4 -> {
                                    if (times >= 180) {
                                        jump()
                                    }
                                }
                                5 -> {
                                    if (times >= 300) {
                                        jump()
                                    }
                                }
                                6 -> {
                                    if (times >= 300) {
                                        jump()
                                    }
                                }
                            }
                            // target is reset to 20 on every call. Only the draw branches below
                            // replace it, and the tempo call near the end of this branch passes
                            // whatever it holds to the hexagon.
                            target = 20
                            when (competitionType) {
                                4 -> {
                                    val targetStroke4 = listOf(20.0, 25.0, 20.0)
                                    // A new target is drawn every 9 seconds, at most once per
                                    // second value, because times must differ from
                                    // currentContentTime. Random.nextInt(2) adds 0 or 1, so the
                                    // target is 20 or 21 before 60 seconds, 25 or 26 up to 119 and
                                    // 20 or 21 after.
                                    if (times - currentContentTime != 0 && times % 9 == 0) {
                                        target = if (times < 60) {
                                            Random.nextInt(2) + 20
                                        } else if (times < 120) {
                                            Random.nextInt(2) + 25
                                        } else {
                                            Random.nextInt(2) + 20
                                        }
                                        hexagon.setCurrentTempo(
                                            sportStateMachine.instant.spm.roundToInt(),
                                            target
                                        )
                                    }
                                }
                                5 -> {
                                    // Type 5 draws every 15 seconds and steps 20, 25, 30, 25, 20
                                    // in one-minute stages, each with a random 0 or 1 added.
                                    if (times - currentContentTime != 0 && times % 15 == 0) {
                                        target = if (times < 60) {
                                            Random.nextInt(2) + 20
                                        } else if (times < 120) {
                                            Random.nextInt(2) + 25
                                        } else if (times < 180) {
                                            Random.nextInt(2) + 30
                                        } else if (times < 240) {
                                            Random.nextInt(2) + 25
                                        } else {
                                            Random.nextInt(2) + 20
                                        }
                                        hexagon.setCurrentTempo(
                                            sportStateMachine.instant.spm.roundToInt(),
                                            target
                                        )
                                    }
                                }
                                6 -> {
                                    // Type 6 draws every 15 seconds from stages of about 33
                                    // seconds that climb from 20 to 40 and back down to 20, again
                                    // adding 0 or 1.
                                    if (times - currentContentTime != 0 && times % 15 == 0) {
                                        target = if (times < 33) {
                                            Random.nextInt(2) + 20
                                        } else if (times < 66) {
                                            Random.nextInt(2) + 25
                                        } else if (times < 99) {
                                            Random.nextInt(2) + 30
                                        } else if (times < 133) {
                                            Random.nextInt(2) + 35
                                        } else if (times < 166) {
                                            Random.nextInt(2) + 40
                                        } else if (times < 199) {
                                            Random.nextInt(2) + 35
                                        } else if (times < 233) {
                                            Random.nextInt(2) + 30
                                        } else if (times < 266) {
                                            Random.nextInt(2) + 25
                                        } else {
                                            Random.nextInt(2) + 20
                                        }
                                        hexagon.setCurrentTempo(
                                            sportStateMachine.instant.spm.roundToInt(),
                                            target
                                        )
                                    }
                                }
                            }
                            // Types 1 to 3 show percent of the goal, the distance divided by a
                            // hundredth of it, so 250 toward 500 gives 50%. Types 4 to 6 keep a
                            // running score in the text itself: the text is parsed and score
                            // against target is added when times is a multiple of 9 (15 for type
                            // 6) and differs from the last call, with 2 decimals kept.
                            currentProgress.text = when (competitionType) {
                                1 -> "${(distances / 5).toInt()}%"
                                2 -> "${(distances / 10).toInt()}%"
                                3 -> "${(distances / 20).toInt()}%"
                                4 -> toString(
                                    currentProgress.text.toString().toDouble() +
                                            (if (times % 9 == 0 && currentContentTime - times != 0) SportStateMachine.instant.spm.score(
                                                target.toDouble()
                                            ) else 0.0), 2
                                )
                                5 -> toString(
                                    currentProgress.text.toString().toDouble() +
                                            (if (times % 9 == 0 && currentContentTime - times != 0) SportStateMachine.instant.spm.score(
                                                target.toDouble()
                                            ) else 0.0), 2
                                )
                                6 -> toString(
                                    currentProgress.text.toString().toDouble() +
                                            (if (times % 15 == 0 && currentContentTime - times != 0) SportStateMachine.instant.spm.score(
                                                target.toDouble()
                                            ) else 0.0), 2
                                )
                                else -> "异常进度"
                            }
                            // Saving times here makes the next call's "times differs" checks skip
                            // any repeat within the same second.
                            currentContentTime = times
                        }
                        SportStateMachine.Mode.EASE -> {
                            // In EASE mode the session ends only when the state machine itself
                            // reaches STOP; there is no goal to check.
                            pause =
                                SportStateMachine.status == SportStateMachine.SportState.PAUSE
                            // Once the result screen has been opened, later calls leave through
                            // the return and skip every update below.
                            if (onlyOnce) {
                                if (onlyOnce && SportStateMachine.status == SportStateMachine.SportState.STOP) {
                                    onlyOnce = false
                                    jump()
                                }
                            } else return
                        }
                        SportStateMachine.Mode.COURSE -> {
                            // currentCourseProgress counts down the seconds left in the current
                            // section, reduced by the seconds elapsed since the last update. It
                            // stops at 0, and the section ends when it reaches 0.
                            currentCourseProgress = max(0, currentCourseProgress - (times - currentContentTime))
                            // At zero, the last section ends the session once, and any other
                            // section moves on through nextCourse, which resets the countdown to
                            // the next section's duration. Example: 90 seconds left, last update
                            // at 100 s and now 103 s leaves 87.
                            if (currentCourseProgress == 0) {
                                if (currentCoursePosition == videoChapterDetail.section.size - 1) {
                                    if (onlyOnce) {
                                        jump()
                                        onlyOnce = false
                                    }
                                } else {
                                    nextCourse()
                                }
                            }
                            currentProgress.text =
                                String.format("%02d:%02d", currentCourseProgress / 60, currentCourseProgress % 60)
                            currentContent.text =
                                "${currentCoursePosition + 1}/${videoChapterDetail.section.size}"
                            currentContent.background =
                                ctx.radiusShape(20f, R.color.big_stone)
                            currentContentTime = times
                            // The hexagon's target comes from the spm of the section now playing,
                            // read after nextCourse may have advanced the position.
                            hexagon.setCurrentTempo(
                                sportStateMachine.instant.spm.roundToInt(),
                                videoChapterDetail.section[currentCoursePosition].spm
                            )
                        }
                        SportStateMachine.Mode.WORKOUT -> {
                            if (onlyOnce) {
                                // contentValues.size equal to currentContentPosition means every
                                // segment has filled, so the session ends. The return also skips
                                // the distance and speed updates for this call.
                                if (onlyOnce && contentValues.size == currentContentPosition) {
                                    onlyOnce = false
                                    jump()
                                    return
                                } else {
                                    // Guards the content lookup, because the two lists differ in
                                    // length when some segment's type is outside 1 to 4.
                                    if (currentContentPosition < workoutInfo.content.size) {
                                        when (workoutInfo.content[currentContentPosition].type) {
                                            // Types 1 and 3 credit 500 per elapsed second and show
                                            // the time left. With max 30000 and progress 27500,
                                            // (30000 - 27500) / 500 = 5 seconds, shown as 00:05.
                                            1 -> {
                                                currentWorkout.progress =
                                                    currentWorkout.progress + (500 * (times - currentContentTime))
                                                val time =
                                                    (currentWorkout.max - currentWorkout.progress) / 500
                                                currentProgress.text =
                                                    String.format(
                                                        "%02d:%02d",
                                                        time / 60,
                                                        time % 60
                                                    )
                                            }
                                            // Type 2 credits 180 per unit of distance since the
                                            // last call, rounded, and shows done out of total.
                                            // Progress 9000 of a 36000 max reads 50/200m.
                                            2 -> {
                                                currentWorkout.progress =
                                                    currentWorkout.progress + (180 * (distances - currentContentDistance)).roundToInt()
                                                currentProgress.text =
                                                    "${currentWorkout.progress / 180}/${currentWorkout.max / 180}m"
                                            }
                                            3 -> {
                                                currentWorkout.progress =
                                                    currentWorkout.progress + (500 * (times - currentContentTime))
                                                val time =
                                                    (currentWorkout.max - currentWorkout.progress) / 500
                                                currentProgress.text =
                                                    String.format(
                                                        "%02d:%02d",
                                                        time / 60,
                                                        time % 60
                                                    )
                                            }
                                            // Type 4 credits 1500 per new stroke and shows strokes
                                            // done out of the total, for example 4500 of 15000
                                            // reads 3/10.
                                            4 -> {
                                                currentWorkout.progress =
                                                    currentWorkout.progress + ((sportStateMachine.strokes - currentContentStrokes) * 1500)
                                                currentProgress.text =
                                                    "${currentWorkout.progress / 1500}/${currentWorkout.max / 1500}"
                                            }
                                        }
                                    }
                                    // The segment counter reads position + 1 out of the number of
                                    // segments, for example 2/5 while the second segment runs.
                                    currentContent.text =
                                        "${currentContentPosition + 1}/${contentValues.size}"
                                    currentContent.background =
                                        ctx.radiusShape(20f, R.color.big_stone)
                                    if (currentContentPosition < workoutInfo.content.size)
                                        hexagon.setCurrentTempo(
                                            sportStateMachine.instant.spm.roundToInt(),
                                            workoutInfo.content[currentContentPosition].spm
                                        )

                                    // SeekBar clamps progress to its max, so an overshooting
                                    // increment still lands on max and the segment completes; a
                                    // segment whose max is 0 completes on its first update. The
                                    // bars then move up one slot: previous takes the finished
                                    // bar's max, full progress and params, current takes next's,
                                    // and next is rebuilt for the following segment. Each bar
                                    // takes its neighbor's params object before that neighbor gets
                                    // a new one, so no two bars share one.
                                    if (currentWorkout.progress == currentWorkout.max) {
                                        currentContentPosition += 1
                                        previousContentText.text = "$currentContentPosition"
                                        previousWorkout.max = currentWorkout.max
                                        previousWorkout.progress = currentWorkout.max
                                        previousWorkout.layoutParams =
                                            currentWorkout.layoutParams
                                        currentContentText.text = "${currentContentPosition + 1}"
                                        currentWorkout.max = nextWorkout.max
                                        currentWorkout.progress = 0
                                        currentWorkout.layoutParams = nextWorkout.layoutParams

                                        // When no segment follows, the next bar gets an empty
                                        // label, a white track, a max of 0 and zero width.
                                        nextContentText.text =
                                            if (contentValues.size > 1 + currentContentPosition) "${currentContentPosition + 2}" else ""
                                        nextWorkout.progressDrawable =
                                            trainingProgressLayer(
                                                R.color.white,
                                                if (contentValues.size > 1 + currentContentPosition) {
                                                    when (workoutInfo.content[currentContentPosition + 1].type) {
                                                        1 -> R.color.flamingo
                                                        2 -> R.color.electric_violet
                                                        3 -> R.color.shamrock
                                                        4 -> R.color.malibu_2
                                                        else -> R.color.malibu_2
                                                    }
                                                } else R.color.white
                                            )
                                        // The next bar's max and width come from the segment after
                                        // the new current one, using the same share-of-largest
                                        // formula as in createView.
                                        nextWorkout.max =
                                            if (contentValues.size > 1 + currentContentPosition) contentValues[currentContentPosition + 1].roundToInt() else 0
                                        nextWorkout.progress = 0
                                        nextWorkout.layoutParams =
                                            LinearLayout.LayoutParams(
                                                nextWorkout.dip(
                                                    ((if (contentValues.size > 1 + currentContentPosition) contentValues[currentContentPosition + 1] else 0).toDouble() / contentValues.max()!! * 100).toFloat()
                                                ),
                                                nextWorkout.dip(6)
                                            ).apply {
                                                verticalMargin = nextWorkout.dip(4)
                                            }
                                    }
                                    // Snapshots the totals after crediting, so the next call
                                    // credits only what is new.
                                    currentContentTime = times
                                    currentContentDistance = distances
                                    currentContentStrokes = sportStateMachine.strokes
                                }
                            } else return
                        }
                        else -> {}
                    }

                    // distances is updated only here, after the mode checks above used the
                    // previous call's value.
                    distances = sportStateMachine.distance
                    distance.text = tripleColorSize(
                        Triple(R.string.play_distance, R.color.white_05, sp(14)),
                        Triple(
                            when (SportStateMachine.mode) {
                                // Adventure mode shows map progress times the route distance:
                                // progress 0.4 on a record distance of 2500 shows 1000.
                                SportStateMachine.Mode.ADVENTURE -> {
                                    ((normal as MobiView).rv.progress * adventureMapInfo.record.distance).roundToInt()
                                }
                                else -> distances.roundToInt()
                            },
                            R.color.white,
                            sp(36)
                        ),
                        Triple(R.string.play_distance_unit, R.color.white_05, sp(12))
                    )
                    if (SportStateMachine.mode == SportStateMachine.Mode.ADVENTURE) {
                        // Above 0.999 the session ends once. jump separately reports completion to
                        // the presenter when progress is above 0.99.
                        if ((normal as MobiView).rv.progress > 0.999 && onlyOnce) {
                            jump()
                            onlyOnce = false
                        }
                    }

                    calories.text = tripleColorSize(
                        Triple(R.string.play_calories, R.color.white_05, sp(14)),
                        Triple(sportStateMachine.calories.roundToInt(), R.color.white, sp(24)),
                        Triple(R.string.play_calories_unit, R.color.white_05, sp(12))
                    )

                    // The speed format follows the unit text that only showUnit changes. "/500m"
                    // shows a pace, "m/s" shows the raw speed, and any other text shows speed ×
                    // 3.6, so 2.5 becomes 9.00.
                    when (speedUnit.text) {
                        "/500m" -> {
                            // The pace is the seconds per 500 at the current speed: 2.5 gives 200
                            // seconds, shown as 3:20. It is computed before the low-speed check;
                            // at speed 0 the division gives Infinity and roundToInt returns
                            // Int.MAX_VALUE, which the check then leaves unused.
                            val pace = (500 / sportStateMachine.instant.speed).roundToInt()
                            if (sportStateMachine.instant.speed < 0.01) {
                                speed.text = "--:--"
                            } else {
                                speed.text =
                                    String.format("%d:%02d", pace / 60, pace % 60)
                            }
                        }
                        "m/s" -> speed.text =
                            toString(sportStateMachine.instant.speed, 2)
                        else -> speed.text =
                            toString(sportStateMachine.instant.speed * 3.6, 2)
                    }
                    // The per-stroke and overall stats are rewritten only when instant.state
                    // equals 3.0. Between such updates they keep their last values.
                    if (sportStateMachine.instant.state == 3.0) {
                        maxF.text = maxF(sportStateMachine.instant.maxF)
                        avgF.text = avgF(sportStateMachine.instant.avgF)

                        pullTime.text = pullTime(sportStateMachine.instant.pullTime)
                        backTime.text = backTime(sportStateMachine.instant.backTime)

                        power.text = power(sportStateMachine.instant.power)

                        strokeDistance.text =
                            strokeDistance(sportStateMachine.instant.strokeDistance)
                        pullLength.text = pullLength(sportStateMachine.instant.pullLength)

                        strokeEnergy.text = strokeEnergy(sportStateMachine.instant.strokeEnergy)
                        strokes.text = strokes(sportStateMachine.strokes)
                        work.text = work(sportStateMachine.work)
                        // fText is built for every mode except ADVENTURE, hence the isInitialized
                        // check.
                        if (this@PlayUI::fText.isInitialized) fText?.text =
                            toString(sportStateMachine.instant.avgF, 1)
                    }
                    // The graph is cleared when fInstant.state is 3.0 and refreshed with
                    // fInstant.graphValue when it is 2.0. Both checks require fView, which only
                    // the default second column builds.
                    if (sportStateMachine.fInstant.state == 3.0 && this@PlayUI::fView.isInitialized) {
                        fView?.graphValues?.clear()
                    }
                    // Workout and course modes skip this, because they already set the tempo
                    // target from the segment's or section's spm above.
                    if (SportStateMachine.mode != SportStateMachine.Mode.WORKOUT && SportStateMachine.mode != SportStateMachine.Mode.COURSE)
                        hexagon.setCurrentTempo(
                            sportStateMachine.instant.spm.roundToInt(),
                            target
                        )
                    // Runs after the clear above, so within one call a state of 3.0 clears the
                    // graph and a state of 2.0 adds to it, never both.
                    if (sportStateMachine.fInstant.state == 2.0 && this@PlayUI::fView.isInitialized) {
                        fView?.refresh(sportStateMachine.fInstant.graphValue)
                    }
                }
                // Bike and elliptical updates cache the readings first, because the mode branches
                // below read the em fields rather than the snapshot.
                DeviceType.BIKE, DeviceType.ELLIPTICAL_MACHINE -> {   //骑行车/椭圆机数据
                    emRPM = sportStateMachine.rpm
                    emSpeed = sportStateMachine.speed
                    emResistance = sportStateMachine.resistance
                    emWatt = sportStateMachine.watt
                    // On these devices "m/s" divides by 3.6, so the snapshot speed is treated as
                    // km/h. Any other unit, including "/500m", shows the raw value.
                    if (speedUnit.text == "m/s")
                        speed.text = toString(sportStateMachine.speed / 3.6, 2)
                    else
                        speed.text = toString(sportStateMachine.speed, 2)

                    res.typeface = Mobi.type
                    // The placeholder from createView is replaced only on the first update. After
                    // that the text no longer matches and this block is skipped; in SMART mode the
                    // text starts as 自动 and never matches.
                    if (res.text == "  -  ") {
                        res.text =
                            "$emResistance"
                        // A workout whose current segment sets a resistance above 0 shows that
                        // level and posts it as a ResEvent instead of the device's reading.
                        if (SportStateMachine.mode == SportStateMachine.Mode.WORKOUT) {
                            workoutInfo.content[currentContentPosition].res.let {
                                if (it > 0) {
                                    res.text = it.toString()
                                    RxBus.post(ResEvent(it))
                                }
                            }
                        }
                    }

                    // The rpm label sits inside the bezier frame, which exists only for bike and
                    // elliptical, matching this branch.
                    rpmView.text = "${emRPM.roundToInt()}"
                    // distances still holds the previous call's value here, because it is
                    // refreshed only at the end of this branch.
                    distance.text = tripleColorSize(
                        Triple(R.string.play_distance, R.color.white_05, sp(14)),
                        Triple(
                            distances.roundToInt(),
                            R.color.white,
                            sp(36)
                        ),
                        Triple(R.string.play_distance_unit, R.color.white_05, sp(12))
                    )
                    calories.text = tripleColorSize(
                        Triple(R.string.play_calories, R.color.white_05, sp(14)),
                        Triple(sportStateMachine.calories.roundToInt(), R.color.white, sp(24)),
                        Triple(R.string.play_calories_unit, R.color.white_05, sp(12))
                    )

                    when (SportStateMachine.mode) {
                        SportStateMachine.Mode.REST -> TODO()
                        SportStateMachine.Mode.COMPETITION -> {
                            // Same goals as the rowing competition: 500, 1000 or 2000 of distance
                            // for types 1 to 3, and 180 or 300 seconds for types 4 to 6.
                            if (onlyOnce) when (competitionType) {
                                1 -> {
                                    if (distances >= 500) {
                                        jump()
                                    }
                                }
                                2 -> {
                                    if (distances >= 1000) {
                                        jump()
                                    }
                                }
                                3 -> {
                                    if (distances >= 2000) {
                                        jump()
                                    }
                                }
                                4 -> {
                                    if (times >= 180) {
                                        jump()
                                    }
                                }
                                5 -> {
                                    if (times >= 300) {
                                        jump()
                                    }
                                }
                                6 -> {
                                    if (times >= 300) {
                                        jump()
                                    }
                                }
                            }
                            // targetStroke starts at 0 on every call. On calls that don't draw a
                            // target, score(0.0) returns 0, because the ratio is 0 or NaN when spm
                            // is 0. Adding the score every call therefore only grows the sum on
                            // draw calls.
                            var targetStroke = 0
                            when (competitionType) {
                                4 -> {
                                    val targetList = listOf(20.0, 25.0, 20.0)
                                    if (times - currentContentTime != 0 && times % 9 == 0) {
                                        targetStroke = if (times < 60) {
                                            Random.nextInt(2) + 20
                                        } else if (times < 120) {
                                            Random.nextInt(2) + 25
                                        } else {
                                            Random.nextInt(2) + 20
                                        }
                                        // hexagon exists only on a rowing machine, so on these
                                        // devices the isInitialized check skips the tempo display
                                        // and only the score uses the drawn target.
                                        if (this@PlayUI::hexagon.isInitialized) hexagon.setCurrentTempo(
                                            sportStateMachine.instant.spm.roundToInt(),
                                            targetStroke
                                        )
                                    }
                                }
                                5 -> {
                                    if (times - currentContentTime != 0 && times % 15 == 0) {
                                        targetStroke = if (times < 60) {
                                            Random.nextInt(2) + 20
                                        } else if (times < 120) {
                                            Random.nextInt(2) + 25
                                        } else if (times < 180) {
                                            Random.nextInt(2) + 30
                                        } else if (times < 240) {
                                            Random.nextInt(2) + 25
                                        } else {
                                            Random.nextInt(2) + 20
                                        }
                                        if (this@PlayUI::hexagon.isInitialized) hexagon.setCurrentTempo(
                                            sportStateMachine.instant.spm.roundToInt(),
                                            targetStroke
                                        )
                                    }
                                }
                                6 -> {
                                    if (times - currentContentTime != 0 && times % 15 == 0) {
                                        targetStroke = if (times < 33) {
                                            Random.nextInt(2) + 20
                                        } else if (times < 66) {
                                            Random.nextInt(2) + 25
                                        } else if (times < 99) {
                                            Random.nextInt(2) + 30
                                        } else if (times < 133) {
                                            Random.nextInt(2) + 35
                                        } else if (times < 166) {
                                            Random.nextInt(2) + 40
                                        } else if (times < 199) {
                                            Random.nextInt(2) + 35
                                        } else if (times < 233) {
                                            Random.nextInt(2) + 30
                                        } else if (times < 266) {
                                            Random.nextInt(2) + 25
                                        } else {
                                            Random.nextInt(2) + 20
                                        }
                                        if (this@PlayUI::hexagon.isInitialized) hexagon.setCurrentTempo(
                                            sportStateMachine.instant.spm.roundToInt(),
                                            targetStroke
                                        )
                                    }
                                }
                            }
                            // Progress text follows the rowing rules, except that types 4 to 6 add
                            // the score on every call instead of only on 9 or 15 second
                            // boundaries.
                            currentProgress.text = when (competitionType) {
                                1 -> "${(distances / 5).toInt()}%"
                                2 -> "${(distances / 10).toInt()}%"
                                3 -> "${(distances / 20).toInt()}%"
                                4 -> toString(
                                    currentProgress.text.toString().toDouble() +
                                            (SportStateMachine.instant.spm.score(targetStroke.toDouble())), 2
                                )
                                5 -> toString(
                                    currentProgress.text.toString().toDouble() +
                                            (SportStateMachine.instant.spm.score(targetStroke.toDouble())), 2
                                )
                                6 -> toString(
                                    currentProgress.text.toString().toDouble() +
                                            (SportStateMachine.instant.spm.score(targetStroke.toDouble())), 2
                                )
                                else -> "异常进度"
                            }
                            currentContentTime = times
                            // The value field shows the state machine's watt reading, and the
                            // graph gets rpm divided by 100.
                            fText?.text =
                                toString(SportStateMachine.watt, 1)
                            fView?.refresh(emRPM / 100)
                        }
                        // The SMART branch sets the resistance automatically from cadence and
                        // scrolls two histograms.
                        SportStateMachine.Mode.SMART -> {//智能
                            // At STOP the result screen opens and the activity finishes. onlyOnce
                            // is cleared here so the result screen opens only once.
                            if (SportStateMachine.status == SportStateMachine.SportState.STOP && onlyOnce) {//运动结束跳转结果页
                                onlyOnce = false
                                startActivity<ResultActivity>()
                                this@PlayUI.ui.owner.finish()
                            }
                            pause =
                                SportStateMachine.status == SportStateMachine.SportState.PAUSE

                            emRPM = sportStateMachine.rpm
                            fText?.text =
                                toString(SportStateMachine.watt, 1)
                            fView?.refresh(emRPM / 100)

                            // The bezier curve's baseline follows the rounded rpm on every update.
                            bezierView.baseLine = emRPM.roundToInt()

                            // 阻力限定在 1..24
                            val resLevel =
                                (defaultRes + (emRPM - MusicService.standardRPM) / 5).roundToInt()
                                    .let { if (it > 24) 24 else it }
                                    .let { if (it < 1) 1 else it }

                            // The level is defaultRes plus one step per 5 rpm above
                            // MusicService.standardRPM, rounded and clamped to 1..24. With
                            // defaultRes 8 and rpm 12 above the standard, 8 + 2.4 rounds to 10. A
                            // ResEvent is posted only when the device reports a different level,
                            // so a steady cadence doesn't repeat the event.
                            if (sportStateMachine.resistance != resLevel)
                                RxBus.post(ResEvent(resLevel))

                            //每5秒左移一格柱状图
                            if (times % 5 == 0) {
                                smartRes.text = "${sportStateMachine.resistance}"
                                res.text = "${sportStateMachine.resistance}"
                                currentPosition += 1
                                // Indexes 0 to 14 take the value of the next index, and index 15,
                                // the highlighted bar, gets the newest reading. Bars 16 to 29 keep
                                // their starting values.
                                for (index in 0 until 15) {
                                    smartBars[index].progress = smartBars[index + 1].progress
                                }
                                smartBars[15].progress = sportStateMachine.resistance
                                smartSpeed.text = "${emSpeed.roundToInt()}"
                                for (index in 0 until 15) {
                                    smartSpeedBars[index].progress =
                                        smartSpeedBars[index + 1].progress
                                }
                                // A higher rpm leaves less progress: rpm 80 stores 40. SeekBar
                                // clamps the result to 0 when rpm exceeds 120.
                                smartSpeedBars[15].progress = 120 - emRPM.roundToInt()
                            }
                        }
                        // Game mode shows the 3D view's score as the current value.
                        SportStateMachine.Mode.GAME -> {
                            fText?.text =
                                game3DView.score.toString()
                            // currentContentTime is never advanced in game mode, so progress
                            // equals elapsed seconds against the 300 max.
                            currentWorkout.progress = times - currentContentTime
                            (300 - times).apply {
                                // The clock shows 300 - times. For example, 125 seconds elapsed
                                // shows 02:55.
                                currentProgress.text = String.format("%02d:%02d", this / 60, this % 60)
                                // At zero or below, the session ends once. Negative remainders
                                // still format, with a minus sign from the division.
                                if(this <= 0 && onlyOnce){
                                    onlyOnce = false
                                    jump()
                                }
                            }
                        }
                        // Same segment accounting as the rowing workout, plus a resistance change
                        // on entering each new segment and a refresh of the watt text and graph.
                        SportStateMachine.Mode.WORKOUT -> {
                            if (onlyOnce) {
                                if (onlyOnce && contentValues.size == currentContentPosition) {
                                    onlyOnce = false
                                    jump()
                                    return
                                } else {
                                    if (currentContentPosition < workoutInfo.content.size) {
                                        when (workoutInfo.content[currentContentPosition].type) {
                                            1 -> {
                                                currentWorkout.progress =
                                                    currentWorkout.progress + (500 * (times - currentContentTime))
                                                val time =
                                                    (currentWorkout.max - currentWorkout.progress) / 500
                                                currentProgress.text =
                                                    String.format(
                                                        "%02d:%02d",
                                                        time / 60,
                                                        time % 60
                                                    )
                                            }
                                            2 -> {
                                                currentWorkout.progress =
                                                    currentWorkout.progress + (180 * (distances - currentContentDistance)).roundToInt()
                                                currentProgress.text =
                                                    "${currentWorkout.progress / 180}/${currentWorkout.max / 180}m"
                                            }
                                            3 -> {
                                                currentWorkout.progress =
                                                    currentWorkout.progress + (500 * (times - currentContentTime))
                                                val time =
                                                    (currentWorkout.max - currentWorkout.progress) / 500
                                                currentProgress.text =
                                                    String.format(
                                                        "%02d:%02d",
                                                        time / 60,
                                                        time % 60
                                                    )
                                            }
                                            4 -> {
                                                currentWorkout.progress =
                                                    currentWorkout.progress + ((sportStateMachine.strokes - currentContentStrokes) * 1500)
                                                currentProgress.text =
                                                    "${currentWorkout.progress / 1500}/${currentWorkout.max / 1500}"
                                            }
                                        }
                                    }
                                    currentContent.text =
                                        "${currentContentPosition + 1}/${contentValues.size}"
                                    currentContent.background =
                                        ctx.radiusShape(20f, R.color.big_stone)

                                    if (currentWorkout.progress == currentWorkout.max) {
                                        currentContentPosition += 1
                                        previousContentText.text = "$currentContentPosition"
                                        previousWorkout.max = currentWorkout.max
                                        previousWorkout.progress = currentWorkout.max
                                        previousWorkout.layoutParams =
                                            currentWorkout.layoutParams
                                        currentContentText.text = "${currentContentPosition + 1}"
                                        currentWorkout.max = nextWorkout.max
                                        currentWorkout.progress = 0
                                        currentWorkout.layoutParams = nextWorkout.layoutParams

                                        // The new segment's resistance is applied only when it is
                                        // positive. A value of 0 or less keeps the current level.
                                        if (workoutInfo.content.size > currentContentPosition) {//新节点切换阻力 训练课程
                                            workoutInfo.content[currentContentPosition].res.let { resistance ->
                                                if (resistance > 0) {
                                                    res.text = resistance.toString()
                                                    RxBus.post(ResEvent(resistance))
                                                }
                                            }
                                        }


                                        nextContentText.text =
                                            if (contentValues.size > 1 + currentContentPosition) "${currentContentPosition + 2}" else ""
                                        nextWorkout.progressDrawable =
                                            trainingProgressLayer(
                                                R.color.white,
                                                if (contentValues.size > 1 + currentContentPosition) {
                                                    when (workoutInfo.content[currentContentPosition + 1].type) {
                                                        1 -> R.color.flamingo
                                                        2 -> R.color.electric_violet
                                                        3 -> R.color.shamrock
                                                        4 -> R.color.malibu_2
                                                        else -> R.color.malibu_2
                                                    }
                                                } else R.color.white
                                            )
                                        nextWorkout.max =
                                            if (contentValues.size > 1 + currentContentPosition) contentValues[currentContentPosition + 1].roundToInt() else 0
                                        nextWorkout.progress = 0
                                        nextWorkout.layoutParams =
                                            LinearLayout.LayoutParams(
                                                nextWorkout.dip(
                                                    ((if (contentValues.size > 1 + currentContentPosition) contentValues[currentContentPosition + 1] else 0).toDouble() / contentValues.max()!! * 100).toFloat()
                                                ),
                                                nextWorkout.dip(6)
                                            ).apply {
                                                verticalMargin = nextWorkout.dip(4)
                                            }
                                    }
                                    currentContentTime = times
                                    currentContentDistance = distances
                                    currentContentStrokes = sportStateMachine.strokes

                                    // Runs on every workout update, including calls where no
                                    // segment completed.
                                    fText?.text =
                                        toString(SportStateMachine.watt, 1)
                                    fView?.refresh(emRPM / 100)
                                }

                            } else return
                        }
                        // After the result screen opens, the return skips the pause flag and the
                        // watt refresh below.
                        SportStateMachine.Mode.EASE -> {
                            if (onlyOnce) {
                                if (onlyOnce && SportStateMachine.status == SportStateMachine.SportState.STOP) {
                                    onlyOnce = false
                                    jump()
                                }
                            } else return
                            // Here pause is updated only while onlyOnce is still true.
                            pause =
                                SportStateMachine.status == SportStateMachine.SportState.PAUSE

                            fText?.text =
                                toString(SportStateMachine.watt, 1)
                            fView?.refresh(emRPM / 100)
                        }
                        else -> {}
                    }

                    // Stored last so the next call sees this value as the previous distance.
                    distances = sportStateMachine.distance
                }
                else -> {
                }
            }
        }
    }




    // Turns one competitor's reported value into a progress fraction used for sorting and drawing.
    // The local distances array shadows the field and holds per-device goals for types 1 to 3. For
    // types 4 to 6 the result comes from this device's own elapsed times, not from the user's
    // value.
    fun userProgress(it: RoomSync.User): Float {
        // Rowing goals match the rowing end checks. Elliptical and bike use their own goals, and
        // any other device uses 10000 for every type.
        val distances = when (SportStateMachine.deviceType) {
            DeviceType.ROWING_MACHINE -> arrayOf(500f, 1_000f, 2_000f)
            DeviceType.ELLIPTICAL_MACHINE -> arrayOf(500f, 500f, 1250f)
            DeviceType.BIKE -> arrayOf(2000f, 2000f, 5000f)
            else -> arrayOf(10_000f, 10_000f, 10_000f)
        }
        return if (it.real == 1) {
            when (competitionType) {
                // Example: value 250 in a rowing type 2 race gives 250 / 1000 = 0.25.
                1 -> it.value.toFloat() / distances[0]
                2 -> it.value.toFloat() / distances[1]
                3 -> it.value.toFloat() / distances[2]
                4 -> (times.toFloat() / 180)
                5, 6 -> (times.toFloat() / 300)
                else -> TODO()
            }
        } else {
            // Otherwise progress is this device's elapsed seconds divided by the user's value,
            // capped at 1: times 60 and value 240 give 0.25. A value of 0 gives Infinity, which
            // the cap turns into 1; with times also 0 the result is NaN, which minOf passes
            // through.
            val value = times / it.value.toFloat()
            minOf(1f, value)
        }
    }

    // Places up to five competitors around the current user. The list sorted by descending
    // progress gives each user's rank index, while a copy sorted by mobi_id and rotated puts the
    // current user in the middle slot, times / 2, with two slots on each side. Rank indexes go to
    // the CDDDViews, progress values and avatars to the matching views, and the current user's
    // place among all values becomes the text of currentContent.
    override fun showRoomSync(roomSync: RoomSync) {
        fun loadHeadImage(view: ImageView, path: String?) {
            Glide.with(view).load(path).into(view)
        }

        this.roomSync = roomSync
        // Progress is computed once per user here and reused by both passes below, so every view
        // sees the same values.
        val userIdWithProgress = mutableMapOf<RoomSync.User, Float>()
        roomSync.user_list.forEach {
            userIdWithProgress[it] = userProgress(it)
        }
        roomSync.user_list
            .sortedByDescending { userIdWithProgress.getValue(it) }
            .let {
                val sameSizeUserList = roomSync.user_list.sortedBy { it.mobi_id }.toMutableList()
                val myMobiId = Mobi.user?.mobi_id ?: -1
                val myIndex = sameSizeUserList.indexOfFirst { it.mobi_id == myMobiId }
                // Here times is the number of users, and it shadows the elapsed-seconds field.
                val times = sameSizeUserList.size
                // With fewer than three users the right-hand bubble is hidden, and with fewer than
                // two the left-hand one as well.
                if (times < 3) fifthView.bubble.visibility = View.INVISIBLE
                if (times < 2) firstView.bubble.visibility = View.INVISIBLE
                // Rotate the list until the current user sits in the middle slot
                while (myIndex != -1 && sameSizeUserList[times / 2].mobi_id != myMobiId) {
                    // Each pass moves the first user to the end. Because myIndex confirmed the
                    // user is present, fewer than times passes bring them to the middle.
                    sameSizeUserList.add(sameSizeUserList.removeAt(0))
                }
                var index = 0
                // it is the progress-ranked list, so index is a 0-based rank, and each user's slot
                // in the rotated list decides which view receives it. Example: rotated order [A,
                // B, me, D] gives middle slot 2, so B goes to firstView.rank1, A to
                // firstView.rank2, me to myCompetitionView and D to fifthView.
                it.forEach {
                    val show = sameSizeUserList.indexOf(it)
                    when {
                        show == times / 2 - 1 -> firstView.rank1 = index
                        show == times / 2 - 2 -> firstView.rank2 = index
                        show == times / 2 -> myCompetitionView.rank1 = index
                        show == times / 2 + 1 -> fifthView.rank1 = index
                        show == times / 2 + 2 -> fifthView.rank2 = index
                        else -> print("shit")
                    }
                    index++
                }
                index = 0
                // The second pass walks the rotated list and sends each slot's progress to both
                // the CompetitionView and the matching CDDDView, loading each competitor's avatar
                // into that view's bubble.
                sameSizeUserList.forEach {
                    val value = userIdWithProgress[it] ?: 0f
                    if (index == times / 2 - 1) {
                        competitionView.refresh1(value)
                        firstView.refresh(value)
                        loadHeadImage(firstView.bubble.userView, it.head_img_path)
                    } else if (index == times / 2 - 2) {
                        competitionView.refresh2(value)
                        firstView.refresh2(value)
                        firstView.bubble2?.userView?.let { view -> loadHeadImage(view, it.head_img_path) }
                    } else if (index == times / 2) {
                        competitionView.refresh(value)
                        myCompetitionView.refresh(value)
                        // The current user's slot loads Mobi.headImgPath rather than the path in
                        // the list entry.
                        loadHeadImage(myCompetitionView.bubble.userView, Mobi.headImgPath)
                    } else if (index == times / 2 + 1) {
                        competitionView.refresh4(value)
                        fifthView.refresh(value)
                        loadHeadImage(fifthView.bubble.userView, it.head_img_path)
                    } else if (index == times / 2 + 2) {
                        competitionView.refresh5(value)
                        fifthView.refresh2(value)
                        fifthView.bubble2?.userView?.let { view -> loadHeadImage(view, it.head_img_path) }
                    }
                    index++
                }
                // When the current user isn't in the list, no rotation happens, and this reads
                // whichever user sits at times / 2.
                val item = userIdWithProgress[sameSizeUserList[times / 2]] ?: 0f
                // Values are sorted in ascending order, so index i corresponds to rank size - i.
                // With ties the last matching index wins: values [0.1, 0.5, 0.5, 0.9] with an own
                // value of 0.5 match at 1 and 2, and the final text is 4 - 2 = 2, shown as 2/4.
                userIdWithProgress.values.sorted().forEachIndexed { index, value ->
                    if (value == item) {
                        val rankWithContent = when (competitionType) {
                            1, 2, 3, 4, 5, 6 -> "${userIdWithProgress.values.sorted().size - index}/${userIdWithProgress.values.sorted().size}"
                            else -> "异常比赛"
                        }
                        currentContent.text = rankWithContent
                        currentContent.background = ui.ctx.radiusShape(20f, R.color.big_stone)
                    }
                }
            }
    }

    // Shows a cancellation toast and closes the activity.
    override fun showCompetitionRoomSyncError() {
        Toast.makeText(ui.ctx, "比赛已取消", Toast.LENGTH_SHORT).show()
        ui.owner.finish()
    }

    // Builds and shows the exit dialog with the mode image, mode name, a summary value and the
    // user line, above three actions.
    override fun showWhenBackPressed() {
        // item is assigned only after alert has built the dialog. The click handlers read it once
        // the dialog is showing, so it is set by then, and the safe calls cover the null type.
        var item: DialogInterface? = null
        item = ui.ctx.alert {
            customView {
                val activity = (ctx as PlayActivity)
                linearLayout {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER_HORIZONTAL
                    padding = dip(20)
                    imageView {
                        imageDrawable = SportStateMachine.mode.image
                    }.layoutParams<LinearLayout.LayoutParams> {
                        width = dip(160)
                        height = dip(160)
                    }
                    textView {
                        textResource = activity.getModeName()
                        textSize = 20f
                        textColor = ContextCompat.getColor(activity, R.color.dodger_blue)
                    }.lparams {
                        margin = dip(20)
                    }
                    // Game and easy modes summarize by distance, formatted with two decimals and
                    // thousands separators. Every other mode summarizes by elapsed time, through
                    // the same format resource as the time tile.
                    val stringId =
                        if (SportStateMachine.mode == SportStateMachine.Mode.GAME || SportStateMachine.mode == SportStateMachine.Mode.EASE) {
                            "距离 · ${
                                (SportStateMachine.distance).toDecimalFormat("#,##0.00")
                            }km"
                        } else {
                            "时间 · ${ctx.getString(R.string.time_format, SportStateMachine.time / 60, SportStateMachine.time % 60)}"
                        }
                    textView {
                        text = stringId
                        textSize = 15f
                    }
                    textView {
                        // Falls back to 异常用户 when there is no user, in which case the id prints as
                        // null.
                        text = (Mobi.user?.nickname ?: "异常用户") + "· Mobi ID: ${
                            Mobi.user?.mobi_id
                        }"
                        textSize = 12f
                        gravity = Gravity.CENTER_VERTICAL or Gravity.START
                        textColor = ContextCompat.getColor(ctx, R.color.scorpion)
                    }.lparams {
                        topMargin = dip(10)
                    }
                    view().background = ColorDrawable(ContextCompat.getColor(ctx, R.color.concrete))
                    linearLayout {
                        orientation = LinearLayout.HORIZONTAL
                        weightSum = 5f
                        textView {
                            text = "下次一定"
                            gravity = Gravity.CENTER
                            textSize = 16f
                            layoutParams =
                                LinearLayout.LayoutParams(0, matchParent, 1.0f)
                            // 下次一定 passes the press on to the activity's onBackPressed before
                            // dismissing. 继续运动 only dismisses, and the save button dismisses first
                            // and then calls activity.save.
                            onClick {
                                activity.onBackPressed()
                                item?.dismiss()
                            }
                        }
                        view().background =
                            ColorDrawable(ContextCompat.getColor(ctx, R.color.concrete))
                        linearLayout {
                            gravity = Gravity.CENTER
                            textView {
                                text = "继续运动"
                                gravity = Gravity.CENTER
                                textSize = 16f
                                textColor = ContextCompat.getColor(ctx, R.color.dodger_blue)
                                layoutParams =
                                    LinearLayout.LayoutParams(matchParent, matchParent, 3.2f)
                                onClick {
                                    item?.dismiss()
                                }
                            }
                        }
                        view().background =
                            ColorDrawable(ContextCompat.getColor(ctx, R.color.concrete))
                        textView {
                            textResource = R.string.save_end
                            gravity = Gravity.CENTER
                            textSize = 16f
                            layoutParams =
                                LinearLayout.LayoutParams(0, matchParent, 1.0f)
                            onClick {
                                item?.dismiss()
                                activity.save()
                            }
                        }
                    }.lparams {
                        weight = 1f
                        matchParent
                        width = matchParent
                    }
                }
            }
        }.show()
    }

    // showDeviceData compares this text against "/500m" and "m/s" to pick the speed format, so the
    // exact strings matter.
    override fun showUnit(unit: String) {
        speedUnit.text = unit
    }

    override fun showGameEvent(gameEvent: GameEvent) {
        // The ball moves only in game mode while the pedals turn, so events arriving at zero rpm
        // are ignored.
        if (SportStateMachine.mode == SportStateMachine.Mode.GAME && SportStateMachine.rpm > 0) {
            game3DView.moveBall()
        }
    }

    // jump parses this text with toInt to decide whether the final score is a new best.
    override fun showHighestScore(score: Int) {
        highestScore.text = "$score"
    }

    /**
     * Scores how close spm is to target on a 0 to 5 scale. The ratio is always at most 1, so the
     * result is 5 when they match and falls to 0 at a ratio of 0.2 or below. For example, a ratio
     * of 0.5 gives 1.5625 - 0.625 = 0.9375. If both inputs are 0, the ratio is NaN and the score
     * is 0.
     */
    private fun Double.score(target: Double): Double {
        val ratio = min(this, target) / max(this, target)
        if (ratio.isNaN()) return 0.0
        return max(ratio.pow(2) * 25.0 / 4 - 5.0 / 4 * ratio, 0.0)
    }








    // Ends the running session and opens the result screen for the current mode.
    fun jump() {
        // onlyOnce is cleared first, so every end check that tests it stops firing after this
        // call. Both countdown subscriptions are disposed so none of their callbacks run after the
        // activity finishes.
        onlyOnce = false
        disposable?.let { if (!it.isDisposed) it.dispose() }
        disposableCourse?.let { if (!it.isDisposed) it.dispose() }
        when (SportStateMachine.mode) {
            SportStateMachine.Mode.REST -> {
                TODO()
            }
            // The EASE branches of showDeviceData call this only once status is already STOP, and
            // this branch doesn't set it. No result extra is passed.
            SportStateMachine.Mode.EASE -> {
                ui.startActivity<ResultActivity>()
                ui.owner.finish()
            }
            SportStateMachine.Mode.WORKOUT -> {
                SportStateMachine.status = SportStateMachine.SportState.STOP
                // The result carries the segment index reached and the raw bar progress of the
                // segment in progress, in the scaled units of contentValues.
                val process = currentWorkout.progress
                ui.startActivity<ResultActivity>(Pair("result", WorkoutResult(workoutInfo, currentContentPosition, process)))
                ui.owner.finish()
            }
            SportStateMachine.Mode.COURSE -> {
                SportStateMachine.status = SportStateMachine.SportState.STOP
                // The course player is released before the activity finishes, so it must not be
                // used after this branch.
                exoCoursePlayer.release()
                // Seconds completed in the current section: a 300-second section with 120 left
                // gives 180.
                val integral = videoChapterDetail.section[currentCoursePosition].duration - currentCourseProgress
                ui.startActivity<ResultActivity>(Pair("result", CourseResult(videoChapterDetail, currentCoursePosition, integral)))
                ui.owner.finish()
            }
            SportStateMachine.Mode.COMPETITION -> {
                // The collected sections are uploaded first. The result then carries the progress
                // text as shown, either a percentage or the running score.
                ui.owner.presenter.upload(section, competitionType)
                SportStateMachine.status = SportStateMachine.SportState.STOP
                ui.startActivity<ResultActivity>(Pair("result", CompetitionResult(competitionId, competitionType, currentProgress.text.toString())))
                ui.owner.finish()
            }
            SportStateMachine.Mode.ADVENTURE -> {
                SportStateMachine.status = SportStateMachine.SportState.STOP
                val quest = mutableListOf<AdventureResult.Quest>()
                (normal as MobiView).rv.quests.forEach {
                    quest.add(AdventureResult.Quest(it.finished, it.eventType))
                }
                // Completion is reported above 0.99 progress, a lower bar than the 0.999 that
                // triggers jump from the update.
                if ((normal as MobiView).rv.progress > 0.99) {
                    ui.owner.presenter.adventureComplete(adventureMapInfo.record.id)
                }
                ui.startActivity<ResultActivity>(Pair("result", AdventureResult(adventureTypeInfo, adventureMapInfo, (normal as MobiView).rv.progress.toDouble(), times, quest)))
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
                // The score counts as a new best when it beats the shown highest score; 120
                // against "95" passes true.
                ui.startActivity<ResultActivity>(Pair("result", GameResult(game3DView.score, game3DView.score > highestScore.text.toString().toInt())))
                ui.owner.finish()
            }
            else -> {
            }
        }
    }
    // Moves to the next course section. It pauses playback, shows a 3-2-1 countdown, advances
    // currentCoursePosition, resets the remaining time, updates the preview of the section after
    // it and prepares that section's video file. The course update calls it only while the current
    // position is below the last index, so a next section always exists.
    fun nextCourse() {
        exoCoursePlayer.playWhenReady = false
        countDownView.visibility = View.VISIBLE
        countDownView.text = "3"
        Mobi.speak("准备")
        // The interval emits 0 and 1 at one and two seconds, shown as 2 and 1 after the "3" set
        // above. The third emission fails takeWhile, which completes the stream, hides the view
        // and resumes playback.
        countDownView.apply {
            //倒计时
            disposableCourse = Observable.interval(1, TimeUnit.SECONDS)
                .takeWhile { it < 2 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { text = "${2 - it}" },
                    { it.printStackTrace() },
                    {
                        visibility = View.GONE
                        exoCoursePlayer.playWhenReady = true
                    }
                )
        }

        // The position and remaining time change at once, not after the countdown, so updates
        // during the countdown already count down the new section.
        currentCoursePosition++
        currentCourseProgress = videoChapterDetail.section[currentCoursePosition].duration
        // On the last section the preview is cleared and the title reads 最后一小节. Otherwise the
        // thumbnail and title of the section after the new one are loaded.
        if (currentCoursePosition == videoChapterDetail.section.size - 1) {
            nextCourseTitle.text = "最后一小节"
            nextCoursePreview.setImageDrawable(null)
            nextCourseSection.text = ""
        } else {
            Glide.with(ui.owner)
                .load(videoChapterDetail.section[currentCoursePosition + 1].preview_thumbnail)
                .into(nextCoursePreview)
            nextCourseTitle.text = videoChapterDetail.section[currentCoursePosition + 1].title
        }
        // Remaining time as zero-padded minutes and seconds, for example 185 seconds shows 03:05.
        currentProgress.text = "${String.format("%02d", currentCourseProgress.div(60))}:${String.format("%02d", currentCourseProgress.rem(60))}"
        currentContent.text = "${currentCoursePosition + 1}/${videoChapterDetail.section.size}"
        currentContent.background = ui.ctx.radiusShape(20f, R.color.big_stone)
        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory = DefaultDataSourceFactory(ui.owner, Util.getUserAgent(ui.owner, "com.garvefen.mobirowinglite"), DefaultBandwidthMeter())

        // This is the MediaSource representing the media to be played.
        val videoSource = ExtractorMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse("/storage/emulated/0/helpvideo/${videoChapterDetail.chapter_title.first().title}-${currentCoursePosition + 1}章节.mp4"))
        // Prepare the player with the source.
        exoCoursePlayer.prepare(videoSource)
        // The prepared file is named from the chapter title and section number position + 1, so
        // the second section loads "-2章节.mp4". Looping keeps that file playing until nextCourse
        // runs again, and playback resumes when the countdown completes.
        exoCoursePlayer.repeatMode = Player.REPEAT_MODE_ONE
    }

    override fun showLiveVideo(videoUrl: String) {
    }

}
