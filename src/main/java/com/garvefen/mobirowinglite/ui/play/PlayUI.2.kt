package com.garvefen.mobirowinglite.ui.play

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.AdventureMapInfo
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import com.garvefen.mobirowinglite.data.response.VideoChapterDetail
import com.garvefen.mobirowinglite.data.response.WorkoutInfo
import com.garvefen.mobirowinglite.ext.topBottomBackground
import com.garvefen.mobirowinglite.ext.setDrawableEnd
import com.garvefen.mobirowinglite.ext.setDrawableStart
import com.garvefen.mobirowinglite.ext.setDrawablePadding
import com.garvefen.mobirowinglite.ext.circleCrop
import com.garvefen.mobirowinglite.ext.trainingProgressLayer
import com.garvefen.mobirowinglite.ext.radiusShapeAndStroke
import com.garvefen.mobirowinglite.radiusShape
import com.garvefen.mobirowinglite.res.white
import com.garvefen.mobirowinglite.view.BezierView
import com.garvefen.mobirowinglite.view.CDDDView
import com.garvefen.mobirowinglite.view.CompetitionView
import com.garvefen.mobirowinglite.view.CountDownView
import com.garvefen.mobirowinglite.view.FView
import com.garvefen.mobirowinglite.view.GameDDDView
import com.garvefen.mobirowinglite.view.MobiView
import com.garvefen.mobirowinglite.view.PolygonView
import com.garvefen.mobirowinglite.view.RiverView
import com.garvefen.mobirowinglite.view.SportEllipticalView
import com.garvefen.mobirowinglite.view.SportSpinningView
import com.garvefen.mobirowinglite.view.Track3DView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import org.jetbrains.anko.AnkoContext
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

/**
 * Builds the play screen for the current sport mode and device type: the top bar,
 * the mode panels, the stats row, the device views, the countdown and the
 * resistance controls.
 */
class PlayUI : PlayContract.View {
    private lateinit var workoutInfo: WorkoutInfo
    private lateinit var adventureTypeInfo: AdventureTypeInfo
    private lateinit var adventureMapInfo: AdventureMapInfo
    lateinit var videoChapterDetail: VideoChapterDetail
    private lateinit var ui: AnkoContext<PlayActivity>
    private lateinit var distance: TextView
    private lateinit var resControlView: View
    /**
     * Filled with the 24 level bars of the resistance panel. Index 0 is the widest, top bar.
     */
    private val resViews = mutableListOf<View>()
    private val smartBars = mutableListOf<SeekBar>()
    private val smartSpeedBars = mutableListOf<SeekBar>()
    private lateinit var smartRes: TextView
    private lateinit var smartSpeed: TextView
    private lateinit var calories: TextView
    private lateinit var heartRate: TextView
    private lateinit var strokes: TextView
    private lateinit var work: TextView
    private lateinit var power: TextView
    private lateinit var strokeEnergy: TextView
    private lateinit var strokeDistance: TextView
    private lateinit var pullLength: TextView
    private lateinit var pullTime: TextView
    private lateinit var avgF: TextView
    private lateinit var maxF: TextView
    private lateinit var backTime: TextView
    private lateinit var speed: TextView
    private lateinit var speedUnit: TextView
    private lateinit var res2: TextView
    private lateinit var fView: FView
    private lateinit var fText: TextView
    private lateinit var fifthView: CDDDView
    private lateinit var firstView: CDDDView
    private lateinit var game3DView: GameDDDView
    private lateinit var myCompetitionView: CDDDView
    private lateinit var rpmView: TextView
    private lateinit var bezierView: BezierView
    private lateinit var hexagon: PolygonView
    private lateinit var nextCoursePreview: ImageView
    private lateinit var nextCourseSection: TextView
    private lateinit var nextCourseTitle: TextView
    private var disposable: Disposable? = null
    private lateinit var highestScore: TextView
    /**
     * Starts at the duration of the first course section.
     */
    private var currentCourseProgress: Int = 0
    /**
     * One scaled target per workout segment, filled in createView before the layout reads it.
     */
    private val contentValues = mutableListOf<Double>()
    /**
     * Zero-based resistance level chosen in the panel. It is shown to the user as currentRes + 1.
     */
    private var currentRes: Int = 0
    private lateinit var currentContent: TextView
    private lateinit var currentProgress: TextView
    private lateinit var currentWorkout: SeekBar
    private lateinit var nextContentText: TextView
    private lateinit var currentContentText: TextView
    private lateinit var previousContentText: TextView
    private lateinit var competitionView: CompetitionView
    private lateinit var previousWorkout: SeekBar
    private lateinit var nextWorkout: SeekBar
    private lateinit var countDownView: CountDownView
    private lateinit var blue: ViewGroup

    lateinit var res: TextView

    lateinit var time: TextView

    lateinit var modeText: TextView

    lateinit var professional: LinearLayout

    lateinit var real: PlayerView

    lateinit var exoCoursePlayer: ExoPlayer

    lateinit var normal: ViewGroup
    var competitionType: Int = 0

    lateinit var competitionId: String

    /**
     * Builds the whole play screen. It first resets the sport state to PRE_START, then reads the
     * mode's intent extras and reports the mode to the presenter. Only after that does it inflate
     * the views, because the view code reads what was loaded.
     */
    override fun createView(ui: AnkoContext<PlayActivity>): View = with(ui) {
        this@PlayUI.ui = ui
        // The status is forced to STOP first (only if it isn't already), so PRE_START is always
        // entered from STOP. The countdown view further down is shown only when the status is
        // PRE_START at build time.
        if (SportStateMachine.status != SportStateMachine.SportState.STOP) {
            SportStateMachine.status = SportStateMachine.SportState.STOP
        }
        SportStateMachine.status = SportStateMachine.SportState.PRE_START
        when (SportStateMachine.mode) {
            SportStateMachine.Mode.REST -> TODO()
            SportStateMachine.Mode.EASE -> Unit
            SportStateMachine.Mode.WORKOUT -> {
                // The extra must be present. It is assigned to a non-null lateinit property, and
                // its id is read straight away.
                val workoutInfo = owner.intent.getParcelableExtra<WorkoutInfo>("workout_info")
                this@PlayUI.workoutInfo = workoutInfo
                owner.presenter.recentModeUpload(workoutInfo.id)
                // Each segment target is its value scaled by a per-type factor: ×500 for types 1
                // and 3, ×180 for type 2, ×1500 for type 4. For example, type 4 with value 2 gives
                // 3000. Segments of any other type add nothing, so index i here matches
                // workoutInfo.content[i] only while every segment has type 1–4.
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
                // -1 is the value used when the intent has no "type" extra.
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
                // The section list must not be empty, because first() throws. The next-section
                // preview below also reads section[1], so COURSE needs at least two sections.
                currentCourseProgress = videoChapterDetail.section.first().duration
                owner.presenter.recentModeUpload(owner.intent.getStringExtra("content"))
            }
            SportStateMachine.Mode.SMART -> {
                owner.presenter.recentModeUpload()
            }
            SportStateMachine.Mode.GAME -> {
                owner.presenter.recentModeUpload()
                owner.presenter.gameHighestScore()
            }
        }
        verticalLayout {
            backgroundColorResource = R.color.ebony_clay

            // Keeps children that use negative margins from being clipped at this layout's edge.
            clipChildren = false

            verticalLayout {
                background = when (SportStateMachine.deviceType) {
                    DeviceType.ROWING_MACHINE -> topBottomBackground(ui, R.color.play_blue, R.color.play_dodger_blue)
                    DeviceType.BIKE -> topBottomBackground(ui, R.color.mexican_red, R.color.chestnut_rose)
                    DeviceType.ELLIPTICAL_MACHINE -> topBottomBackground(ui, R.color.governor_bay, R.color.cornflower_blue)
                    else -> topBottomBackground(ui, R.color.fuchsia, R.color.fuchsia)
                }
                if (SportStateMachine.mode == SportStateMachine.Mode.ADVENTURE) {
                    // The sidebar colour is stored without a leading '#', so one is added.
                    // Color.parseColor throws IllegalArgumentException on a malformed value.
                    // Setting backgroundColor replaces the gradient chosen just above.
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
                    // Pushes the 44 dp bar below the status bar.
                    topMargin = QMUIDisplayHelper.getStatusBarHeight(ui.ctx)
                }

                linearLayout {
                    topPadding = dip(16)
                    when (SportStateMachine.mode) {
                        SportStateMachine.Mode.REST -> TODO()
                        SportStateMachine.Mode.EASE -> {
                            // Every device except the bike and the elliptical machine gets the
                            // rowing boat. Those two get their own animated view.
                            if (SportStateMachine.deviceType != DeviceType.ELLIPTICAL_MACHINE
                                    && SportStateMachine.deviceType != DeviceType.BIKE) {
                                // Rowing boat with animated oars
                                linearLayout {
                                    gravity = Gravity.CENTER_VERTICAL

                                    imageView {
                                        imageResource = R.drawable.ic_boat_oar_2
                                        startAnimation(AnimationUtils.loadAnimation(ui.ctx, R.anim.left_top))
                                    }.lparams {
                                        // The negative margins overlap the oars with the boat
                                        // image.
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
                                        // This is an invisible copy of the unit label on the
                                        // right. It takes the same width, so the number stays
                                        // centred between them.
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

                                        // The next-segment row is shown only when there is a
                                        // second segment, but it stays INVISIBLE rather than GONE
                                        // so the rows keep their positions.
                                        visibility = if (contentValues.size > 1) View.VISIBLE else View.INVISIBLE
                                    }

                                    nextWorkout = seekBar {
                                        alpha = .5f
                                        horizontalPadding = 0
                                        progressDrawable = trainingProgressLayer(ui, R.color.white, if (contentValues.size > 1) {
                                            // The colour comes from content[1], so it assumes the
                                            // second entry in contentValues came from the second
                                            // content item.
                                            when (workoutInfo.content[1].type) {
                                                1 -> R.color.flamingo
                                                2 -> R.color.electric_violet
                                                3 -> R.color.shamrock
                                                4 -> R.color.malibu_2
                                                else -> R.color.malibu_2
                                            }
                                        } else R.color.white)
                                        thumb = null
                                        // With a single segment, the range and width are 0.
                                        max = if (contentValues.size > 1) contentValues[1].roundToInt() else 0
                                        // Returning true consumes every touch, so the user can't
                                        // drag the bar. Progress changes only from code.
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
                                        progressDrawable = trainingProgressLayer(ui, R.color.white, if (contentValues.size > 0) {
                                            when (workoutInfo.content[0].type) {
                                                1 -> R.color.flamingo
                                                2 -> R.color.electric_violet
                                                3 -> R.color.shamrock
                                                4 -> R.color.malibu_2
                                                else -> R.color.malibu_2
                                            }
                                        } else R.color.white)
                                        thumb = null
                                        // The bar's range is the first segment's target, rounded
                                        // to a whole number.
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

                                    previousWorkout = seekBar {
                                        horizontalPadding = 0
                                        progressDrawable = trainingProgressLayer(ui, R.color.white, R.color.heliotrope)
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

                                    currentProgress = textView {
                                        text = "0"
                                        textSize = 16f
                                        textColorResource = R.color.white
                                        horizontalPadding = dip(3)
                                    }

                                    currentContent = textView {
                                        background = radiusShape(ui, 20f, R.color.big_stone)
                                        textSize = 10f
                                        textColorResource = R.color.white
                                        verticalPadding = dip(3)
                                        horizontalPadding = dip(5)
                                    }
                                }.lparams(wrapContent, wrapContent)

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

                                    nextCoursePreview = imageView {
                                        // Reads the second section, so at least two sections are
                                        // required.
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
                        SportStateMachine.Mode.SMART -> {
                            // In SMART mode, only the bike gets the spinning view. Every other
                            // device falls back to the elliptical view.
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
                                    currentWorkout = seekBar {
                                        horizontalPadding = 0
                                        progressDrawable = trainingProgressLayer(ui, R.color.white, R.color.heliotrope)
                                        thumb = null
                                        // The game progress bar has a fixed range of 300.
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

                    // Right-hand panel of the header: the event readout for ADVENTURE, scores for
                    // GAME, and the force or power readout for every other mode.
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
                                            // The label depends on the device type: the rowing
                                            // machine shows one label and every other device shows
                                            // another.
                                            text = if (SportStateMachine.deviceType == DeviceType.ROWING_MACHINE) "拉力" else "功率"
                                            textColorResource = R.color.white
                                            textSize = 11f
                                        }
                                    }
                                }

                                frameLayout {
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
                background = topBottomBackground(ui, R.color.ebony_clay, R.color.oxford_blue)

                if (SportStateMachine.deviceType == DeviceType.ROWING_MACHINE) {
                    real = ankoView({ PlayerView(it) }, theme = 0) {
                        visibility = if (mode != 2) View.GONE else View.VISIBLE
                        setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                        useController = false
                        // The looping clip from R.raw.rowing is built and started at once, even
                        // when the view is GONE (mode other than 2). The player is reachable only
                        // through this view's player property.
                        val exoPlayer = ExoPlayerFactory.newSimpleInstance(ui.ctx)
                        val dataSourceFactory = DefaultDataSourceFactory(ui.ctx, Util.getUserAgent(ui.ctx, "com.garvefen.mobirowinglite"))
                        exoPlayer.prepare(ExtractorMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.rowing)))
                        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
                        exoPlayer.playWhenReady = true
                        player = exoPlayer
                    }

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
                            columnCount = 4
                            verticalPadding = dip(4)
                            horizontalPadding = dip(10)
                            maxF = textView {
                                text = maxF(0.0)
                                background = radiusShape(ui, dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams {
                                columnSpec = GridLayout.spec(0, 1f)
                                margin = dip(0.5f)
                            }
                            avgF = textView {
                                text = avgF(0.0)
                                background = radiusShape(ui, dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams {
                                columnSpec = GridLayout.spec(1, 1f)
                                margin = dip(0.5f)
                            }
                            pullTime = textView {
                                text = pullTime(0.0)
                                background = radiusShape(ui, dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams {
                                columnSpec = GridLayout.spec(2, 1f)
                                margin = dip(0.5f)
                            }
                            backTime = textView {
                                text = backTime(0.0)
                                background = radiusShape(ui, dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams {
                                columnSpec = GridLayout.spec(3, 1f)
                                margin = dip(0.5f)
                            }
                            power = textView {
                                text = power(0.0)
                                background = radiusShape(ui, dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams {
                                columnSpec = GridLayout.spec(0, 1f)
                                margin = dip(0.5f)
                            }
                            pullLength = textView {
                                text = pullLength(0.0)
                                background = radiusShape(ui, dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams {
                                columnSpec = GridLayout.spec(1, 1f)
                                margin = dip(0.5f)
                            }
                            strokeDistance = textView {
                                text = strokeDistance(0.0)
                                background = radiusShape(ui, dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams {
                                columnSpec = GridLayout.spec(2, 1f)
                                margin = dip(0.5f)
                            }
                            strokeEnergy = textView {
                                text = strokeEnergy(0.0)
                                background = radiusShape(ui, dip(5).toFloat(), R.color.black_02)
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
                                background = radiusShape(ui, dip(5).toFloat(), R.color.black_02)
                                gravity = Gravity.CENTER
                                verticalPadding = dip(9)
                            }.lparams(width = 0, height = wrapContent, weight = 1f) {
                                margin = dip(0.5f)
                            }
                            work = textView {
                                text = work(0.0)
                                background = radiusShape(ui, dip(5).toFloat(), R.color.black_02)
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

                // Each branch adds and returns the central view for the mode. COURSE returns the
                // PlayerView itself.
                normal = when (SportStateMachine.mode) {
                    SportStateMachine.Mode.REST -> TODO()
                    SportStateMachine.Mode.EASE, SportStateMachine.Mode.WORKOUT -> {
                        frameLayout {
                            ankoView({ Track3DView(it) }, theme = 0) {
                                Glide.with(bubble.userView).load(Mobi.headImgPath).circleCrop().into(bubble.userView)
                            }.lparams(width = matchParent, height = matchParent) {
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }.lparams(width = matchParent, height = matchParent)
                    }
                    SportStateMachine.Mode.COMPETITION -> {
                        frameLayout {
                            frameLayout {
                                firstView = ankoView({ CDDDView(it) }, theme = 0) {
                                }.lparams(width = matchParent, height = matchParent) {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                                firstView.moveCenter(0f)
                            }

                            frameLayout {
                                myCompetitionView = ankoView({ CDDDView(it) }, theme = 0) {
                                    setAction {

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
                        ankoView({ MobiView(adventureMapInfo, adventureTypeInfo, it) }, theme = 0) {
                        }.lparams(width = matchParent, height = matchParent)
                    }
                    SportStateMachine.Mode.COURSE -> {
                        ankoView({ PlayerView(it) }, theme = 0) {
                            backgroundColorResource = R.color.shark
                            useController = false
                            val trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory(DefaultBandwidthMeter()))
                            // Kept in a field so it can be reached outside this builder.
                            // playWhenReady is left at ExoPlayer's default (false), so the video
                            // is prepared but not started here.
                            exoCoursePlayer = ExoPlayerFactory.newSimpleInstance(owner, trackSelector)
                            val bandwidthMeter = DefaultBandwidthMeter()
                            val dataSourceFactory = DefaultDataSourceFactory(owner, Util.getUserAgent(owner, "com.garvefen.mobirowinglite"), bandwidthMeter)
                            // The video is looked up as a local file whose name is built from the
                            // first chapter title plus a fixed suffix. The file must exist on the
                            // device for playback.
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
                                        // smartBars[0] is read below, so at least one bar must be
                                        // in smartBars once this loop finishes.
                                        repeat(30) {
                                            smartBar()
                                        }
                                    }
                                    smartRes = textView {
                                        typeface = Mobi.type
                                        textColorResource = R.color.white
                                        textSize = 36f
                                        gravity = Gravity.CENTER
                                        // The first resistance bar is seeded from Mobi.resistance,
                                        // while the number shown starts at "12".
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
                                        // smartSpeedBars[0] is read below, so at least one bar
                                        // must be in smartSpeedBars once this loop finishes.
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
                                        // The first speed bar is seeded at 120, while the number
                                        // shown starts at "0".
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
                                setAction {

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
                    // This stays null outside GAME mode, so the safe call in onAnimationEnd does
                    // nothing there.
                    var tvInfoNarrateObj: TextView? = null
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
                        // Ticks every millisecond on the main thread and hands each tick count to
                        // setCountDown. The sport starts only in the completion callback, which
                        // also re-enables the view and hides it. An error ends the stream without
                        // starting the sport, because the error handler is empty. The subscription
                        // is kept in disposable so it can be disposed.
                        disposable = Observable.interval(1, TimeUnit.MILLISECONDS)
                                .takeWhile { true }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    setCountDown(it)
                                }, {

                                }, {
                                    SportStateMachine.start(isResume = false)
                                    isEnabled = true
                                    isClickable = true
                                    visibility = View.GONE
                                })
                        // Because createView has just set PRE_START, the countdown is visible
                        // whenever this runs right after that.
                        visibility = if (SportStateMachine.status == SportStateMachine.SportState.PRE_START) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }.lparams(width = matchParent, height = matchParent)
                    if (SportStateMachine.mode == SportStateMachine.Mode.GAME) {
                        val gameSeekBar = seekBar {
                            max = 100
                            progress = 50
                        }.lparams(width = matchParent) {
                            topMargin = dip(200)
                        }
                        // Progress and track are tinted fully transparent (0) and the thumb opaque
                        // white (-0x1, all bits set), so only the thumb is drawn.
                        gameSeekBar.thumb = Drawable.createFromXml(resources, resources.getXml(R.drawable.game_thumb))
                        gameSeekBar.progressTintList = ColorStateList.valueOf(0)
                        gameSeekBar.thumbTintList = ColorStateList.valueOf(-0x1)
                        gameSeekBar.progressBackgroundTintList = ColorStateList.valueOf(0)

                        // Builds a float animator on the game seek bar for the given property.
                        fun floatAnimator(propertyName: String, from: Float, to: Float): ObjectAnimator =
                                ObjectAnimator.ofFloat(gameSeekBar, propertyName, from, to)

                        // Progress swings 0→50→100→50→0 and back over 10 keyframes, which is 9
                        // linear steps of about 333 ms each in 3000 ms. The scale and lift
                        // animators below keep ObjectAnimator's 300 ms default, so the thumb
                        // shrinks and rises in the first step and then keeps swinging.
                        val oa = ObjectAnimator.ofInt(gameSeekBar, "progress", 0, 50, 100, 50, 0, 50, 100, 50, 0, 50)
                        oa.interpolator = LinearInterpolator()
                        oa.duration = 3000L
                        val scaleX = floatAnimator("scaleX", 1f, .5f)
                        val scaleY = floatAnimator("scaleY", 1f, .5f)
                        val translationY = floatAnimator("translationY", 0f, -dip(20).toFloat())
                        oa.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {
                            }

                            // The seek bar and the hint text are hidden only when the swing ends
                            // normally. The cancel callback leaves them visible.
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

                blue = linearLayout {
                    background = radiusShapeAndStroke(ui, dip(5), R.color.black_03, R.color.watermelon)
                    gravity = Gravity.CENTER_VERTICAL
                    // The disconnect banner is shown only when no sport device is set.
                    if (Mobi.currentSportDevice != null) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                    textView {
                        text = "蓝牙已断开"
                        textColorResource = R.color.watermelon
                        setDrawableStart(R.drawable.ic_icon_tc_04)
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

                resControlView = frameLayout {
                    // The panel starts hidden and is made visible by tapping the resistance
                    // readout while the sport is running.
                    visibility = View.INVISIBLE
                    backgroundColor = Color.WHITE
                    background = radiusShape(ui, dip(32).toFloat(), R.color.white)
                    button {
                        textColor = Color.WHITE
                        textSize = 24f
                        background = radiusShape(ui, (dip(28).toFloat()), R.color.electric_violet)
                        width = dip(44)
                        height = dip(44)
                        onClick {
                            // resViews holds 24 levels (0–23), so the next level must stay below
                            // resViews.size. The label is one-based: index 5 becomes currentRes 6
                            // and shows "7".
                            if (SportStateMachine.index + 1 >= resViews.size) {
                                toast("资源不合法")
                            } else {
                                currentRes = SportStateMachine.index + 1
                                // currentRes is zero-based, so one is added for display.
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
                        // There are 24 bars, and bar n is 48 − 2n dp wide: 48 dp at the top down
                        // to 2 dp at the bottom (n = 23). resViews[0] is therefore the widest bar.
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
                    res2 = textView {
                        textColorResource = R.color.electric_violet
                        typeface = Mobi.type
                        textSize = 24f
                        // The level label starts at "10" until the first + or − press rewrites it.
                        text = "10"
                    }.lparams {
                        gravity = Gravity.BOTTOM or Gravity.END
                        rightMargin = dip(8)
                        bottomMargin = dip(56)
                    }
                    button {
                        textColor = Color.WHITE
                        textSize = 24f
                        background = radiusShape(ui, (dip(28).toFloat()), R.color.electric_violet)
                        onClick {
                            // The lowest level is 0. Going below it is refused with a toast and
                            // nothing changes.
                            if (SportStateMachine.index - 1 < 0) {
                                toast("资源不合法")
                            } else {
                                currentRes = SportStateMachine.index - 1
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
                // Children must be allowed to draw outside this row, because the hexagon or bezier
                // view below uses a −31 dp top margin and reaches into the area above.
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
                        setDrawableStart(R.drawable.ic_icon_top_26)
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
                // Only the rowing machine gets the tempo polygon, and only the bike and elliptical
                // get the bezier view with RPM. Other devices leave this slot empty.
                when (SportStateMachine.deviceType) {
                    DeviceType.ROWING_MACHINE -> {
                        hexagon = ankoView({ PolygonView(it) }, theme = 0) {
                            if (SportStateMachine.mode == SportStateMachine.Mode.WORKOUT) {
                                // The first workout segment's spm sets the starting tempo. With no
                                // segments, -1 is passed.
                                workoutInfo.content.firstOrNull()?.apply {
                                    setCurrentTempo(0, spm)
                                } ?: run {
                                    setCurrentTempo(0, -1)
                                }
                            }
                        }.lparams(0, dip(111), weight = 2f) {
                            // This negative margin lifts the view 31 dp into the stats area. It
                            // relies on clipChildren = false on this row and on the root.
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
                        // In SMART mode the resistance is labelled automatic rather than showing a
                        // number.
                        text = if (SportStateMachine.mode == SportStateMachine.Mode.SMART) "自动" else "  -  "
                        textColorResource = R.color.white
                        textSize = 22f
                        setDrawableEnd(R.drawable.ic_icon_top_28)
                        setDrawablePadding(dip(4))
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    }.lparams(width = matchParent, height = 0, weight = 1f)

                    textView {
                    }.lparams(width = wrapContent, height = 0, weight = 1f)

                    // The resistance panel opens only while the sport is running. Taps during the
                    // countdown or after stopping do nothing.
                    onClick {
                        if (SportStateMachine.status == SportStateMachine.SportState.START) {
                            resControlView.visibility = View.VISIBLE
                        }
                    }
                }.lparams(width = 0, height = matchParent, weight = 1f)
            }.lparams(width = matchParent, height = dip(80))
        }
        // This runs after the tree is built, so resViews already holds its 24 bars. currentRes is
        // still 0 unless something above changed it.
        changeRes(currentRes)
        ui.view
    }
}
