/*
 * Builds the post-workout result screen with the Anko view DSL and fills it from intent extras,
 * the shared SportStateMachine state and presenter callbacks. createView first picks a mode:
 * forced to Mode.EASE when the "record" extra is set, otherwise the live SportStateMachine.mode.
 * It then draws a top bar, a summary column with six stat tiles, one mode-specific panel and a
 * share bar. Portrait and landscape share one tree, with configuration blocks adding or hiding
 * parts. The typed result objects all come lazily from the same Mobi.RESULT extra, so they can
 * only be read after createView has set ui. Competition and history panels ask the presenter for
 * data, and the answers come back through showRoomSync and showPersonalHistoryData, which write
 * into views and maps that createView saved.
 */
package com.garvefen.mobirowinglite.ui.result

import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.SportStateMachine.Mode
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.PersonalHistoryData
import com.garvefen.mobirowinglite.data.response.RoomSync
import com.garvefen.mobirowinglite.data.response.SportDataListBean
import com.garvefen.mobirowinglite.data.result.AdventureResult
import com.garvefen.mobirowinglite.data.result.CompetitionResult
import com.garvefen.mobirowinglite.data.result.CourseResult
import com.garvefen.mobirowinglite.data.result.GameResult
import com.garvefen.mobirowinglite.data.result.WorkoutResult
import com.garvefen.sport.utils.colorStates
import com.garvefen.sport.utils.endPairColorSize
import com.garvefen.sport.utils.pairColorSize
import com.garvefen.fitnessbase.ext.setDrawableEnd
import com.garvefen.base.ext.setDrawablePadding
import com.garvefen.fitnessbase.ext.drawableStart
import com.garvefen.mobirowinglite.ext.tlBrBackground
import com.garvefen.base.ext.toString
import com.garvefen.result.ext.topBottomBackground
import com.garvefen.sport.utils.tripleColorSize
import com.garvefen.sport.utils.cornerRadiiLeft
import com.garvefen.sport.utils.cornerRadiiRight
import com.garvefen.sport.utils.radiusShape
import com.garvefen.sport.utils.radiusStroke
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.Orientation
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.configuration
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.radioButton
import org.jetbrains.anko.radioGroup
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.sp
import org.jetbrains.anko.space
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange

/**
 * Built by the injector, which also sets the three adapter fields that createView reads; they are
 * lateinit, so an instance made without injection throws on the first adapter access.
 */
class ResultUI @Inject constructor() : ResultContract.View {
    /**
     * Adapters for the workout, adventure and course panels; createView fills and attaches only
     * the one the chosen mode needs and leaves the others untouched.
     */
    @Inject
    lateinit var workoutAdapter: WorkoutAdapter
    @Inject
    lateinit var adventureAdapter: AdventureAdapter
    @Inject
    lateinit var courseAdapter: CourseAdapter


    /**
     * Set as the first step of createView and used afterwards by getParcelableExtra,
     * progressLayout and the show callbacks to reach the activity and its context; being lateinit,
     * reading it any earlier throws.
     */
    lateinit var ui: AnkoContext<ResultActivity>
    /**
     * Assigned by the top bar's back image and again by the landscape avatar strip; that second
     * assignment runs only in landscape, so in each orientation this ends up pointing at the back
     * button visible there.
     */
    lateinit var backView: ImageView
    /**
     * The score tile's value view; it shows result_default until showScore overwrites it.
     */
    private lateinit var scoreView: TextView
    /**
     * Assigned only when createView takes the history branch, the one used when the mode has no
     * panel of its own; showPersonalHistoryData and the period-tab listener both replace its
     * adapter, so they rely on that branch having been built.
     */
    lateinit var historyView: RecyclerView
    /**
     * Last history answer from the presenter; it stays null until showPersonalHistoryData runs,
     * and while it is null the period-tab listener returns without touching the list.
     */
    var historyData: PersonalHistoryData? = null


    /**
     * All six lazies read the single Mobi.RESULT extra and differ only in the type they ask for;
     * each is unpacked on first access, which must come after createView has set ui, and
     * createView touches only the ones belonging to the chosen mode.
     */
    private val workoutResult: WorkoutResult by lazy { getParcelableExtra<WorkoutResult>() }
    private val competitionResult: CompetitionResult by lazy { getParcelableExtra<CompetitionResult>() }
    private val adventureResult: AdventureResult by lazy { getParcelableExtra<AdventureResult>() }
    private val courseResult: CourseResult by lazy { getParcelableExtra<CourseResult>() }
    private val gameResult: GameResult by lazy { getParcelableExtra<GameResult>() }
    private val record: SportDataListBean by lazy { getParcelableExtra<SportDataListBean>() }
    /**
     * Derived once from workoutResult.info.content; the workout panel shows it reversed and sums
     * slices of it for the progress figures, with workoutResult.position used as an index into
     * this list rather than into content.
     */
    private val workoutValues: List<Double> by lazy {
        mutableListOf<Double>().apply {
            workoutResult.info.content.forEach {
                // Scales each item by its type: 1 and 3 by 500, 2 by 180, 4 by 1500. So type 1
                // with value 2 adds 1000.0, type 2 with value 2 adds 360.0, and type 4 with value
                // 2 adds 3000.0. Any other type adds nothing, so this list can be shorter than
                // content.
                when (it.type) {
                    1, 3 -> add((it.value * 500).toDouble())
                    2 -> add((it.value * 180).toDouble())
                    4 -> add((it.value * 500 * 3).toDouble())
                }
            }
        }
    }
    /**
     * Podium slots keyed by rank 0 to 4. userLayout fills all three maps while createView builds
     * the competition panel, and showRoomSync looks them up by rank. In other modes they stay
     * empty, and any rank with no entry is skipped through the safe calls.
     */
    private val userLayouts = mutableMapOf<Int, LinearLayout>()
    private val userHeads = mutableMapOf<Int, ImageView>()
    private val userValues = mutableMapOf<Int, TextView>()

    /**
     * Builds the whole view tree once. The mode chosen at its start picks the title, icon and
     * middle panel, and the current orientation decides which configuration blocks run. For
     * competition and history modes it also fires the presenter requests whose answers arrive
     * later in showRoomSync and showPersonalHistoryData.
     */
    override fun createView(ui: AnkoContext<ResultActivity>): View {
        // Must come first, because the lazy results, getParcelableExtra and the callbacks all
        // reach the activity through ui.
        this.ui = ui
        with(ui) {
            // With the record flag the screen shows a stored SportDataListBean. It forces
            // Mode.EASE, so the middle panel is the history list, and every stat tile reads record
            // instead of SportStateMachine.lastRecord.
            val isRecord = owner.intent.getBooleanExtra("record", false)
            val mode = if (isRecord) Mode.EASE else SportStateMachine.mode
            // Root column: the top bar first, then the content row that holds the summary column
            // and the right column.
            verticalLayout {
                frameLayout {
                    backgroundColorResource = R.color.ebony_clay
                    // The status bar height is added both as top padding and to the bar's height,
                    // so the visible part stays 40dp tall below the status bar.
                    topPadding = QMUIDisplayHelper.getStatusBarHeight(ctx)
                    horizontalPadding = dip(10)
                    // Anko runs a configuration block only when the current configuration matches.
                    // So this bar exists in both orientations but is hidden in landscape, where
                    // the avatar strip and the right column's title bar carry the back and share
                    // buttons instead.
                    configuration(orientation = Orientation.LANDSCAPE) {
                        visibility = View.GONE
                    }
                    backView = imageView {
                        imageResource = R.drawable.ic_icon_top_01
                        onClick {
                            owner.onBackPressed()
                        }
                    }.lparams(wrapContent, wrapContent) { gravity = Gravity.CENTER_VERTICAL }
                    textView {
                        textResource = R.string.result_well_done
                        textColorResource = R.color.white
                        textSize = 16f
                    }.lparams(wrapContent, wrapContent) { gravity = Gravity.CENTER }
                    imageView {
                        imageResource = R.drawable.ic_icon_top_29
                        // onShare's callback receives a path as its second argument, and that path
                        // is handed on to callShare together with this view object; the two other
                        // share buttons below use the same call.
                        onClick {
                            onShare { _, path ->
                                callShare(this@ResultUI, path)
                            }
                        }
                    }.lparams(wrapContent, wrapContent) { gravity = Gravity.END or Gravity.CENTER_VERTICAL }
                }.lparams(matchParent, dip(40) + QMUIDisplayHelper.getStatusBarHeight(ctx))
                // Content row. In portrait it turns vertical with a gradient background, stacking
                // the two columns. In landscape it keeps LinearLayout's default horizontal
                // orientation, and each column takes weight 1.
                linearLayout {
                    configuration(orientation = Orientation.PORTRAIT) {
                        background = context.topBottomBackground(R.color.ebony_clay, R.color.oxford_blue)
                        orientation = LinearLayout.VERTICAL
                    }
                    // Summary column: avatar, nickname, the stat tiles and, in landscape, a device
                    // logo at the bottom; its width never drops below 292dp.
                    verticalLayout {
                        minimumWidth = dip(292)
                        configuration(orientation = Orientation.LANDSCAPE) {
                            backgroundColorResource = R.color.martinique
                            lparams(wrapContent, matchParent, 1f)
                        }
                        // Avatar strip, 57dp tall. In landscape it also holds a back button at its
                        // top left; in both orientations the circular avatar sits at its bottom
                        // centre.
                        frameLayout {
                            configuration(orientation = Orientation.LANDSCAPE) {
                                backView = imageView {
                                    imageResource = R.drawable.ic_icon_top_01
                                    background = radiusShape(dip(7), R.color.black_05)
                                    onClick {
                                        owner.onBackPressed()
                                    }
                                }.lparams(wrapContent, wrapContent) { margin = dip(8) }
                            }
                            imageView {
                                // Loaded by Glide from the current user's image path and
                                // circle-cropped into the 36dp view.
                                Glide.with(this)
                                        .load(Mobi.user?.head_img_path)
                                        .circleCrop()
                                        .into(this)
                            }.lparams(dip(36), dip(36)) { gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL }
                        }.lparams(matchParent, dip(57))
                        textView {
                            alpha = 0.5f
                            text = Mobi.user?.nickname
                            textColorResource = R.color.white
                            textSize = 12f
                        }.lparams(wrapContent, wrapContent) {
                            gravity = Gravity.CENTER_HORIZONTAL
                            // The 13dp gap under the nickname is added only in portrait; landscape
                            // puts the repeated title there instead.
                            configuration(orientation = Orientation.PORTRAIT) {
                                bottomMargin = dip(13)
                            }
                        }
                        // Landscape has no visible top bar, so the well-done title is repeated
                        // here under the nickname.
                        configuration(orientation = Orientation.LANDSCAPE) {
                            textView {
                                textResource = R.string.result_well_done
                                textColorResource = R.color.white
                                textSize = 20f
                            }.lparams(wrapContent, wrapContent) { gravity = Gravity.CENTER }
                        }
                        // Flexbox with wrapping turned on and centred content, so the six tiles
                        // flow onto as many rows as the column width needs.
                        ankoView({ FlexboxLayout(it) }, theme = 0) {
                            flexWrap = 1
                            justifyContent = JustifyContent.CENTER
                            linearLayout {
                                verticalPadding = dip(8)
                                imageView(R.drawable.ic_share_2_01)
                                space { }.lparams(dip(8), wrapContent)
                                verticalLayout {
                                    textView {
                                        alpha = 0.5f
                                        textResource = R.string.result_time
                                        textColorResource = R.color.white
                                        textSize = 13f
                                    }.lparams(dip(70), dip(18))
                                    textView {
                                        // Seconds are split into whole minutes and the rest for
                                        // time_format, e.g. 125 gives 2 and 5.
                                        val time = if (isRecord) record.duration else SportStateMachine.lastRecord.time
                                        text = ctx.getString(R.string.time_format, time / 60, time % 60)
                                        textColorResource = R.color.white
                                        textSize = 24f
                                        typeface = Mobi.type
                                    }
                                }
                            }
                            linearLayout {
                                verticalPadding = dip(8)
                                imageView(R.drawable.ic_share_2_02)
                                space { }.lparams(dip(8), wrapContent)
                                verticalLayout {
                                    textView {
                                        alpha = 0.5f
                                        textResource = R.string.result_distance
                                        textColorResource = R.color.white
                                        textSize = 13f
                                    }.lparams(dip(70), dip(18))
                                    textView {
                                        // A stored record's distance is used as stored, while the
                                        // live distance is rounded to a whole number; the result_m
                                        // unit follows in the second, smaller style.
                                        text = pairColorSize(
                                                Triple(if (isRecord) record.distance else SportStateMachine.lastRecord.distance.roundToInt(), R.color.white, sp(24)),
                                                Triple(R.string.result_m, R.color.white_05, sp(12))
                                        )
                                    }
                                }
                            }
                            linearLayout {
                                verticalPadding = dip(8)
                                imageView(R.drawable.ic_share_2_03)
                                space { }.lparams(dip(8), wrapContent)
                                verticalLayout {
                                    textView {
                                        alpha = 0.5f
                                        textResource = R.string.result_calories
                                        textColorResource = R.color.white
                                        textSize = 13f
                                    }.lparams(dip(70), dip(18))
                                    textView {
                                        // Same pattern as distance: the stored calorie value as
                                        // is, or the live calories rounded, followed by the
                                        // result_kcal unit.
                                        text = pairColorSize(
                                                Triple(if (isRecord) record.calorie else SportStateMachine.lastRecord.calories.roundToInt(), R.color.white, sp(24)),
                                                Triple(R.string.result_kcal, R.color.white_05, sp(12))
                                        )
                                    }
                                }
                            }
                            linearLayout {
                                verticalPadding = dip(8)
                                imageView {
                                    // The fourth tile depends on the device: rowing machines get
                                    // the strokes icon, label and count, and every other type gets
                                    // the average-resistance icon, label and value.
                                    imageResource = when (SportStateMachine.deviceType) {
                                        DeviceType.ROWING_MACHINE -> R.drawable.ic_share_2_04
                                        else -> R.drawable.ic_share_2_07
                                    }
                                }
                                space { }.lparams(dip(8), wrapContent)
                                verticalLayout {
                                    textView {
                                        alpha = 0.5f
                                        textResource = when (SportStateMachine.deviceType) {
                                            DeviceType.ROWING_MACHINE -> R.string.result_strokes
                                            else -> R.string.result_average_resistance
                                        }
                                        textColorResource = R.color.white
                                        textSize = 13f
                                    }.lparams(dip(70), dip(18))
                                    textView {
                                        text = when (SportStateMachine.deviceType) {
                                            // The stroke count is shown as plain text; the
                                            // resistance value is formatted through the double_two
                                            // string.
                                            DeviceType.ROWING_MACHINE -> "${if (isRecord) record.oars else SportStateMachine.lastRecord.strokes}"
                                            else -> ctx.getString(R.string.double_two, if (isRecord) record.mean_resistance else SportStateMachine.lastRecord.averageResistance)
                                        }
                                        textColorResource = R.color.white
                                        textSize = 24f
                                        typeface = Mobi.type
                                    }
                                }
                            }
                            linearLayout {
                                verticalPadding = dip(8)
                                imageView(R.drawable.ic_share_2_05)
                                space { }.lparams(dip(8), wrapContent)
                                verticalLayout {
                                    textView {
                                        alpha = 0.5f
                                        textResource = R.string.result_average_speed
                                        textColorResource = R.color.white
                                        textSize = 13f
                                    }.lparams(dip(70), dip(18))
                                    textView {
                                        // Average speed is distance divided by time, e.g. 1000
                                        // over 250 gives 4.0, passed through toString(2). A time
                                        // of 0 gives 0.0, so nothing divides by zero.
                                        val distance = if (isRecord) record.distance.toDouble() else SportStateMachine.lastRecord.distance
                                        val time = if (isRecord) record.duration else SportStateMachine.lastRecord.time
                                        text = pairColorSize(
                                                Triple((if (time > 0) distance / time else 0.0).toString(2), R.color.white, sp(24)),
                                                Triple(R.string.result_ms, R.color.white_05, sp(12))
                                        )
                                    }
                                }
                            }
                            linearLayout {
                                verticalPadding = dip(8)
                                imageView(R.drawable.ic_share_2_06)
                                space { }.lparams(dip(8), wrapContent)
                                verticalLayout {
                                    textView {
                                        alpha = 0.5f
                                        textResource = R.string.result_score
                                        textColorResource = R.color.white
                                        textSize = 13f
                                    }.lparams(dip(70), dip(18))
                                    textView {
                                        // Holds result_default until showScore replaces the text;
                                        // scoreView keeps the reference for that.
                                        textResource = R.string.result_default
                                        textColorResource = R.color.sunglow
                                        textSize = 24f
                                        typeface = Mobi.type
                                        scoreView = this
                                    }
                                }
                            }
                        }
                        configuration(orientation = Orientation.LANDSCAPE) {
                            // The weighted empty space takes the leftover height, pushing the 60dp
                            // logo to the bottom of the landscape column.
                            space { }.lparams(wrapContent, 0, 1f)
                            imageView {
                                // Every type other than the three machines shows the plain logo.
                                imageResource = when (SportStateMachine.deviceType) {
                                    DeviceType.ROWING_MACHINE -> R.drawable.ic_logo2
                                    DeviceType.BIKE -> R.drawable.ic_logo3
                                    DeviceType.ELLIPTICAL_MACHINE -> R.drawable.ic_logo4
                                    else -> R.drawable.ic_logo
                                }
                                backgroundColorResource = R.color.ebony_clay
                                scaleType = ImageView.ScaleType.CENTER_INSIDE
                            }.lparams(matchParent, dip(60))
                        }
                    }
                    // Right column: title bar, mode panel, share bar. It fills the parent in
                    // portrait and takes weight 1 beside the summary column in landscape.
                    verticalLayout {
                        minimumWidth = dip(375)
                        configuration(orientation = Orientation.PORTRAIT) {
                            lparams(matchParent, matchParent)
                        }
                        configuration(orientation = Orientation.LANDSCAPE) {
                            backgroundColorResource = R.color.oxford_blue
                            lparams(wrapContent, matchParent, 1f)
                        }
                        frameLayout {
                            textView {
                                // Title per mode. Competition types 1 to 6 map to their own
                                // strings and any other type to result_competition_unknown. SMART
                                // has its own icon below but falls into else here, so its title is
                                // result_ease.
                                when (mode) {
                                    Mode.WORKOUT -> text = workoutResult.info.title
                                    Mode.COMPETITION -> textResource = when (competitionResult.type) {
                                        1 -> R.string.result_competition_500
                                        2 -> R.string.result_competition_1000
                                        3 -> R.string.result_competition_2000
                                        4 -> R.string.result_competition_preliminary
                                        5 -> R.string.result_competition_vantage
                                        6 -> R.string.result_competition_higher
                                        else -> R.string.result_competition_unknown
                                    }
                                    Mode.ADVENTURE -> text = adventureResult.type.adventure_info.name
                                    // Requires at least one chapter title, since first() throws on
                                    // an empty list.
                                    Mode.COURSE -> text = courseResult.detail.chapter_title.first().title
                                    Mode.GAME -> textResource = R.string.result_game
                                    else -> textResource = R.string.result_ease
                                }
                                textColorResource = R.color.white
                                textSize = 20f
                                ellipsize = TextUtils.TruncateAt.MIDDLE
                                singleLine = true
                                // Icon per mode. The remaining modes, including a record view,
                                // pick by device type, and unknown devices get the outline error
                                // icon.
                                drawableStart = when (mode) {
                                    Mode.WORKOUT -> R.drawable.ic_bslist_08
                                    Mode.COMPETITION -> R.drawable.ic_bslist_02
                                    Mode.ADVENTURE -> R.drawable.ic_bslist_05
                                    Mode.COURSE -> R.drawable.ic_bslist_07
                                    Mode.SMART -> R.drawable.ic_bslist_06
                                    Mode.GAME -> R.drawable.ic_bslist_03
                                    else -> when (SportStateMachine.deviceType) {
                                        DeviceType.ROWING_MACHINE -> R.drawable.ic_bslist_01
                                        DeviceType.BIKE -> R.drawable.ic_bslist_00
                                        DeviceType.ELLIPTICAL_MACHINE -> R.drawable.ic_elliptical_01
                                        else -> R.drawable.ic_error_outline
                                    }
                                }
                                setDrawablePadding(dip(12))
                                horizontalPadding = dip(48)
                                gravity = Gravity.CENTER_VERTICAL
                            }.lparams(wrapContent, wrapContent) { gravity = Gravity.CENTER }
                            // Landscape share button at the end of the title bar, standing in for
                            // the hidden top bar's one.
                            configuration(orientation = Orientation.LANDSCAPE) {
                                imageView {
                                    imageResource = R.drawable.ic_icon_top_30
                                    background = radiusShape(dip(7), R.color.black_05)
                                    onClick {
                                        onShare { _, path ->
                                            callShare(this@ResultUI, path)
                                        }
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    margin = dip(8)
                                    gravity = Gravity.END
                                }
                            }
                        }.lparams(matchParent, dip(60))
                        // Middle panel, weighted to take the height left between the title bar and
                        // the share bar. Only the branch for the chosen mode is built, so only its
                        // lazies and adapter are touched.
                        when (mode) {
                            Mode.WORKOUT -> {
                                linearLayout {
                                    gravity = Gravity.CENTER_VERTICAL
                                    imageView(R.drawable.ic_bg_jt_01)
                                    // Steps are added reversed, so the last step is the first row.
                                    // The list is 20dp per step, capped at 171dp: 5 steps give
                                    // 100dp, and 10 steps hit the cap.
                                    recyclerView {
                                        workoutAdapter.addAll(workoutValues.reversed())
                                        workoutAdapter.currentPosition = workoutResult.position
                                        workoutAdapter.currentProgress = workoutResult.progress
                                        adapter = workoutAdapter
                                        layoutManager = LinearLayoutManager(ui.ctx)
                                    }.lparams(wrapContent, min(dip(171), dip(20) * workoutValues.size))
                                    space { }.lparams(dip(18), wrapContent)
                                    // Done amount is the steps before position plus progress, over
                                    // the total. For [1000, 360, 1000], position 1 and progress
                                    // 180: done is 1180 of 2360, so finishing is 0.5. standardTime
                                    // is 2360/500, about 4.72, rounded to 5. less is 1180/500,
                                    // about 2.36, rounded to 2. position must lie in 0..size, or
                                    // subList throws.
                                    val finishing = (workoutValues.subList(0, workoutResult.position).sum() + workoutResult.progress) / workoutValues.sum()
                                    val standardTime = (workoutValues.sum() / 500).roundToInt()
                                    val less = ((workoutValues.sum() - (workoutValues.subList(0, workoutResult.position).sum() + workoutResult.progress)) / 500).roundToInt()
                                    val unfinished = ctx.getString(R.string.time_format, less / 60, less % 60)
                                    progressLayout(finishing, standardTime, unfinished)
                                }.lparams(wrapContent, 0, 1f) {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                            }
                            // Five hidden slots are added in rank order 3, 1, 0, 2, 4, so first
                            // place sits in the middle with second and third beside it.
                            // showRoomSync reveals as many as there are users.
                            Mode.COMPETITION -> {
                                linearLayout {
                                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                                    userLayout(3)
                                    userLayout(1)
                                    userLayout(0)
                                    userLayout(2)
                                    userLayout(4)
                                }.lparams(matchParent, 0, 1f)
                                // Requested only after the slots exist, since showRoomSync fills
                                // them; the live distance is sent, because record views never
                                // reach this branch.
                                owner.presenter.roomSync(competitionResult.id, competitionResult.type, SportStateMachine.lastRecord.distance)
                            }
                            Mode.ADVENTURE -> {
                                linearLayout {
                                    gravity = Gravity.CENTER_VERTICAL
                                    frameLayout {
                                        imageView(R.drawable.ic_bg_jt_01)
                                                .lparams(wrapContent, wrapContent) { gravity = Gravity.CENTER_HORIZONTAL }
                                        // Quests are added reversed. The list is 40dp per quest,
                                        // capped at 164dp, and sits at the bottom of the frame
                                        // over the background image.
                                        recyclerView {
                                            adventureAdapter.addAll(adventureResult.quests.reversed())
                                            adventureAdapter.type = adventureResult.type
                                            adapter = adventureAdapter
                                            layoutManager = LinearLayoutManager(ui.ctx)
                                        }.lparams(dip(96), min(dip(164), dip(40) * adventureResult.quests.size)) {
                                            gravity = Gravity.BOTTOM
                                        }
                                    }
                                    space { }.lparams(dip(44), wrapContent)
                                    // adventureResult.time goes in as standardTime. Remaining
                                    // distance is the unfinished share of the map distance:
                                    // progress 0.25 on 2000 gives 1500, shown as text.
                                    progressLayout(
                                            adventureResult.progress,
                                            adventureResult.time,
                                            ((1 - adventureResult.progress) * adventureResult.map.record.distance).roundToInt().toString()
                                    )
                                }.lparams(wrapContent, 0, 1f) {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                            }
                            Mode.COURSE -> {
                                verticalLayout {
                                    leftPadding = dip(40)
                                    // standardTime is the sum of all section durations. For
                                    // durations [60, 120, 60], position 1 and progress 30, it is
                                    // 240 and finishing is (60 + 30)/240 = 0.375. The times 1.0
                                    // makes the division a Double one; integer division would give
                                    // 0.
                                    val standardTime = courseResult.detail.section.sumBy { it.duration }
                                    val finishing = (courseResult.detail.section.subList(0, courseResult.position).sumBy { it.duration }
                                            + courseResult.progress) * 1.0 / standardTime
                                    // Remaining time is the sections from position on, minus
                                    // progress: 180 - 30 = 150 in the example, shown as 2 and 30.
                                    val less = courseResult.detail.section.subList(courseResult.position, courseResult.detail.section.size).sumBy { it.duration } - courseResult.progress
                                    val unfinished = ctx.getString(R.string.time_format, less / 60, less % 60)
                                    progressLayout(finishing, standardTime, unfinished)
                                    textView {
                                        alpha = 0.5f
                                        textResource = R.string.result_course_include
                                        textColorResource = R.color.white
                                        textSize = 12f
                                    }
                                    recyclerView {
                                        courseAdapter.addAll(courseResult.detail.section)
                                        // Adds one to position only once finishing reaches 1.0: 1
                                        // + 0.375 gives 1 in the example.
                                        courseAdapter.currentPosition = (courseResult.position + finishing).toInt()
                                        adapter = courseAdapter
                                        // Sections run horizontally; the -6dp start margin in its
                                        // params pulls the list left against the 40dp padding.
                                        layoutManager = LinearLayoutManager(ui.ctx, LinearLayoutManager.HORIZONTAL, false)
                                    }.lparams(wrapContent, wrapContent) { marginStart = dip(-6) }
                                }.lparams(matchParent, 0, 1f)
                            }
                            Mode.GAME -> {
                                linearLayout {
                                    gravity = Gravity.CENTER_VERTICAL
                                    // Both the image and the score colour depend on whether this
                                    // score is the highest.
                                    imageView(
                                            if (gameResult.highest)
                                                R.drawable.ic_icon_share_001
                                            else
                                                R.drawable.ic_icon_share_002
                                    )
                                    space { }.lparams(dip(36), wrapContent)
                                    textView {
                                        text = tripleColorSize(
                                                Triple(R.string.result_game_score, R.color.white, sp(20)),
                                                Triple(gameResult.score, if (gameResult.highest) R.color.sunglow else R.color.white, sp(42)),
                                                Triple(if (gameResult.highest) R.string.result_game_highest else R.string.result_game_not_highest, R.color.white, sp(20))
                                        )
                                    }
                                }.lparams(wrapContent, 0, 1f) {
                                    gravity = Gravity.CENTER_HORIZONTAL
                                }
                            }
                            else -> {
                                // Fallback for EASE, SMART and record views: four period tabs
                                // above a horizontal history list that the presenter fills.
                                verticalLayout {
                                    horizontalPadding = dip(20)
                                    gravity = Gravity.CENTER_VERTICAL
                                    // Rounded stroke outline, with comet-coloured dividers drawn
                                    // only between the tabs.
                                    radioGroup {
                                        background = radiusStroke(dip(4), dip(1), R.color.comet)
                                        dividerDrawable = ColorDrawable(ui.ctx.getColor(R.color.comet))
                                        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                                        orientation = LinearLayout.HORIZONTAL
                                        onCheckedChange { group, checkedId ->
                                            // Rebuild the history list for the selected period tab
                                            val data = historyData ?: return@onCheckedChange
                                            // Tab index among the group's children: day 0, week 1,
                                            // month 2, year 3. It is passed as index + 1, the same
                                            // 1 to 4 scale showPersonalHistoryData starts at with
                                            // day. Orientation minus 1 turns Android's portrait 1
                                            // and landscape 2 into 0 and 1.
                                            val index = group?.indexOfChild(group.findViewById<View>(checkedId)) ?: 0
                                            historyView.adapter = DataListAdapter(data, ctx.resources.configuration.orientation - 1, ctx, index + 1)
                                        }
                                        // Day is checked from the start. Only the first and last
                                        // tabs get rounded corners, and each tab's tint stays
                                        // transparent until checked, letting the fuchsia
                                        // background switch to comet.
                                        radioButton {
                                            textResource = R.string.result_day
                                            setTextColor(colorStates(R.color.white_05, android.R.attr.state_checked to R.color.white))
                                            background = cornerRadiiLeft(dip(4), R.color.fuchsia)
                                            backgroundTintList = colorStates(R.color.transparent, android.R.attr.state_checked to R.color.comet)
                                            textSize = 14f
                                            buttonDrawable = null
                                            gravity = Gravity.CENTER
                                        }.lparams(0, matchParent, 1f).isChecked = true
                                        radioButton {
                                            textResource = R.string.result_week
                                            setTextColor(colorStates(R.color.white_05, android.R.attr.state_checked to R.color.white))
                                            backgroundColorResource = R.color.fuchsia
                                            backgroundTintList = colorStates(R.color.transparent, android.R.attr.state_checked to R.color.comet)
                                            textSize = 14f
                                            buttonDrawable = null
                                            gravity = Gravity.CENTER
                                        }.lparams(0, matchParent, 1f)
                                        radioButton {
                                            textResource = R.string.result_month
                                            setTextColor(colorStates(R.color.white_05, android.R.attr.state_checked to R.color.white))
                                            backgroundColorResource = R.color.fuchsia
                                            backgroundTintList = colorStates(R.color.transparent, android.R.attr.state_checked to R.color.comet)
                                            textSize = 14f
                                            buttonDrawable = null
                                            gravity = Gravity.CENTER
                                        }.lparams(0, matchParent, 1f)
                                        radioButton {
                                            textResource = R.string.result_year
                                            setTextColor(colorStates(R.color.white_05, android.R.attr.state_checked to R.color.white))
                                            background = cornerRadiiRight(dip(4), R.color.fuchsia)
                                            backgroundTintList = colorStates(R.color.transparent, android.R.attr.state_checked to R.color.comet)
                                            textSize = 14f
                                            buttonDrawable = null
                                            gravity = Gravity.CENTER
                                        }.lparams(0, matchParent, 1f)
                                    }.lparams(matchParent, wrapContent) { verticalMargin = dip(16) }
                                    // Horizontal with reverseLayout set, so the list is laid out
                                    // starting from the end.
                                    historyView = recyclerView {
                                        layoutManager = LinearLayoutManager(ui.ctx, LinearLayoutManager.HORIZONTAL, true)
                                    }
                                    // Requested after historyView is assigned, because
                                    // showPersonalHistoryData sets its adapter directly.
                                    owner.presenter.personalHistoryData()
                                }.lparams(matchParent, 0, 1f)
                            }
                        }
                        // Share bar closing the right column in every mode.
                        textView {
                            background = tlBrBackground(R.color.my_sin, R.color.sunshade)
                            textResource = R.string.result_share
                            textColorResource = R.color.white
                            setDrawableEnd(R.drawable.ic_share_1_02)
                            horizontalPadding = dip(20)
                            gravity = Gravity.CENTER_VERTICAL
                            onClick {
                                onShare { _, path ->
                                    callShare(this@ResultUI, path)
                                }
                            }
                        }.lparams(matchParent, dip(60))
                    }
                }.lparams(matchParent, matchParent)
            }
        }
        // The root built inside with(ui) is returned as the activity's content.
        return ui.view
    }

    /**
     * Shows a progress percentage and, below it or beside it, either what is left or a finishing
     * figure. It branches on SportStateMachine.mode, not on createView's local mode. The two agree
     * whenever it is called, because it is used only by the workout, adventure and course panels,
     * which record views never reach.
     */
    private fun ViewManager.progressLayout(progress: Double, standardTime: Int, unfinished: String): LinearLayout {
        return linearLayout {
            // Course lays the two texts side by side with a 39dp gap; other modes stack them with
            // a 27dp gap.
            orientation = when (SportStateMachine.mode) {
                Mode.COURSE -> LinearLayout.HORIZONTAL
                else -> LinearLayout.VERTICAL
            }
            // Progress is capped at 1.0 before turning into a percentage, so 1.2 shows as 100.
            textView {
                text = ui.endPairColorSize(
                        Triple(R.string.result_progress, R.color.white, sp(20)),
                        Triple(ui.ctx.getString(R.string.percent, min(progress, 1.0) * 100), R.color.white, sp(42))
                )
            }
            when (SportStateMachine.mode) {
                Mode.COURSE -> {
                    space { }.lparams(dip(39), matchParent)
                }
                else -> {
                    space { }.lparams(matchParent, dip(27))
                }
            }
            textView {
                // Below 1.0 it shows the unfinished amount in the middle, with a mode-specific
                // ending; any mode without its own ending uses result_well_done.
                text = if (progress < 1.0)
                    ui.tripleColorSize(
                            Triple(R.string.result_continue_to_keep, R.color.white, sp(20)),
                            Triple(unfinished, R.color.brink_pink, sp(24)),
                            when (SportStateMachine.mode) {
                                Mode.WORKOUT -> Triple(R.string.result_workout_will_be_completed, R.color.white, sp(14))
                                Mode.ADVENTURE -> Triple(R.string.result_adventure_will_be_completed, R.color.white, sp(14))
                                Mode.COURSE -> Triple(R.string.result_course_will_be_completed, R.color.white, sp(14))
                                else -> Triple(R.string.result_well_done, R.color.white, sp(14))
                            }
                    )
                else when (SportStateMachine.mode) {
                    // A finished adventure shows standardTime, which is adventureResult.time, as
                    // minutes and seconds.
                    Mode.ADVENTURE -> ui.endPairColorSize(
                            Triple(R.string.result_adventure_score, R.color.white, sp(20)),
                            Triple(ui.ctx.getString(R.string.time_format, standardTime / 60, standardTime % 60), R.color.brink_pink, sp(42))
                    )
                    else -> {
                        // Expected calories over the standard time; weights under 25 count as 150
                        val weight = if (Mobi.user!!.weight < 25) 150.0 else Mobi.user!!.weight.toDouble()
                        // Expected calories grow with standardTime and weight. With weight 79.5
                        // the weight term is 300, the constant term is about 207.9, and a
                        // standardTime of 3600 gives about 507.9.
                        val cal = standardTime * (Math.pow(2.7777777777777777, 3.0) * 9.7 + weight / 79.5 * 300) / 3600
                        // The sign picks the more or less message and the rounded magnitude is
                        // shown. Live calories of 550 against 507.9 show "more" with 42; a
                        // difference of exactly 0 takes the less branch.
                        val result = SportStateMachine.lastRecord.calories - cal
                        ui.tripleColorSize(
                                Triple(if (result > 0) R.string.result_more_than_expected else R.string.result_less_than_expected, R.color.white, sp(20)),
                                Triple(abs(result.roundToInt()), R.color.brink_pink, sp(24)),
                                Triple(R.string.result_kcal, R.color.white_05, sp(13))
                        )
                    }
                }
            }.lparams(wrapContent, wrapContent) { gravity = Gravity.BOTTOM }
        }
    }

    /**
     * Builds one hidden podium slot for a rank and registers its layout, head image and value view
     * in the three maps, so showRoomSync can fill them later.
     */
    private fun ViewManager.userLayout(rank: Int): LinearLayout {
        return verticalLayout {
            userLayouts[rank] = this
            visibility = View.GONE
            horizontalPadding = dip(8)
            textView {
                text = (rank + 1).toString()
                // The rank number is shown one-based. The first three ranks get their own colours
                // and the rest a half-white.
                textColorResource = when (rank) {
                    0 -> R.color.gorse
                    1 -> R.color.silver_c7
                    2 -> R.color.twine
                    else -> R.color.white_05
                }
                textSize = 24f
                typeface = Mobi.type
                gravity = Gravity.CENTER_HORIZONTAL
            }
            // Left empty here; showRoomSync loads the avatar once the room data arrives.
            userHeads[rank] = imageView { }.lparams(dip(44), dip(44))
            userValues[rank] = textView {
                textColorResource = R.color.white
                textSize = 12f
                backgroundColorResource = R.color.black_02
                gravity = Gravity.CENTER_HORIZONTAL
                verticalPadding = dip(4)
            }.lparams(dip(48), wrapContent)
        }
    }

    /**
     * T is inferred from the lazy property's declared type, so each lazy names its own result
     * class; this needs ui to be set already.
     */
    private fun <T : Parcelable> getParcelableExtra(): T {
        return ui.owner.intent.getParcelableExtra(Mobi.RESULT)
    }

    /**
     * Needs createView to have built the score tile first.
     */
    override fun showScore(score: Int) {
        scoreView.text = score.toString()
    }

    /**
     * Keeps the data so the tab listener can rebuild the list for another period, then shows it
     * with period 1, matching the day tab checked at build time.
     */
    override fun showPersonalHistoryData(personalHistoryData: PersonalHistoryData) {
        this.historyData = personalHistoryData
        historyView.adapter = DataListAdapter(personalHistoryData, ui.ctx.resources.configuration.orientation - 1, ui.ctx, 1)
    }

    /**
     * Fills the podium from room data. It assigns a ranking value to real users, sorts, then for
     * each rank shows the slot, loads the avatar, highlights the current user and sets the value
     * text and bar height.
     */
    override fun showRoomSync(roomSync: RoomSync) {
        // The list is copied so it can be sorted, but the user objects are shared, so the value
        // writes below land in the roomSync's own entries.
        val users = roomSync.user_list.toMutableList()
        // Only users with real == 1 get a new value; others keep the one they arrived with. For
        // types below 4 an unfinished user (finish 0.0) gets Double.MAX_VALUE and so sorts last.
        // Otherwise the current user gets the local progress and everyone else their finish.
        users.filter { user -> user.real == 1 }.forEach { user ->
            if (competitionResult.type < 4) {
                if (user.finish == 0.0) {
                    user.value = Double.MAX_VALUE
                } else {
                    user.value = user.finish
                }
            } else if (user.mobi_id == Mobi.user?.mobi_id) {
                user.value = competitionResult.progress.toDouble()
            } else {
                user.value = user.finish
            }
        }
        // Timed races rank the lowest value first, the others the highest
        if (competitionResult.type < 4) {
            users.sortWith(Comparator { a, b -> a.value.compareTo(b.value) })
        } else {
            users.sortWith(Comparator { a, b -> b.value.compareTo(a.value) })
        }
        // Only ranks 0 to 4 have slots, so users past the fifth find no entries and are skipped by
        // the safe calls.
        for (rank in 0 until users.size) {
            userLayouts[rank]?.visibility = View.VISIBLE
            userHeads[rank]?.let {
                Glide.with(it)
                        .load(users[rank].head_img_path)
                        .circleCrop()
                        .into(it)
            }
            // The current user's value box gets a gradient background to mark the own entry.
            if (users[rank].mobi_id == Mobi.user?.mobi_id) {
                userValues[rank]?.background = ui.ctx.topBottomBackground(R.color.sunshade, R.color.my_sin)
            }
            val value = users[rank].value
            // Double.MAX_VALUE only ever comes from an unfinished timed entry, and it shows
            // result_competition_unfinished in place of a number.
            if (value == Double.MAX_VALUE) {
                userValues[rank]?.textResource = R.string.result_competition_unfinished
            } else if (competitionResult.type < 4) {
                // Timed value as minutes and seconds: 125.4 rounds to 125, shown as 2 and 5.
                userValues[rank]?.text = ui.ctx.getString(R.string.time_format, value.roundToInt() / 60, value.roundToInt() % 60)
                // Bar height is 160dp scaled by the leader's time over this time, floored at 24dp.
                // A leader at 100 and a user at 200 give 80dp, so slower users get shorter bars.
                userValues[rank]?.height = max((ui.ctx.dip(160) * users[0].value / value).roundToInt(), ui.ctx.dip(24))
            } else {
                // Higher is better here, so height is 160dp scaled by this value over the
                // leader's: 400 against 800 gives 80dp. A leader value of 0 or less makes every
                // bar 24dp.
                userValues[rank]?.text = value.toString(1)
                userValues[rank]?.height = max(if (users[0].value > 0) (ui.ctx.dip(160) * value / users[0].value).roundToInt() else 0, ui.ctx.dip(24))
            }
        }
    }
}
