/*
 * Builds the display data for a workout result screen: the header title, background image and
 * highlighted score line, the summary metric rows, the personal-best comparison rows, the mileage
 * ranking and the trend-chart series. Most public methods take an isRecordEnter flag. When it is
 * true they read a stored SportDataListBean record. Otherwise they read the session that just
 * finished: an Upload and a mode-specific result object. Several paths also read shared
 * singletons, namely MotionStateMachine.deviceType, CalculateCurveData.statisticsList,
 * OfficialBean, Mobi.id and ResistanceConstant.resistanceMode, so these must be filled before
 * those paths are called. The class has no fields, and each call returns new lists, pairs or
 * triples built only from its inputs and those singletons.
 */
package com.garvefen.result.ui.resultpro

import android.content.Context
import android.text.SpannableString
import android.util.Log

import androidx.core.content.ContextCompat
import com.garvefen.base.ext.getLength
import com.garvefen.base.ext.getString
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.OfficialBean
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.fitnessbase.data.response.UploadResponseBean
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.SpeedConversion
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.motionData.CalculateCurveData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachine.get1Digits
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.result.R
import com.garvefen.result.data.bean.RankBean
import com.garvefen.result.data.bean.ResultMileageRankBean
import com.garvefen.result.data.bean.ResultTrendChartBean
import com.garvefen.result.data.bean.SportsPinnacleItem
import com.garvefen.result.data.bean.TrendChartItem
import com.garvefen.result.data.bean.TrendChartType
import com.garvefen.result.data.event.SumSportData
import com.garvefen.result.data.response.AdventureResult
import com.garvefen.result.data.response.CourseResult
import com.garvefen.result.data.response.FreeResult
import com.garvefen.result.data.response.GameResult
import com.garvefen.result.data.response.LiveEpisondeInfoBean
import com.garvefen.result.data.response.RoomSync
import com.garvefen.result.data.response.SmallGame
import com.garvefen.result.data.response.SportDataListBean
import com.garvefen.result.data.response.WorkoutResult
import com.garvefen.result.ext.hourMinuteSecond
import com.garvefen.result.ext.spannableChangTextColor
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.math.roundToInt

/**
 * Has no state of its own, so one instance can serve any number of result screens.
 */
class ResultRepository {

    /**
     * Picks the header background for the ease, smart, course and live modes by matching
     * deviceType against each DeviceType's value property. Any value that matches nothing falls
     * back to the rowing header.
     */
    private fun getEaseSmartCourseDrawable(deviceType: Int): Int {
        return when (deviceType) {
            DeviceType.ROWING_MACHINE.value -> R.mipmap.result_rowing_header_bg
            DeviceType.BIKE.value -> R.mipmap.result_bike_bg
            DeviceType.ELLIPTICAL_MACHINE.value -> R.mipmap.result_ell_bg
            DeviceType.TREADMILL.value -> R.mipmap.result_tre_header_bg
            //虚拟现实
            DeviceType.NO_EQUIPMENT.value -> R.mipmap.result_no_equipment_bg
            //互动小游戏
            DeviceType.SMALL_EQUIPMENT.value -> R.mipmap.result_small_equipment_bg
            else -> R.mipmap.result_rowing_header_bg
        }
    }


    /**
     * Returns Triple(title, image, score). The image is typed Any because most branches give a
     * drawable resource id, while the live branch passes coach_img from the episode bean. A
     * sportMode that matches no branch keeps all three defaults.
     */
    fun getTitleImgSrcScore(
        context: Context,
        isRecordEnter: Boolean,
        sportMode: Int,
        deviceType: Int,
        recordData: SportDataListBean?,
        resultData: Any?,
        sumData: RoomSync?,
        inspireResult: Upload?,
    ): Triple<String, Any, SpannableString?> {
        // This default title stays for unmatched modes and for branches whose data argument is
        // null.
        var title = "运动结果"
        // -1 marks "no image chosen". For example, a live WORKOUT call with null resultData
        // returns it unchanged.
        var imgSrc: Any = -1
        var score: SpannableString? = null

        LOG.I("123", "getTitleImgSrcScore sportMode=$sportMode")
        // sportMode is compared against SportMode ordinals, so callers must pass the ordinal, not
        // a raw code.
        when (sportMode) {
            SportMode.EASE.ordinal -> {
                title = getEaeTitle(isRecordEnter, recordData, inspireResult)
                imgSrc = getEaseSmartCourseDrawable(deviceType)
                // A score exists only for a finished live session whose result is a FreeResult.
                // Only the part after the target prefix is coloured, for example the "88%" when
                // percent is 0.875.
                score =
                    if (!isRecordEnter && resultData is FreeResult) {
                        val target = "目标${resultData.target}${resultData.type}    完成度  "
                        // percent is a fraction, so it is scaled by 100 and rounded. For example,
                        // 0.875 gives 88.
                        val text = target + "${(resultData.percent * 100).roundToInt()}%"
                        text.spannableChangTextColor(
                            ContextCompat.getColor(context, R.color.turquoise),
                            target.length,
                            text.length
                        )
                    } else null
            }
            SportMode.WORKOUT.ordinal -> {
                if (isRecordEnter) {
                    title = getString(R.string.fitness_sport_mode_custom_training)
                    // When opened from a record there is no progress to judge, so the completed
                    // image is always used.
                    imgSrc = getWorkoutCompetitionDrawable(isRecordEnter = true, true)
                } else if (resultData != null) {
                    // The cast throws if resultData is not a WorkoutResult, so callers must pair
                    // the WORKOUT mode with that type.
                    val workoutResult = resultData as WorkoutResult
                    title = workoutResult.info.title
                    // workoutProgress is capped at 1.0, so the completed image appears only when
                    // the capped value is exactly 1.0.
                    val workoutProgress = workoutProgress(workoutResult)
                    imgSrc = getWorkoutCompetitionDrawable(
                        isRecordEnter,
                        workoutProgress == 1.0
                    )
                    // The "完成度" label is three characters, followed by three spaces. The highlight
                    // starts at index 4 and runs to the end. For example, progress 0.5 gives a
                    // 9-character text, and indexes 4 to 9 are coloured.
                    val text = "完成度   ${(workoutProgress * 100).roundToInt()}%"
                    score = text.spannableChangTextColor(
                        ContextCompat.getColor(context, R.color.turquoise),
                        4,
                        text.length
                    )
                }
            }
            SportMode.COMPETITION.ordinal -> {
                if (isRecordEnter) {
                    title = getString(R.string.competition_racing)
                    imgSrc = getWorkoutCompetitionDrawable(isRecordEnter = true, true)
                } else if (sumData != null) {
                    // The title comes from the race-distance table for this device and room type.
                    // The image depends on whether the current user's entry has a non-zero
                    // endTime.
                    title = getCompetitionTitle(isRecordEnter, deviceType, sumData)
                    imgSrc = getWorkoutCompetitionDrawable(
                        isRecordEnter,
                        competitionComplete(sumData)
                    )
                }
            }
            SportMode.ADVENTURE.ordinal -> {
                if (isRecordEnter) {
                    title = getString(R.string.fitness_sport_mode_adventure)
                    imgSrc = R.mipmap.result_adventure_complete_bg
                } else if (resultData != null) {
                    val sumResult = resultData as AdventureResult
                    // The title joins the adventure name, the distance of the sub-river at
                    // currentPos and a metre suffix. currentPos must index sub_river_info, and
                    // that element must be a SubRiverInfo, or this line throws.
                    title = sumResult.type.adventure_info.name + (sumResult.type.sub_river_info[sumResult.type.adventure_info.currentPos] as AdventureTypeInfo.SubRiverInfo).distance + "米"
                    // The adventure counts as complete only when there is at least one quest and
                    // every quest has a non-null finished value. An empty quest list counts as not
                    // complete.
                    val isAdventureComplete =
                        sumResult.quests.isNotEmpty() && sumResult.quests.all { it.finished != null }
                    imgSrc =
                        if (isAdventureComplete) R.mipmap.result_adventure_complete_bg else R.mipmap.result_adventure_uncomplete_bg
                    // Both prefixes are nine characters long: three characters, two spaces, two
                    // characters, two spaces. So the range from 8 to 9 plus the length of the time
                    // text ends exactly at the end of the string. It colours the last space and
                    // the time.
                    score = if (isAdventureComplete) {
                        "已完成  成绩  ${hourMinuteSecond(sumResult.time)}".spannableChangTextColor(
                            ContextCompat.getColor(context, R.color.turquoise),
                            8,
                            9 + hourMinuteSecond(sumResult.time).length
                        )
                    } else {
                        "未完成  成绩  ${hourMinuteSecond(sumResult.time)}".spannableChangTextColor(
                            ContextCompat.getColor(context, R.color.turquoise),
                            8,
                            9 + hourMinuteSecond(sumResult.time).length
                        )
                    }
                }
            }
            // On the live path, resultData must be a CourseResult. Whichever way the title is
            // found, the image is the per-device header.
            SportMode.COURSE.ordinal -> {
                if (isRecordEnter) {
                    title = getString(R.string.fitness_sport_mode_beginner)
                } else {
                    val sumResult = resultData as CourseResult
                    title = sumResult.detail.title
                }
                imgSrc = getEaseSmartCourseDrawable(deviceType)
            }
            SportMode.SMART.ordinal -> {
                // Duration is in seconds, and integer division gives whole minutes. For example,
                // 150 s gives 2. A missing record or upload gives 0.
                val time = if (isRecordEnter) recordData?.duration?.div(60) ?: 0 else inspireResult?.duration?.div(60) ?: 0
                // The smart title reads the string from the application context, not the passed
                // context, and formats the minute count into it.
                title = Utils.getApp().getString(R.string.result_sport_mode_smart_m, time.toString())
                imgSrc = getEaseSmartCourseDrawable(deviceType)
            }
            // The recordData block runs first and the resultData block second. If both are
            // present, the result object's title and image overwrite the record's. Only the result
            // object produces a score.
            SportMode.GAME.ordinal -> {
                LOG.I("123", "SportMode.GAME   resultData=$resultData   recordData=$recordData")
                recordData?.let {
                    // Small-equipment records take their title and image from
                    // SmallGame.parseSmallGame. If it returns null, the defaults remain.
                    if (it.machine_type == DeviceType.SMALL_EQUIPMENT.value) {
                        SmallGame.parseSmallGame(recordData.submode)?.let { game ->
                            title = game.title
                            imgSrc = game.bg
                        }
                    } else {
                        // On other machines only the 戦い submode has its own title and image. Every
                        // other submode gets the generic game title and background.
                        title = when (recordData.submode) {
                            SmallGame.GAME_戦い.type -> {
                                SmallGame.GAME_戦い.title
                            }
                            else -> {
                                getString(R.string.fitness_sport_mode_game)
                            }
                        }
                        imgSrc = when (recordData.submode) {
                            SmallGame.GAME_戦い.type -> {
                                SmallGame.GAME_戦い.bg
                            }
                            else -> {
                                R.mipmap.result_game_bg
                            }
                        }
                    }
                }
                resultData?.let {
                    // Asserts the type: a non-GameResult value throws here, and after this line it
                    // is smart-cast to GameResult.
                    it as GameResult
                    // A null game title falls back to the default game string.
                    title = it.title?:getString(R.string.result_sport_mode_game_default)
                    // Small-equipment games choose a background by game type. Unknown types reuse
                    // the GAME_EAT background.
                    imgSrc = if (deviceType == DeviceType.SMALL_EQUIPMENT.value) {
                        when (it.type) {
                            SmallGame.GAME_EAT.type -> {
                                SmallGame.GAME_EAT.bg
                            }
                            SmallGame.GAME_HUNTER.type -> {
                                SmallGame.GAME_HUNTER.bg
                            }
                            SmallGame.GAME_SHUTTLE.type -> {
                                SmallGame.GAME_SHUTTLE.bg
                            }
                            else -> {
                                SmallGame.GAME_EAT.bg
                            }
                        }
                    } else {
                        when (it.type) {
                            SmallGame.GAME_戦い.type -> {
                                SmallGame.GAME_戦い.bg
                            }
                            else -> {
                                R.mipmap.result_game_bg
                            }
                        }
                    }
                    // "SCORE " is six characters, so the score occupies indexes 6 to 6 plus its
                    // length. For example, 120 gives "SCORE 120", with indexes 6 to 9 coloured.
                    score = if (deviceType == DeviceType.SMALL_EQUIPMENT.value) {
                        val data = "SCORE ${it.score}"
                        data.spannableChangTextColor(
                            ContextCompat.getColor(context, R.color.turquoise),
                            6,
                            6 + it.score.getLength()
                        )
                    } else {
                        // The 戦い game labels its score with the max-value resource string. Every
                        // other game uses a cumulative word.
                        val cumulative = when (it.type) {
                            SmallGame.GAME_戦い.type -> { getString(R.string.result_max_value) }
                            else -> { "累计" }
                        }
                        when (it.type) {
                            //当前游戏为戦い的话，展现为破纪录模式
                            SmallGame.GAME_戦い.type -> {
                                // The prefix comes from a resource string of unknown length, so
                                // the highlight range is found by searching for the score text
                                // instead of using a fixed offset.
                                val text = "${cumulative}得分 ${it.score}"
                                text.spannableChangTextColor(
                                    ContextCompat.getColor(context, R.color.turquoise),
                                    text.indexOf(it.score.toString()),
                                    text.indexOf(it.score.toString())+it.score.toString().length
                                )
                            }
                            else -> {
                                when {
                                    // With a level count of 3, the text is "连续通过 3 关 累计得分 250".
                                    // Index 5 holds the count, and the score starts at index 14.
                                    // These fixed offsets fit a one-digit count and the
                                    // two-character cumulative word.
                                    it.completeLevel > 1 -> {
                                        "连续通过 ${it.completeLevel} 关 ${cumulative}得分 ${it.score}"
                                            .spannableChangTextColor(
                                                ContextCompat.getColor(context, R.color.turquoise),
                                                5,
                                                6,
                                                ContextCompat.getColor(context, R.color.turquoise),
                                                14,
                                                14 + it.score.getLength()
                                            )
                                    }
                                    // currentLevel is zero-based, so +1 shows it from 1. For level
                                    // 2 the text reads "第 3 关挑战成功 …". Indexes 2 to 4 cover the
                                    // digit and the following space, and the score starts at index
                                    // 15 when the level has one digit.
                                    it.highest -> {
                                        "第 ${it.currentLevel+1} 关挑战成功 ${cumulative}得分 ${it.score}"
                                            .spannableChangTextColor(
                                                ContextCompat.getColor(context, R.color.turquoise),
                                                2,
                                                4,
                                                ContextCompat.getColor(context, R.color.turquoise),
                                                15,
                                                15 + it.score.getLength()
                                            )
                                    }
                                    else -> {
                                        "第 ${it.currentLevel+1} 关挑战失败 ${cumulative}得分 ${it.score}"
                                            .spannableChangTextColor(
                                                ContextCompat.getColor(context, R.color.turquoise),
                                                2,
                                                4,
                                                ContextCompat.getColor(context, R.color.turquoise),
                                                15,
                                                15 + it.score.getLength()
                                            )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The live-course image is the coach_img value from the episode bean, not a resource
            // id.
            SportMode.LIVE.ordinal->{
                if (isRecordEnter) {
                    title = getString(R.string.course)
                    imgSrc = getEaseSmartCourseDrawable(deviceType)
                } else if (resultData != null) {
                    val sumResult = resultData as LiveEpisondeInfoBean
                    title = sumResult.title
                    imgSrc = sumResult.coach_img
                    // This reads as (miniSort ?: 0) != 0, so a null or zero rank gives no score.
                    // The prefix is five characters plus two spaces, so the rank starts at index
                    // 7.
                    score = if(sumResult.miniSort?:0!=0){
                        "迷你赛排名  ${sumResult.miniSort}".spannableChangTextColor(
                            ContextCompat.getColor(context, R.color.turquoise),
                            7,
                            7 + sumResult.miniSort.toString().length
                        )
                    }else{
                        null
                    }
                }
            }
        }

        // Any score built above is dropped when the screen was opened from a record.
        return Triple(title, imgSrc, if (isRecordEnter) null else score)
    }

    //获得运动分析页面的完成情况和头像信息
    @Suppress("MemberVisibilityCanBePrivate")
    fun handleCompetitionData(
        context: Context,
        roomSync: RoomSync?
    ): Pair<Boolean, MutableList<RankBean>> {
        // Produces one RankBean per user, in user_list order. Finished users show their finish
        // time, and unfinished users show nextDistance rounded to whole metres. A null roomSync
        // gives an empty list.
        val dataSource = mutableListOf<RankBean>()
        // Starts true and becomes false at the first user whose endTime is 0. So it stays true
        // only if every user finished, or if there were no users.
        var haveUnFinished = true
        roomSync?.let { resultData ->
            resultData.user_list.forEach {
                val value = if (it.endTime != 0) {
                    hourMinuteSecond(it.endTime)
                } else {
                    LOG.E(
                        "handleCompetitionData:",
                        "name${it.nickname}" + "distance" + it.nextDistance
                    )
                    // Once false, the flag never returns to true, even if later users finished.
                    haveUnFinished = false
                    context.getString(R.string.result_integer_m, it.nextDistance.roundToInt())
                }
                dataSource.add(
                    RankBean(
                        mobi_id = it.mobi_id,
                        avatar = it.head_img_path,
                        score = value
                    )
                )
            }
        }

        // In official mode, when lastTime is false, the race always counts as a success. Otherwise
        // success requires that all users finished.
        val isCompetitionSuc = OfficialBean.run {
            if (isOfficial && !lastTime) {
                true
            } else {
                haveUnFinished
            }
        }
        return Pair(isCompetitionSuc, dataSource)
    }

    /**
     * Converts each segment's target to a common time-like unit for the current device. It sums
     * the targets of segments before the current position, adds the current segment's progress
     * converted the same way, divides by the total and caps the result at 1.0. Example for rowing:
     * segments type 1 of 300 and type 2 of 500 m become 300 and 180, a total of 480. At position 1
     * with progress 250, the current part is 250 × 180 / 500 = 90, so the result is (300 + 90) /
     * 480 = 0.8125.
     */
    fun workoutProgress(workoutResult: WorkoutResult): Double = run {
        val timeList = mutableListOf<Double>()

        workoutResult.info.content.forEach {
            // The device comes from the shared MotionStateMachine and is compared against
            // DeviceType ordinals. Devices outside the four listed add no entries.
            when (MotionStateMachine.deviceType) {
                DeviceType.ROWING_MACHINE.ordinal -> {
                    when (it.type) {
                        1 -> timeList.add(it.value.toDouble())
                        //划船：距离转拖轮圈数 500米 = 180圈
                        2 -> timeList.add((it.value * 180).toDouble() / 500.toDouble())
                        3 -> timeList.add(it.value.toDouble())
                        //划船：图格转时间 1 图格1次划船 =3秒
                        4 -> timeList.add(it.value.toDouble() * 3)
                        else -> {
                        }
                    }
                }
                // On bike and elliptical, distance targets (type 2) are divided by 5. All other
                // types are taken as they are.
                DeviceType.BIKE.ordinal,
                DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                    when (it.type) {
                        2 -> timeList.add(it.value.toDouble() / 5.0)
                        else -> timeList.add(it.value.toDouble())
                    }
                }
                DeviceType.TREADMILL.ordinal -> {
                    when (it.type) {
                        //距离转拖轮圈数 500米 = 180圈
                        2 -> timeList.add((it.value * 180).toDouble() / 500.toDouble())
                        else -> timeList.add(it.value.toDouble())
                    }
                }
                else -> {
                }
            }
        }

        // A position past the last segment resets to 0, so progress is then measured as if on the
        // first segment. The content list must have at least one segment, or indexing the first
        // segment throws.
        var index = workoutResult.position
        if (workoutResult.position >= workoutResult.info.content.size) {
            index = 0
        }

        // The current segment's progress uses the same per-device conversion as its target, so
        // both sides of the ratio stay in one unit.
        val currentTime = when (workoutResult.info.content[index].type) {
            1, 3 -> {
                when (MotionStateMachine.deviceType) {
                    DeviceType.ROWING_MACHINE.ordinal,
                    DeviceType.BIKE.ordinal,
                    DeviceType.ELLIPTICAL_MACHINE.ordinal,
                    DeviceType.TREADMILL.ordinal,
                    -> {
                        workoutResult.progress
                    }
                    else -> {
                        0
                    }
                }
            }
            2 -> {
                when (MotionStateMachine.deviceType) {
                    DeviceType.ROWING_MACHINE.ordinal -> {
                        //拖轮圈数转时间
                        (workoutResult.progress * 180) / 500
                    }
                    //固定车/椭圆机 距离按 1/5 折算
                    DeviceType.BIKE.ordinal,
                    DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                        workoutResult.progress / 5
                    }
                    DeviceType.TREADMILL.ordinal -> {
                        //距离转时间：跑步机 拖轮圈数 500米 = 180圈
                        (workoutResult.progress * 180) / 500
                    }
                    else -> {
                        0
                    }
                }
            }
            //图格转时间 : 划船 1次划船 =3秒 划船无图格的单位为次数
            4 -> {
                when (MotionStateMachine.deviceType) {
                    DeviceType.ROWING_MACHINE.ordinal -> {
                        workoutResult.progress * 3
                    }
                    //单车和椭圆机图格划船次数 1图格=1秒
                    DeviceType.BIKE.ordinal,
                    DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                        workoutResult.progress
                    }
                    DeviceType.TREADMILL.ordinal -> {
                        workoutResult.progress
                    }
                    else -> {
                        0
                    }
                }
            }
            else -> 0
        }

        ((timeList.subList(0, index).sum() + currentTime) / timeList.sum()).run {
            // Progress beyond the total is capped, so the result never exceeds 1.0.
            if (this >= 1.0) 1.0 else this
        }
    }

    /**
     * Live results always use the saved speed-unit preference. A record uses it only if its device
     * matches the saved device type. Otherwise rowing shows "/500m" and all other devices show
     * "km/h". A null preference falls back to "km/h".
     */
    fun getSpeedUnit(isRecord: Boolean, deviceType: Int): String = run {
        when {
            !isRecord -> preferences.speedUnit ?: "km/h"
            deviceType == preferences.deviceType -> {
                preferences.speedUnit ?: "km/h"
            }
            deviceType == DeviceType.ROWING_MACHINE.ordinal -> {
                "/500m"
            }
            else -> "km/h"
        }
    }

    //处理联机模式头部数据
    private fun getCompetitionTitle(
        isRecordEnter: Boolean,
        deviceType: Int,
        resultData: RoomSync
    ): String {
        // Record views show only the generic racing title, with no distance.
        if (isRecordEnter) {
            return getString(R.string.competition_racing)
        }

        // Chooses the race distance from the device and the room's type code (1 to 3). The final
        // branch covers the treadmill and any other device.
        when (deviceType) {
            DeviceType.ROWING_MACHINE.ordinal -> {
                when (resultData.type) {
                    1 -> return "500米" + getString(R.string.competition_racing)
                    2 -> return "1000米" + getString(R.string.competition_racing)
                    3 -> return "2000米" + getString(R.string.competition_racing)
                }
            }
            DeviceType.BIKE.ordinal -> {
                when (resultData.type) {
                    1 -> return "2000米" + getString(R.string.competition_racing)
                    2 -> return "2000米" + getString(R.string.competition_racing)
                    3 -> return "500米" + getString(R.string.competition_racing)
                }
            }
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                when (resultData.type) {
                    1 -> return "500米" + getString(R.string.competition_racing)
                    2 -> return "500米" + getString(R.string.competition_racing)
                    3 -> return "1250米" + getString(R.string.competition_racing)
                }
            }
            else -> {
                when (resultData.type) {
                    //跑步机
                    1 -> return "800米" + getString(R.string.competition_racing)
                    2 -> return "1500米" + getString(R.string.competition_racing)
                    3 -> return "3000米" + getString(R.string.competition_racing)
                }
            }
        }
        // A type code outside 1 to 3 for the device yields a single space.
        return " "
    }


    private fun getEaeTitle(
        isRecordEnter: Boolean,
        recordData: SportDataListBean?,
        inspireResult: Upload?
    ): String {
        // Whole minutes from the duration in seconds. For example, 1830 s gives 30, and a missing
        // source gives 0.
        val time = if (isRecordEnter) {
            recordData?.duration?.div(60) ?: 0
        } else {
            val mode = inspireResult?.duration
            if (mode != null) mode / 60 else 0
        }
        // The activity word follows the shared MotionStateMachine.deviceType, not the record's
        // machine type. Anything other than rowing, bike or elliptical reads as running.
        val sport: String = when (MotionStateMachine.deviceType) {
            DeviceType.ROWING_MACHINE.ordinal -> getString(R.string.result_ease_rowing)
            DeviceType.BIKE.ordinal -> getString(R.string.result_ease_bike)
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> getString(R.string.result_ease_step)
            else -> getString(R.string.result_ease_run)
        }
        return time.toString() + getString(R.string.minite) + sport
    }

    private fun getWorkoutCompetitionDrawable(
        isRecordEnter: Boolean,
        isComplete: Boolean
    ): Int {
        // The elliptical always uses the contest images, and other devices use the practice
        // images. The "uncomplete" image appears only for a live result that is not complete.
        return when {
            MotionStateMachine.deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                if (!isRecordEnter && !isComplete) {
                    R.mipmap.result_contest_uncomplete_bg
                } else {
                    R.mipmap.result_contest_complete_bg
                }
            }
            !isRecordEnter && !isComplete -> {
                R.mipmap.result_pratice_uncomplete_bg
            }
            else -> {
                R.mipmap.result_pratice_complete_bg
            }
        }
    }

    private fun competitionComplete(sumData: RoomSync): Boolean {
        var complete = false
        // Scans every user. If the current Mobi.id appears more than once, the last entry decides.
        // If it is absent, the result is false.
        repeat(sumData.user_list.size) {
            if (sumData.user_list[it].mobi_id == Mobi.id) {
                complete = sumData.user_list[it].endTime != 0
            }
        }
        return complete
    }

    //处理详情页面recycleView中的数据
    fun handleDetailedDataRecycleViewData(
        isRecordEnter: Boolean,
        deviceType: Int,
        recordData: SportDataListBean?,
        inspireResult: Upload?,
        speedUnit: String
    ): MutableList<SumSportData> {
        // Rows are added in a fixed order: duration, distance, frequency, speed, device-specific
        // rows, resistance, heart rate. Duration always appears, with "--" when the source is
        // null. Distance appears except for small-equipment and no-equipment types. Every other
        // row is left out when its value is 0.
        val data = mutableListOf<SumSportData>()

        val time = if (isRecordEnter) {
            recordData?.let {
                hourMinuteSecond(it.duration)
            }
        } else {
            inspireResult?.let {
                hourMinuteSecond(it.duration)
            }
        }

        val timeDataItem = SumSportData(getString(R.string.result_dur), time ?: "--")
        data.add(timeDataItem)

        // Record distance is already an Int. The live upload distance is rounded to whole metres,
        // and a null source gives 0.
        val distance: Int = if (isRecordEnter) {
            recordData?.let {
                it.distance
            } ?: 0
        } else {
            inspireResult?.let {
                it.distance.roundToInt()
            } ?: 0
        }

        val distanceDataItem = SumSportData(getString(R.string.result_distance), distance.toString(), "m")
        Log.e("handleDetailedDa",deviceType.toString())
        // These two exclusions compare against each DeviceType's value property, while the later
        // device checks compare against ordinals.
        if (deviceType != DeviceType.SMALL_EQUIPMENT.value    //移除插件页面的距离信息展示
            && deviceType != DeviceType.NO_EQUIPMENT.value    //移除虚拟现实页面的距离信息展示
            ) {
            data.add(distanceDataItem)
        }

        // 平均频率为0时，用频率曲线中大于0的值求平均
        val frequency = if (isRecordEnter) {
            (recordData?.mean_frequency?.roundToInt()?.takeIf { it > 0 } ?: run {
                // When the stored mean is 0 or missing, frequency_csv is parsed as a JSON array of
                // doubles, and the positive entries are averaged and rounded. For example, [0, 20,
                // 30] gives 25. A null CSV, or one with no positive values, gives 0.
                val fromJson = recordData?.frequency_csv?.let {
                    Gson().fromJson<List<Double>>(it, object :
                        TypeToken<List<Double>>() {}.type)
                }
                fromJson?.filter { it > 0 }?.takeIf { it.isNotEmpty() }?.average()?.roundToInt() ?: 0
            })
        } else {
            // The live path applies the same rule to the Upload's mean_frequency and
            // frequency_csv. A null upload gives 0.
            inspireResult?.let {
                inspireResult.mean_frequency.roundToInt().takeIf { it > 0 } ?: run {
                    val fromJson = inspireResult.frequency_csv?.let {
                        Gson().fromJson<List<Double>>(it, object :
                            TypeToken<List<Double>>() {}.type)
                    }
                    fromJson?.filter { it > 0 }?.takeIf { it.isNotEmpty() }?.average()?.roundToInt() ?: 0
                }
            } ?: 0
        }

        // The label and unit depend on the device: strokes per minute for rowing, rpm for bike and
        // elliptical, and a stride label with spm for all others.
        val frequencyDataItem = when (deviceType) {
            //划船机
            DeviceType.ROWING_MACHINE.ordinal -> {
                SumSportData(getString(R.string.result_avg_spm), frequency.toString(), "spm")
            }
            //椭圆机/固定车
            DeviceType.ELLIPTICAL_MACHINE.ordinal, DeviceType.BIKE.ordinal -> {
                SumSportData(getString(R.string.result_avg_rpm), frequency.toString(), "rpm")
            }
            //跑步机
            else -> {
                SumSportData(getString(R.string.result_avg_stride), frequency.toString(), "spm")
            }
        }

        LOG.I("123", "frequency=$frequency  data=$frequencyDataItem   isRecordEnter=$isRecordEnter")
        if (frequency != 0) {
            data.add(frequencyDataItem)
        }

        val meanSpeedDouble = if (isRecordEnter) {
            recordData?.mean_speed ?: 0.0
        } else {
            inspireResult?.let {
                inspireResult.mean_speed
            } ?: 0.0
        }
        if (meanSpeedDouble != 0.0) {
            // "/500m" switches the speed label. The value is mean_speed converted by
            // SpeedConversion.km2SpeedUnit, with the unit string appended as given.
            val title = if (speedUnit == "/500m") {
                getString(R.string.result_avg_speed)
            } else {
                getString(R.string.result_average_speed)
            }

            val speedDataItem =
                SumSportData(title, SpeedConversion.km2SpeedUnit(meanSpeedDouble), speedUnit)
            data.add(speedDataItem)
        }

        when (deviceType) {
            DeviceType.ROWING_MACHINE.ordinal -> {
                val mStrokes = if (isRecordEnter) {
                    recordData?.oars ?: 0
                } else {
                    inspireResult?.oars ?: 0
                }
                if (mStrokes != 0) {
                    data.add(SumSportData(getString(R.string.result_strokes), mStrokes.toString()))
                }
            }
            DeviceType.TREADMILL.ordinal -> {
                val num_of_steps = if (isRecordEnter) {
                    recordData?.num_of_steps ?: 0
                } else {
                    inspireResult?.num_of_steps ?: 0
                }
                if (num_of_steps != 0)
                    data.add(SumSportData(getString(R.string.result_step), num_of_steps.toString()))
                //平均步幅距离
                if (distance > 0 && num_of_steps > 0) {
                    // Centimetres per step come from integer division. For example, 1200 m over
                    // 1600 steps gives 75 cm. The row is dropped when the result is 0, such as 5 m
                    // over 600 steps.
                    val averageStepLength = (100 * distance / num_of_steps)
                    val averageStepLengthItem = SumSportData(getString(R.string.result_avg_stride_length), averageStepLength.toString(), "cm")
                    if (averageStepLength != 0)
                        data.add(averageStepLengthItem)
                }
                // The record incline is used as stored. The live incline is rounded to an Int.
                val meanIncline = if (isRecordEnter) {
                    recordData?.let {
                        recordData.mean_incline
                    } ?: 0
                } else {
                    inspireResult?.let {
                        inspireResult.mean_incline.roundToInt()
                    } ?: 0
                }
                if (meanIncline != 0) {
                    data.add(
                        SumSportData(
                            getString(R.string.result_average_incline),
                            meanIncline.toString()
                        )
                    )
                }

            }
        }

        if (deviceType == DeviceType.BIKE.ordinal || deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
            // Only bike and elliptical get a resistance row. It is added when the mean is non-zero
            // and the shared resistance mode is non-zero. The value is passed through
            // TrendChartHelper.handleMaxRes and shown with a percent sign.
            val meanResistance: Int = if (isRecordEnter) {
                recordData?.mean_resistance ?: 0
            } else {
                inspireResult?.let { inspireResult.mean_resistance.roundToInt() } ?: 0
            }
            val maxResistance = if (isRecordEnter) {
                recordData?.max_resistance
            } else {
                inspireResult?.max_resistance
            }
            if (meanResistance != 0 && ResistanceConstant.resistanceMode != 0) {
                data.add(
                    SumSportData(
                        getString(R.string.result_average_resistance),
                        "${
                            TrendChartHelper().handleMaxRes(meanResistance.toDouble())
                        }%"
                    )
                )

            }
        }

        // Mean heart rate is rounded, and its row is left out when the result is 0.
        val heartRate = if (isRecordEnter) {
            recordData?.let {
                recordData.mean_heartrate.roundToInt()
            } ?: 0
        } else {
            inspireResult?.let {
                inspireResult.mean_heartrate.roundToInt()
            } ?: 0
        }
        if (heartRate != 0) {
            data.add(SumSportData(getString(R.string.result_avg_heart), heartRate.toString(), "bpm"))
        }


        return data
    }

    /**
     * Copies the city and country ranking fields from the upload response into the result bean,
     * with no conversion.
     */
    fun handleMileageRank(integalRecordItemBean: UploadResponseBean): ResultMileageRankBean =
        integalRecordItemBean.run {
            ResultMileageRankBean(
                city = local,
                thanLastCity = local_comparison,
                rankCity = local_rank,
                thanLastCountry = country_comparison,
                rankCountry = country_rank
            )
        }

    //处理运动巅峰对比数据
    fun handleSportsPinnacleData(
        context: Context,
        integalRecordItemBean: UploadResponseBean?,
        distance: String,
        speedUnit: String
    ): MutableList<SportsPinnacleItem> {
        // Adds a row for each comparison that is strictly positive. A null response, or no
        // positive comparisons, returns an empty list.
        val data = mutableListOf<SportsPinnacleItem>()

        integalRecordItemBean?.run {
            if (distance_comparison > 0) {
                // The gain is rounded and shown after a plus sign. Colour runs from the "+" to the
                // end. For example, 12.6 becomes "+13".
                val distanceRate = "比历史记录 +${
                    distance_comparison.roundToInt()
                }"
                val distanceRateTextContent = distanceRate.spannableChangTextColor(
                    ContextCompat.getColor(context, R.color.turquoise),
                    distanceRate.indexOf("+"),
                    distanceRate.length
                )
                val sportsPinnacleItem = SportsPinnacleItem(
                    getString(R.string.fitness_max_mileage),
                    distance,
                    distanceRateTextContent,
                    "m"
                )
                data.add(sportsPinnacleItem)
            }

            if (speed_comparison > 0) {
                val speedRate = "比历史记录 +${
                    speed_comparison.roundToInt()
                }"
                val speedRateTextContent = speedRate.spannableChangTextColor(
                    ContextCompat.getColor(context, R.color.turquoise),
                    speedRate.indexOf("+"),
                    speedRate.length
                )
                val speedTitle = if (speedUnit == "/500m") {
                    getString(R.string.max_speed500)
                } else {
                    getString(R.string.max_speed)
                }
                // The displayed best speed is always the maximum of the live "速度" curve in
                // CalculateCurveData, converted to the chosen unit. It becomes 0.0 when that curve
                // is absent.
                val inspireSpeed = SpeedConversion.km2SpeedUnit(
                    CalculateCurveData.statisticsList.firstOrNull { it.name == "速度" }?.maxValue ?: 0.0
                )
                val sportsPinnacleItem = SportsPinnacleItem(
                    speedTitle, inspireSpeed,
                    speedRateTextContent,
                    speedUnit
                )
                data.add(sportsPinnacleItem)
            }
        }


        return data
    }

    //处理折线图数据
    @Suppress("UNCHECKED_CAST")
    fun handleTrendChartData(
        isRecordEnter: Boolean,
        deviceType: Int,
        recordData: SportDataListBean?,
        rowingForce: Int? = 0,
        speedUnit: String,
    ): ResultTrendChartBean? {
        // Builds up to four chart series in this order: speed, frequency, heart rate, resistance.
        // Each series is added only when its data has positive values. Live curves come from
        // CalculateCurveData.statisticsList by name, and records are parsed from their JSON CSV
        // fields. Returns null when no series qualifies.
        val data = mutableListOf<TrendChartItem>()

        val trendChartHelper = TrendChartHelper()
        //计算速度趋势图(原数据单位km/h)
        var speedList: MutableList<Double> = mutableListOf()
        var averageSpeedTextContent = "--"
        var speedContinueSplitTime = "--"
        // The live speed curve is used only if its maximum is above 0. A record needs a non-empty
        // speed_csv and a positive max_speed.
        if (!isRecordEnter) {
            val speed =
                CalculateCurveData.statisticsList.firstOrNull { it.name == "速度" }
            if (speed != null && speed.maxValue > 0) {
                speedList = speed.curveValue
                averageSpeedTextContent =
                    SpeedConversion.km2SpeedUnit(speed.average) + speedUnit
            }
        } else {
            recordData?.let {
                if (it.speed_csv.isNotEmpty() && it.max_speed > 0) {
                    speedList =
                        Gson().fromJson(it.speed_csv, object : TypeToken<MutableList<Double>>() {}.type)
                    averageSpeedTextContent =
                        SpeedConversion.km2SpeedUnit(it.mean_speed) + speedUnit
                }
            }
        }
        if (!speedList.isNullOrEmpty()) {
            val speedContinueSplitTitle =
                if (speedUnit == "/500m") getString(R.string.speed500) else getString(R.string.speed)
            // The maximum is taken before unifyUnit converts the list, so km2SpeedUnit receives
            // the raw value, consistent with how the average label is built.
            val max = speedList.maxOrNull() ?: 0.0
            speedList = trendChartHelper.unifyUnit(speedList)
            speedContinueSplitTime =
                SpeedConversion.km2SpeedUnit(max) + speedUnit
            // handleSpeedY returns the Y-axis labels and the step. The step is stored with the
            // series for the chart.
            val pairY = trendChartHelper.handleSpeedY(speedList)

            val speedDataItem = TrendChartItem(
                type = TrendChartType.SPEED,
                title = speedContinueSplitTitle,
                average = averageSpeedTextContent,
                maxValue = speedContinueSplitTime,
                xList = trendChartHelper.handleX(rowingForce),
                yList = pairY.first,
                curveValue = speedList,
                step = pairY.second,
                tip = getString(R.string.result_rowing_speed_tip)
            )
            data.add(speedDataItem)
        }
        //计算频次趋势图
        var frequencyList = mutableListOf<Double>()
        var frequencyContinueSplitTitle = "--"
        var averageFrequencyContinueSplitTime = "--"
        // The unit follows the shared device, not the deviceType argument: spm for rowing and
        // treadmill, rpm for everything else.
        val frequencyUnit = if (MotionStateMachine.deviceType == DeviceType.ROWING_MACHINE.ordinal || MotionStateMachine.deviceType == DeviceType.TREADMILL.ordinal) "spm" else "rpm"
        if (!isRecordEnter) {
            val frequency =
                CalculateCurveData.statisticsList.firstOrNull {
                    // Takes the first statistic whose name contains "频". On the live path the
                    // chart title is that statistic's own name.
                    it.name.contains("频")
                }
            // The curve is accepted only if it has a value above 0. An empty curve counts as 0.
            if (frequency != null && (frequency.curveValue.maxOrNull()
                    ?: 0.0) > 0.0
            ) {
                frequencyList = frequency.curveValue
                frequencyContinueSplitTitle = frequency.name
                averageFrequencyContinueSplitTime = "${frequency.average.roundToInt()}$frequencyUnit"
            }
        } else {
            recordData?.let {
                if (it.frequency_csv.isNotEmpty()) {
                    frequencyList = Gson().fromJson(
                        it.frequency_csv,
                        object : TypeToken<MutableList<Double>>() {}.type
                    )
                    // For records the title is chosen from the deviceType argument: stroke
                    // frequency for rowing, rpm for bike and elliptical, stride for the rest.
                    frequencyContinueSplitTitle =
                        if (deviceType == DeviceType.ROWING_MACHINE.ordinal) getString(R.string.stroke_frequency) else if (deviceType == DeviceType.BIKE.ordinal) getString(
                            R.string.sport_rpm
                        ) else if (deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) getString(R.string.sport_rpm) else getString(
                            R.string.sport_stride
                        )
                    // Machine types 0 and 3 use the stored mean frequency. Others average the
                    // positive curve values, reduce the average with get1Digits, then round it to
                    // an Int.
                    averageFrequencyContinueSplitTime =   if (recordData.machine_type == 0 ||
                        recordData.machine_type == 3) "${it.mean_frequency.roundToInt()}$frequencyUnit" else
                        "${frequencyList.filter { it>0 }.average().get1Digits().roundToInt()}$frequencyUnit"
                }
            }
        }

        // The frequency chart needs a positive maximum. Its Y axis is built from the device and
        // that maximum, not from the whole list.
        val frequencyUnitMaxValue = frequencyList.maxOrNull() ?: 0.0
        if (frequencyList.isNotEmpty() && frequencyUnitMaxValue > 0.0) {
            val frequencyContinueSplitTime =
                "${frequencyUnitMaxValue.roundToInt()}$frequencyUnit"
            val pairY = trendChartHelper.handleFrequencyY(deviceType, frequencyUnitMaxValue)

            val frequencyDataItem = TrendChartItem(
                type = TrendChartType.FREQUENCY,
                title = frequencyContinueSplitTitle,
                average = averageFrequencyContinueSplitTime,
                maxValue = frequencyContinueSplitTime,
                xList = trendChartHelper.handleX(rowingForce),
                yList = pairY.first,
                curveValue = frequencyList,
                step = pairY.second,
                tip = getString(R.string.result_rowing_spm_tip)
            )
            data.add(frequencyDataItem)
        }
        //计算心率趋势图(原数据bpm)
        var heartRateList: MutableList<Double> = mutableListOf()
        var heartRateContinueSplitTime = "--"
        if (!isRecordEnter) {
            val heartRate =
                CalculateCurveData.statisticsList.firstOrNull {
                    // Takes the first statistic whose name contains "心率", and uses it only when
                    // its maximum is above 0.
                    it.name.contains("心率")
                }
            if (heartRate != null && heartRate.maxValue > 0) {
                heartRateList = heartRate.curveValue
                heartRateContinueSplitTime = "${heartRate.average.roundToInt()}bpm"
            }
        } else {
            recordData?.let {
                if (it.heartrate_csv.isNotEmpty() && it.max_heartrate > 0) {
                    heartRateList =
                        Gson().fromJson(
                            it.heartrate_csv,
                            object : TypeToken<MutableList<Double>>() {}.type
                        )
                    heartRateContinueSplitTime =
                        "${it.mean_heartrate.roundToInt()}bpm"
                }
            }
        }

        if (!heartRateList.isNullOrEmpty()) {
            val max = heartRateList.maxOrNull() ?: 0.0
            val heartRateContinueSplitTitle = getString(R.string.sport_heart_rate)
            val heartRateMaxSplitTime = "${max.roundToInt()}bpm"
            // The axis is computed first because handleHeartRatePoint adjusts the plotted points
            // using the axis step returned here.
            val pairY = trendChartHelper.handleHeartRateY(heartRateList)
            heartRateList = trendChartHelper.handleHeartRatePoint(heartRateList, pairY.second)
            val speedDataItem = TrendChartItem(
                type = TrendChartType.HEART_RATE,
                title = heartRateContinueSplitTitle,
                average = heartRateContinueSplitTime,
                maxValue = heartRateMaxSplitTime,
                xList = trendChartHelper.handleX(rowingForce),
                yList = pairY.first,
                curveValue = heartRateList,
                step = pairY.second
            )
            data.add(speedDataItem)
        }

        //计算阻力趋势图(固定车/椭圆机)
        var resistanceList: MutableList<Double> = mutableListOf()
        // Resistance is charted only for bike and elliptical. On the live path the curve must also
        // have a positive maximum.
        var resistanceContinueSplitTime = 0.0
        var resistanceAverageSplitTime = 0.0
        if (!isRecordEnter) {
            val resistance =
                CalculateCurveData.statisticsList.firstOrNull {
                    it.name.contains("阻力")
                }
            if (resistance != null && (resistance.curveValue.maxOrNull() ?: 0.0) > 0) {
                if (deviceType == DeviceType.BIKE.ordinal || deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                    resistanceList = resistance.curveValue
                    resistanceContinueSplitTime = resistanceList.maxOrNull() ?: 0.0
                    resistanceAverageSplitTime = resistance.average
                }
            }
        } else {
            recordData?.let {
                if (it.resistance_csv.isNotEmpty()) {
                    if (deviceType == DeviceType.BIKE.ordinal || deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                        resistanceList =
                            Gson().fromJson(
                                it.resistance_csv,
                                object : TypeToken<MutableList<Double>>() {}.type
                            )
                        resistanceContinueSplitTime = resistanceList.maxOrNull() ?: 0.0
                        // For records, the average comes from the stored mean_resistance, not from
                        // the parsed curve.
                        resistanceAverageSplitTime = recordData.mean_resistance.toDouble()
                    }
                }
            }
        }

        // The resistance axis comes from handleResistanceY with no inputs. Every point, the
        // average and the maximum go through handleMaxRes, and the labels get a percent sign.
        if (!resistanceList.isNullOrEmpty() && (resistanceContinueSplitTime > 0.0)) {
            val pairY = trendChartHelper.handleResistanceY()
            // 阻力趋势图的数值进行处理进行一次转换，用于在图表中显示
            val resistanceList = resistanceList.map { trendChartHelper.handleMaxRes(it) } as MutableList<Double>
            // 阻力趋势图单位显示百分号
            val resistanceDataItem = TrendChartItem(
                type = TrendChartType.RESISTANCE,
                title = getString(R.string.sport_resistance),
                average = trendChartHelper.handleMaxRes(resistanceAverageSplitTime.toDouble()).toString() + "%",
                maxValue = trendChartHelper.handleMaxRes(resistanceContinueSplitTime).toString() + "%",
                xList = trendChartHelper.handleX(rowingForce),
                yList = pairY.first,
                curveValue = resistanceList,
                step = pairY.second
            )
            data.add(resistanceDataItem)
        }
        // Returns null instead of an empty bean when no series had data.
        return if (data.size > 0) ResultTrendChartBean(data) else null
    }

}
