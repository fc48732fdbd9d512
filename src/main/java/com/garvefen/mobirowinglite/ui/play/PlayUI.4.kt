package com.garvefen.mobirowinglite.ui.play

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.AdventureMapInfo
import com.garvefen.mobirowinglite.data.response.VideoChapterDetail
import com.garvefen.mobirowinglite.data.response.WorkoutInfo
import com.garvefen.mobirowinglite.event.ResEvent
import com.garvefen.mobirowinglite.ext.toString
import com.garvefen.mobirowinglite.ext.trainingProgressLayer
import com.garvefen.mobirowinglite.ext.tripleColorSize
import com.garvefen.mobirowinglite.radiusShape
import com.garvefen.mobirowinglite.service.MusicService
import com.garvefen.mobirowinglite.ui.result.ResultActivity
import com.garvefen.mobirowinglite.view.BezierView
import com.garvefen.mobirowinglite.view.FView
import com.garvefen.mobirowinglite.view.GameDDDView
import com.garvefen.mobirowinglite.view.MobiView
import com.garvefen.mobirowinglite.view.PolygonView
import kotlin.math.roundToInt
import kotlin.random.Random
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.sp
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.verticalMargin

/**
 * Renders live session data from SportStateMachine onto the play screen. It drives each mode's
 * progress display and calls jump() when a session's end condition is met.
 */
class PlayUI : PlayContract.View {

    private lateinit var adventureMapInfo: AdventureMapInfo
    private lateinit var avgF: TextView
    private lateinit var backTime: TextView
    private lateinit var bezierView: BezierView

    private lateinit var blue: ViewGroup
    private lateinit var calories: TextView
    private lateinit var currentContent: TextView
    /**
     * These are baselines from the previous processed update, used to turn running totals into
     * per-update deltas.
     */
    private var currentContentDistance = 0.0
    private var currentContentPosition = 0
    private var currentContentStrokes = 0
    private lateinit var currentContentText: TextView
    private var currentContentTime = 0
    internal var currentCoursePosition = 0
    private var currentCourseProgress = 0
    private var currentPosition = 0
    private lateinit var currentProgress: TextView
    private lateinit var currentWorkout: SeekBar
    private lateinit var distance: TextView
    private var distances = 0.0
    private var emRPM = 0.0
    private var emResistance = 0
    private var emSpeed = 0.0
    private var emWatt = 0.0
    private var fText: TextView? = null
    private var fView: FView? = null
    private lateinit var game3DView: GameDDDView
    private lateinit var heartRate: TextView
    private lateinit var hexagon: PolygonView
    private lateinit var maxF: TextView
    private lateinit var nextContentText: TextView
    private lateinit var nextWorkout: SeekBar

    internal lateinit var normal: ViewGroup
    internal var pause = false
    private lateinit var power: TextView
    private lateinit var previousContentText: TextView
    private lateinit var previousWorkout: SeekBar
    private lateinit var pullLength: TextView
    private lateinit var pullTime: TextView
    internal lateinit var res: TextView
    private lateinit var res2: TextView
    private lateinit var rpmView: TextView
    private lateinit var smartRes: TextView
    private lateinit var smartSpeed: TextView
    private lateinit var speed: TextView
    private lateinit var speedUnit: TextView
    private lateinit var strokeDistance: TextView
    private lateinit var strokeEnergy: TextView
    private lateinit var strokes: TextView
    internal lateinit var time: TextView
    private var times = 0
    private lateinit var ui: AnkoContext<PlayActivity>
    internal lateinit var videoChapterDetail: VideoChapterDetail
    private lateinit var work: TextView
    private lateinit var workoutInfo: WorkoutInfo
    private val smartBars = mutableListOf<SeekBar>()
    private val smartSpeedBars = mutableListOf<SeekBar>()
    /**
     * This is captured once when the object is built. Smart mode offsets resistance from this
     * value, not from later changes to Mobi.resistance.
     */
    private val defaultRes = Mobi.resistance
    private lateinit var contentValues: List<Double>
    internal var competitionType = 0
    /**
     * This guards the end-of-session transitions so each fires once. It starts false, and while
     * false the workout and ease branches return early.
     */
    private var onlyOnce = false
    /**
     * This is the tempo target passed to the hexagon outside workout mode.
     */
    private var target = 0

    override fun showDeviceData(sportStateMachine: SportStateMachine) {
        ui.apply {
            // times is captured here and reused by every mode below. For example, 125 s shows as 2
            // and 5.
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
                    if (SportStateMachine.auto)
                        res.text = "自动"
                    else
                        res.text = "手动"
                    if (sportStateMachine.instant.speed > 0f) {
                        // `blue` is hidden once the machine reports forward speed, and nothing
                        // here shows it again.
                        blue.visibility = View.GONE
                    }
                    when (SportStateMachine.mode) {
                        SportStateMachine.Mode.REST -> TODO()
                        SportStateMachine.Mode.COMPETITION -> {
                            when (competitionType) {
                                1 -> {
                                    // This reads distances before they are refreshed at the end of
                                    // the branch, so distance goals react to the previous update's
                                    // value.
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
                            // The target falls back to 20 on every update and only holds a rolled
                            // value on a change second. The hexagon call further down therefore
                            // shows 20 between changes.
                            target = 20
                            when (competitionType) {
                                4 -> {
                                    val targetStroke4 = listOf(20.0, 25.0, 20.0)
                                    // The target changes only on a new second that is a multiple
                                    // of 9. The comparison with currentContentTime stops several
                                    // updates within the same second from re-rolling it.
                                    // Random.nextInt(2) adds 0 or 1, so at 63 s the target is 25
                                    // or 26.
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
                            currentProgress.text = when (competitionType) {
                                // The percentage is distance over the goal: 500 m, 1000 m or 2000
                                // m divided by 100. For example, 250 m in type 1 gives 250 / 5 =
                                // 50%.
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
                                // Type 6 scores on multiples of 15 s, matching its target changes.
                                // Types 4 and 5 score on multiples of 9 s.
                                6 -> toString(
                                    currentProgress.text.toString().toDouble() +
                                            (if (times % 15 == 0 && currentContentTime - times != 0) SportStateMachine.instant.spm.score(
                                                target.toDouble()
                                            ) else 0.0), 2
                                )
                                else -> "异常进度"
                            }
                            // currentContentTime must be written after both the target and score
                            // steps, because both compare against the previous update's second.
                            currentContentTime = times
                        }
                        SportStateMachine.Mode.EASE -> {
                            pause =
                                SportStateMachine.getStatus() == SportStateMachine.SportState.PAUSE
                            // With onlyOnce false, the rest of the update returns early, so
                            // distance, calories and speed stop refreshing. Pause state is still
                            // updated first.
                            if (onlyOnce) {
                                if (onlyOnce && SportStateMachine.getStatus() == SportStateMachine.SportState.STOP) {
                                    onlyOnce = false
                                    jump()
                                }
                            } else return
                        }
                        SportStateMachine.Mode.COURSE -> {
                            // currentCourseProgress counts down the seconds left in the current
                            // section, reduced by the seconds elapsed since the last update. The
                            // section only ends when it hits exactly 0.
                            currentCourseProgress -= (times - currentContentTime)
                            if (currentCourseProgress == 0) {
                                // Only the last section ends the session. Earlier sections hand
                                // over to nextCourse(). The jump is guarded by onlyOnce so it
                                // fires once.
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
                            // Course mode sets the tempo target from the current section's spm
                            // instead of target.
                            hexagon.setCurrentTempo(
                                sportStateMachine.instant.spm.roundToInt(),
                                videoChapterDetail.section[currentCoursePosition].spm
                            )
                        }
                        SportStateMachine.Mode.WORKOUT -> {
                            if (onlyOnce) {
                                // The first update after the last segment completes lands here,
                                // because the position has run one past the final index. This
                                // transition runs once, then clears onlyOnce. Once onlyOnce is
                                // false, the rest of every update is skipped.
                                if (onlyOnce && contentValues.size == currentContentPosition) {
                                    onlyOnce = false
                                    jump()
                                    return
                                } else {
                                    if (currentContentPosition < workoutInfo.content.size) {
                                        when (workoutInfo.content[currentContentPosition].type) {
                                            1 -> {
                                                // Timed segments advance 500 progress units per
                                                // elapsed second, so the bar's max is the segment
                                                // length in seconds times 500. For example, max
                                                // 30000 is 60 s, and after 20 s the progress is
                                                // 10000, leaving (30000 - 10000) / 500 = 40 s, shown
                                                // as "00:40".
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
                                                // Distance segments use 180 progress units per
                                                // metre, rounded per update. The label divides back
                                                // by 180, so 90000 / 180 is shown as 500 m.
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
                                                // Stroke segments use 1500 progress units per
                                                // stroke, counted as the stroke total minus the
                                                // baseline taken at the last update.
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
                                    if (currentContentPosition < workoutInfo.content.size)
                                        hexagon.setCurrentTempo(
                                            sportStateMachine.instant.spm.roundToInt(),
                                            workoutInfo.content[currentContentPosition].spm
                                        )

                                    // SeekBar clamps progress to its max, so a delta that
                                    // overshoots still lands exactly on max and this equality
                                    // reliably detects the end of the segment.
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

                                        nextContentText.text =
                                            if (contentValues.size > 1 + currentContentPosition) "${currentContentPosition + 2}" else ""
                                        // The colour of the next bar follows its segment type.
                                        // With no next segment it is white.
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
                                    // These baselines make the next update add only the time,
                                    // distance and strokes gained since this one. Moving them
                                    // before the progress step would make every delta zero.
                                    currentContentTime = times
                                    currentContentDistance = distances
                                    currentContentStrokes = sportStateMachine.strokes
                                }
                            } else return
                        }
                    }

                    distances = sportStateMachine.distance
                    distance.text = tripleColorSize(
                        Triple(R.string.play_distance, R.color.white_05, sp(14)),
                        Triple(
                            when (SportStateMachine.mode) {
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
                        // A progress above 0.999 counts as the end of the route, so rounding just
                        // short of 1.0 still finishes. onlyOnce keeps the jump to one call.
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

                    when (speedUnit.text) {
                        "/500m" -> {
                            // Pace is the number of seconds needed for 500 m at the current speed.
                            // For example, 2.5 m/s gives 200 s, shown as "3:20". Below 0.01 m/s
                            // dashes are shown instead.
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
                    // Stroke metrics are only refreshed when the instant sample reports state 3.0.
                    // Other states keep the last shown values.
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
                        fText?.text =
                            toString(sportStateMachine.instant.avgF, 1)
                    }
                    // The force graph is cleared on fInstant state 3.0 and fed on state 2.0. The
                    // states are exclusive, so one update never does both.
                    if (sportStateMachine.fInstant.state == 3.0) {
                        fView?.graphValues?.clear()
                    }
                    // Workout mode skips this, because it already set the tempo target from the
                    // segment's spm above.
                    if (SportStateMachine.mode != SportStateMachine.Mode.WORKOUT)
                        hexagon.setCurrentTempo(
                            sportStateMachine.instant.spm.roundToInt(),
                            target
                        )
                    if (sportStateMachine.fInstant.state == 2.0) {
                        fView?.refresh(sportStateMachine.fInstant.graphValue)
                    }
                }
                DeviceType.BIKE, DeviceType.ELLIPTICAL_MACHINE -> {   //骑行车/椭圆机数据
                    emRPM = sportStateMachine.rpm
                    emSpeed = sportStateMachine.speed
                    emResistance = sportStateMachine.resistance
                    emWatt = sportStateMachine.watt
                    if (speedUnit.text == "m/s")
                        // Bike and elliptical speed arrives in km/h here, so m/s divides by 3.6.
                        // For example, 18 km/h shows as 5.00.
                        speed.text = toString(sportStateMachine.speed / 3.6, 2)
                    else
                        speed.text = toString(sportStateMachine.speed, 2)

                    res.typeface = Mobi.type
                    // The "  -  " placeholder means resistance has not been shown yet. The first
                    // update fills it from the machine. In workout mode, a positive segment
                    // resistance overrides it and is sent to the device.
                    if (res.text == "  -  ") {
                        res.text =
                            "$emResistance"
                        if (SportStateMachine.mode == SportStateMachine.Mode.WORKOUT) {
                            // This indexes workoutInfo.content with the current position, so it
                            // expects a segment at that position when the placeholder is first
                            // replaced.
                            workoutInfo.content[currentContentPosition].res.let {
                                if (it > 0) {
                                    res.text = it.toString()
                                    RxBus.post(ResEvent(it))
                                }
                            }
                        }
                    }

                    rpmView.text = "${emRPM.roundToInt()}"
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
                            when (competitionType) {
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
                            // The target is local and starts at 0 on every update. It only holds a
                            // rolled value on change seconds, and the score below is added on
                            // every update using whatever the target is.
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
                                        hexagon.setCurrentTempo(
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
                                        hexagon.setCurrentTempo(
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
                                        hexagon.setCurrentTempo(
                                            sportStateMachine.instant.spm.roundToInt(),
                                            targetStroke
                                        )
                                    }
                                }
                            }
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
                            fText?.text =
                                toString(SportStateMachine.watt, 1)
                            // Cadence is scaled down by 100 for the graph, so 80 rpm becomes 0.8.
                            fView?.refresh(emRPM / 100)
                        }
                        SportStateMachine.Mode.SMART -> {//智能
                            // At STOP the result screen opens and the activity finishes. onlyOnce
                            // is not cleared here, so finish() ending the activity is what stops
                            // repeats.
                            if (SportStateMachine.getStatus() == SportStateMachine.SportState.STOP && onlyOnce) {//运动结束跳转结果页
                                startActivity<ResultActivity>()
                                this@PlayUI.ui.owner.finish()
                            }
                            pause =
                                SportStateMachine.getStatus() == SportStateMachine.SportState.PAUSE

                            emRPM = sportStateMachine.rpm
                            fText?.text =
                                toString(SportStateMachine.watt, 1)
                            fView?.refresh(emRPM / 100)

                            bezierView.setBaseLine(emRPM.roundToInt())

                            // 阻力限定在 1..24
                            val resLevel =
                                (defaultRes + (emRPM - MusicService.standardRPM) / 5).roundToInt()
                                    .let { if (it > 24) 24 else it }
                                    .let { if (it < 1) 1 else it }

                            // A resistance event is posted only when the machine differs from the
                            // computed level, so steady pedalling sends nothing.
                            if (sportStateMachine.resistance != resLevel)
                                RxBus.post(ResEvent(resLevel))

                            //每5秒左移一格柱状图
                            if (times % 5 == 0) {
                                smartRes.text = "${sportStateMachine.resistance}"
                                res.text = "${sportStateMachine.resistance}"
                                currentPosition += 1
                                for (index in 0 until 15) {
                                    smartBars[index].progress = smartBars[index + 1].progress
                                }
                                smartBars[15].progress = sportStateMachine.resistance
                                smartSpeed.text = "${emSpeed.roundToInt()}"
                                for (index in 0 until 15) {
                                    smartSpeedBars[index].progress =
                                        smartSpeedBars[index + 1].progress
                                }
                                // The speed bars are drawn inverted: 120 - rpm, so 80 rpm shows as
                                // 40.
                                smartSpeedBars[15].progress = 120 - emRPM.roundToInt()
                            }
                        }
                        SportStateMachine.Mode.GAME -> {
                            fText?.text =
                                game3DView.score.toString()
                            // currentContentTime is not updated in game mode, so this is the
                            // elapsed time since it was last set.
                            currentWorkout.progress = times - currentContentTime
                            (300 - times).apply {
                                currentProgress.text = String.format("%02d:%02d", this / 60, this % 60)
                                if(this <= 0 && onlyOnce){
                                    onlyOnce = false
                                    jump()
                                }
                            }
                        }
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

                                        // On entering a new segment, a positive segment resistance
                                        // is shown and posted so the device switches at the
                                        // boundary. A value of 0 or less keeps the current
                                        // resistance.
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

                                    fText?.text =
                                        toString(SportStateMachine.watt, 1)
                                    fView?.refresh(emRPM / 100)
                                }

                            } else return
                        }
                        SportStateMachine.Mode.EASE -> {
                            // Unlike rowing, this returns before pause is updated, so pause stays
                            // stale once onlyOnce is false.
                            if (onlyOnce) {
                                if (onlyOnce && SportStateMachine.getStatus() == SportStateMachine.SportState.STOP) {
                                    onlyOnce = false
                                    jump()
                                }
                            } else return
                            pause =
                                SportStateMachine.getStatus() == SportStateMachine.SportState.PAUSE

                            fText?.text =
                                toString(SportStateMachine.watt, 1)
                            fView?.refresh(emRPM / 100)
                        }
                    }

                    // Distance is stored after the mode block, so the distance shown and the mode
                    // checks above use the previous update's value.
                    distances = sportStateMachine.distance
                }
                else -> {
                }
            }
        }
    }

}
