/*
 * Turns a list of workout bars into display text and a total duration for a workout request.
 * handleWorkoutData walks each OptionTypeBean and uses the private getters to pick each value.
 * With service true the value comes from the bean's options map; otherwise it comes from the typed
 * fields. The value is written back into the typed field, and the bean's title and subtitle are
 * built in place. Each bar's main value is scaled by ratio and summed, and the total feeds level;
 * both go into the optional CreateWorkoutRequest. The machine type read from preferences decides
 * which fields and labels each bar gets.
 */
package com.garvefen.sport.ui.main.workout

import com.garvefen.fitnessbase.ext.minuteSecond
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.sport.data.request.CreateWorkoutRequest
import com.garvefen.sport.data.request.OptionTypeBean

object WorkDataHelper {

    /**
     * Like the other getters below, with service true the value is looked up in options under the
     * WorkoutTypeEnum key and a missing key yields 0; with service false the typed field is used,
     * with null also yielding 0.
     */
    private fun getDistance(bean: OptionTypeBean, service: Boolean): Int {
        var result = 0
        if (service) {
            bean.options[WorkoutTypeEnum.DISTANCE.type]?.toInt()?.let {
                result = it
            }
        } else {
            result = bean.distance ?: 0
        }
        return result
    }

    private fun getTime(bean: OptionTypeBean, service: Boolean): Int {
        var result = 0
        if (service) {
            bean.options[WorkoutTypeEnum.TIME.type]?.toInt()?.let {
                result = it
            }
        } else {
            result = bean.time ?: 0
        }
        return result
    }

    private fun getEasy(bean: OptionTypeBean, service: Boolean): Int {
        var result = 0
        if (service) {
            bean.options[WorkoutTypeEnum.EASY.type]?.toInt()?.let {
                result = it
            }
        } else {
            result = bean.easy ?: 0
        }
        return result
    }

    private fun getSpm(bean: OptionTypeBean, service: Boolean): Int {
        var result = 0
        if (service) {
            bean.options[WorkoutTypeEnum.SPM.type]?.toInt()?.let {
                result = it
            }
        } else {
            result = bean.spm ?: 0
        }
        return result
    }

    private fun getRpm(bean: OptionTypeBean, service: Boolean): Int {
        var result = 0
        if (service) {
            bean.options[WorkoutTypeEnum.RPM.type]?.toInt()?.let {
                result = it
            }
        } else {
            result = bean.rpm ?: 0
        }
        return result
    }

    private fun getRes(bean: OptionTypeBean, service: Boolean): Int {
        var result = 0
        if (service) {
            bean.options[WorkoutTypeEnum.RESISTANCE_PERCENTAGE.type]?.toInt()?.let {
                result = it
            }
        } else {
            result = bean.resistance_percentage ?: 0
        }
        return result
    }

    private fun getSpeed(bean: OptionTypeBean, service: Boolean): Double {
        var result = 0.0
        if (service) {
            bean.options[WorkoutTypeEnum.SPEED.type]?.toDouble()?.let {
                result = it
            }
        } else {
            result = bean.speed ?: 0.0
        }
        return result
    }

    /**
     * Unlike the other getters this returns null when the value is absent, so an incline of 0
     * stays distinct from no incline, which the subtitle checks below rely on.
     */
    private fun getIncline(bean: OptionTypeBean, service: Boolean): Int? {
        var result: Int? = null
        if (service) {
            bean.options[WorkoutTypeEnum.INCLINE.type]?.toInt()?.let {
                result = it
            }
        } else {
            result = bean.incline
        }
        return result
    }

    private fun getStroke(bean: OptionTypeBean, service: Boolean): Int {
        var result = 0
        if (service) {
            bean.options[WorkoutTypeEnum.STROKE.type]?.toInt()?.let {
                result = it
            }
        } else {
            result = bean.stroke ?: 0
        }
        return result
    }

    // Maps the total duration (seconds) to a level from 1 to 5 by minutes
    private fun level(times: Int): Int {
        var leves = 0
        val minute = times / 60
        // The ranges share their end points and the first match wins, so 600 s or 659 s give
        // minute 10 and level 1, 660 s gives 11 and level 2, 2400 s gives 40 and level 4, and 2460
        // s gives 41 and level 5.
        leves = if (minute in 0..10) {
            1
        } else if (minute in 10..20) {
            2
        } else if (minute in 20..30) {
            3
        } else if (minute in 30..40) {
            4
        } else {
            5
        }
        return leves
    }

    // Factor that turns a bar's target value into its share of the total duration
    private fun ratio(type: String): Double {
        var ratio = 1.0
        // Distance factors depend on the machine type stored in preferences, and an unrecognized
        // type keeps 1.0; 1000 m on a treadmill counts as 600 and 500 m rowed as 180. STROKE uses
        // 3.0, so 100 strokes count as 300, while TIME, EASY and any other key add their value
        // unchanged.
        if (type == WorkoutTypeEnum.DISTANCE.type) {
            val machineType = getPreferences().deviceType
            when {
                machineType == DeviceType.ROWING_MACHINE.ordinal -> ratio = 0.36
                machineType == DeviceType.BIKE.ordinal -> ratio = 0.2
                machineType == DeviceType.ELLIPTICAL_MACHINE.ordinal -> ratio = 0.8
                machineType == DeviceType.TREADMILL.ordinal -> ratio = 0.6
            }
        } else if (type == WorkoutTypeEnum.STROKE.type) {
            ratio = 3.0
        }
        return ratio
    }

    /**
     * Updates every bean in data in place and, when workoutData is given, fills it from that list;
     * passing null only updates the beans.
     */
    fun handleWorkoutData(data: MutableList<OptionTypeBean>, workoutData: CreateWorkoutRequest? = null, service: Boolean) {
        var times = 0
        data.forEach {
            // strSub is reset for each bar, so a bar whose type matches no branch still ends up
            // with an empty subtitle while its title is left as it was.
            var strSub = ""
            when {
                it.type == WorkoutTypeEnum.DISTANCE.type -> {
                    // The distance is only overwritten from options when service is true;
                    // otherwise the existing field is kept as is, while the other branches always
                    // assign their main value.
                    if (service) it.distance = getDistance(it, service)
                    val machineType = getPreferences().deviceType
                    if (machineType == DeviceType.ROWING_MACHINE.ordinal) {
                        it.spm = getSpm(it, service)
                        it.resistance_percentage = getRes(it, service)
                        // Each subtitle part is appended only when its value is positive, so zero
                        // and null settings are left out; the order of the parts differs per
                        // machine.
                        strSub = "${strSub}${if (it.spm != null && it.spm!! > 0) "桨频" + it.spm + " " else ""}${if (it.resistance_percentage != null && it.resistance_percentage!! > 0) "阻力" + it.resistance_percentage + "% " else ""}"
                        it.title = "划" + it.distance + "米 "
                    } else if (machineType == DeviceType.BIKE.ordinal) {
                        it.rpm = getRpm(it, service)
                        it.resistance_percentage = getRes(it, service)
                        strSub = "${strSub}${if (it.resistance_percentage != null && it.resistance_percentage!! > 0) "阻力" + it.resistance_percentage + "% " else ""}${if (it.rpm != null && it.rpm!! > 0) "踏频" + it.rpm + " " else ""}"
                        it.title = "骑" + it.distance + "米 "
                    } else if (machineType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                        it.rpm = getRpm(it, service)
                        it.resistance_percentage = getRes(it, service)
                        it.incline = getIncline(it, service)
                        // Incline uses >= -10 instead of > 0, so a level or negative incline down
                        // to -10 is still shown, while null or anything below -10 is dropped.
                        strSub = "${strSub}${if (it.resistance_percentage != null && it.resistance_percentage!! > 0) "阻力" + it.resistance_percentage + "% " else ""}${if (it.rpm!= null && it.rpm!! > 0)  "踏频" + it.rpm + " " else ""}${if (it.incline != null && it.incline!! >= -10) "坡度" + it.incline + "  " else ""}"
                        it.title = "踏" + it.distance + "米"
                    } else if (machineType == DeviceType.TREADMILL.ordinal) {
                        it.speed = getSpeed(it, service)
                        it.incline = getIncline(it, service)
                        // The speed part appends the speed unit from preferences directly after
                        // the number.
                        strSub = "${strSub}${if (it.incline != null && it.incline!! >= -10) "坡度" + it.incline + "  " else ""}${if (it.speed != null && it.speed!! > 0) "速度" + it.speed + getPreferences().speedUnit +" " else ""}"
                        it.title = "跑" + it.distance + "米"
                    }
                    // Duration is added for every DISTANCE bar even when the machine type matches
                    // none of the branches, in which case ratio leaves the distance unscaled;
                    // toInt truncates, so 333 m on a bike adds 66.
                    val ratio = ratio(WorkoutTypeEnum.DISTANCE.type)
                    val distance = getDistance(it, service)
                    times += (ratio * distance).toInt()
                }
                it.type == WorkoutTypeEnum.TIME.type -> {
                    // The time getter is always applied here, so a null time is stored as 0 before
                    // the title is built from it.
                    it.time = getTime(it, service)
                    val machineType = getPreferences().deviceType
                    if (machineType == DeviceType.ROWING_MACHINE.ordinal) {
                        it.spm = getSpm(it, service)
                        it.resistance_percentage = getRes(it, service)
                        strSub = "${strSub}${if (it.spm != null && it.spm!! > 0) "桨频" + it.spm + " " else ""}${if (it.resistance_percentage != null && it.resistance_percentage!! > 0) "阻力" + it.resistance_percentage + "% " else ""}"
                        it.title = "划" + it.time?.minuteSecond()
                    } else if (machineType == DeviceType.BIKE.ordinal) {
                        it.rpm = getRpm(it, service)
                        it.resistance_percentage = getRes(it, service)
                        strSub = "${strSub}${if (it.resistance_percentage != null && it.resistance_percentage!! > 0) "阻力" + it.resistance_percentage + "% " else ""}${if (it.rpm != null && it.rpm!! > 0) "踏频" + it.rpm + " " else ""}"
                        it.title = "骑" + it.time?.minuteSecond()
                    } else if (machineType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                        it.rpm = getRpm(it, service)
                        it.resistance_percentage = getRes(it, service)
                        it.incline = getIncline(it, service)
                        strSub = "${strSub}${if (it.resistance_percentage != null && it.resistance_percentage!! > 0) "阻力" + it.resistance_percentage + "% " else ""}${if (it.rpm != null && it.rpm!! > 0) "踏频" + it.rpm + " " else ""}${if (it.incline != null && it.incline!! >= -10) "坡度" + it.incline + "  " else ""}"
                        it.title = "踏" + it.time?.minuteSecond()
                    } else if (machineType == DeviceType.TREADMILL.ordinal) {
                        it.speed = getSpeed(it, service)
                        it.incline = getIncline(it, service)
                        strSub = "${strSub}${if (it.incline != null && it.incline!! >= -10) "坡度" + it.incline + "  " else ""}${if (it.speed != null && it.speed!! > 0) "速度" + it.speed  + getPreferences().speedUnit +" " else ""}"
                        it.title = "跑" + it.time?.minuteSecond()
                    }
                    // ratio is 1.0 for TIME, so the bar's time is added to the total unchanged.
                    val ratio = ratio(WorkoutTypeEnum.TIME.type)
                    val time = getTime(it, service)
                    times += (ratio * (time)).toInt()
                }
                // Stroke bars ignore the machine type and always get the same title prefix and
                // spm/resistance subtitle as the rowing DISTANCE branch; each stroke counts as 3
                // toward the total.
                it.type == WorkoutTypeEnum.STROKE.type -> {

                    it.stroke = getStroke(it, service)
                    it.spm = getSpm(it, service)
                    it.resistance_percentage = getRes(it, service)
                    strSub = "${strSub}${if (it.spm != null && it.spm!! > 0) "桨频" + it.spm + " " else ""}${if (it.resistance_percentage != null && it.resistance_percentage!! > 0) "阻力" + it.resistance_percentage + "% " else ""}"
                    it.title = "划" + it.stroke + "桨"
                    val ratio = ratio(WorkoutTypeEnum.STROKE.type)
                    val stroke = getStroke(it, service)
                    times += (ratio * stroke).toInt()

                }
                // Easy bars set only a title on rowing machines and treadmills, while bikes and
                // ellipticals also add rpm to the subtitle; the easy value is added to the total
                // unscaled.
                it.type == WorkoutTypeEnum.EASY.type -> {
                    it.easy = getEasy(it, service)
                    val machineType = getPreferences().deviceType
                    if (machineType == DeviceType.ROWING_MACHINE.ordinal) {
                        it.title = "轻松划" + it.easy?.minuteSecond()
                    } else if (machineType == DeviceType.BIKE.ordinal) {
                        it.title = "轻松骑" + it.easy?.minuteSecond()
                        it.rpm = getRpm(it, service)
                        strSub = "${strSub}${if (it.rpm != null && it.rpm!! > 0) "踏频" + it.rpm + " " else ""}"
                    } else if (machineType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                        it.title = "轻松踏" + it.easy?.minuteSecond()
                        it.rpm = getRpm(it, service)
                        strSub = "${strSub}${if (it.rpm != null && it.rpm!! > 0) "踏频" + it.rpm + " " else ""}"
                    } else if (machineType == DeviceType.TREADMILL.ordinal) {
                        it.title = "轻松跑" + it.easy?.minuteSecond()
                    }
                    val ratio = ratio(WorkoutTypeEnum.EASY.type)
                    val time = getEasy(it, service)
                    times += (ratio * (time)).toInt()
                }
            }
            // Assigned for every bar, replacing any subtitle the bean had before.
            it.subtitle = strSub
        }
        // num_of_bars is read back from content after content is set to data, so it counts the
        // bars just processed.
        workoutData?.let {
            it.content = data
            it.duration = times
            // level reads duration from workoutData, so duration must be assigned first; swapping
            // these lines would compute the level from the old duration.
            it.level = level(workoutData.duration)
            it.num_of_bars = workoutData.content.size
        }
    }
}
