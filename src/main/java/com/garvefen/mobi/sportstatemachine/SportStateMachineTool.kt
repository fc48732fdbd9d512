/*
 * Shared helpers for the sport state machine: floor rounding, timestamp formatting, calorie and
 * power formulas scaled by ResistanceConstant.resistanceMax, and database writes run in
 * coroutines. The three-argument calculateCalories chooses by MotionConstant.caloriesCalculateType
 * between calculatePower and the two-argument calorie formula, and calculatePower can itself fall
 * back to that formula.
 */
package com.garvefen.mobi.sportstatemachine

import com.garvefen.base.util.LOG
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.SportDataEntity
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.elliptical0B11
import com.garvefen.mobi.device.tools.launch
import com.garvefen.mobi.motionData.MotionConstant

import java.math.BigDecimal

import kotlin.math.exp
import kotlin.math.min
import kotlin.math.pow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

import org.threeten.bp.LocalDateTime

fun hasDeviceConnect(): Boolean {
    return MobiDeviceInfo.currentMobiDeviceEntity != null
}


fun Double.get1Digits(): Double {
    // Floors toward negative infinity rather than rounding, so 2.57 gives 2.5 and -2.51 gives
    // -2.6, while NaN and infinities give 0.0.
    return if (this.isNaN() || this.isInfinite()) 0.0 else BigDecimal("1").let {
        BigDecimal(this.toString()).divide(
            it,
            1,
            BigDecimal.ROUND_FLOOR
        ).toDouble()
    }
}

fun Double.get2Digits(): Double {
    return if (this.isNaN() || this.isInfinite()) 0.0 else BigDecimal("1").let {
        BigDecimal(this.toString()).divide(
            it,
            2,
            BigDecimal.ROUND_FLOOR
        ).toDouble()
    }
}

fun LocalDateTime.format(): String {
    // Zero-padded fields with no fractional seconds.
    return "%04d-%02d-%02d %02d:%02d:%02d".format(
        year,
        monthValue,
        dayOfMonth,
        hour,
        minute,
        second
    )
}


/**
 * 计算每秒卡路里数
 * @param areaTime Double
 * @param resistance Int 为 0 时返回 0
 * @return Double
 */
fun calculateCaloriesRowPerSec(areaTime: Double, resistance: Int = 0): Double {
    if( areaTime<=0 ){
        return 0.0
    }
    // For example, areaTime 10 gives (35 + 50) / 3600 ≈ 0.0236, and resistance 0 always gives 0.
    return if(resistance!=0) (areaTime*3.5+50)/3600.0 else 0.0
}

/**
 * 根据每次拉的时间计算瞬时功率
 * @param areaTime Double
 * @param resistance Int
 * @return Double
 */

fun calculatePowerRow(areaTime: Double, resistance: Int = 0): Double {
    return if(resistance==0){
        // Equals 2.8 × areaTime³, so areaTime 2 gives 22.4; with resistance set, areaTime 2 gives
        // 2 × 66.6 − 95 = 38.2.
        2.8 / (1/areaTime).pow(3.0)
    }else areaTime*66.6-95
}


/**
 * 计算卡路里数
 * @param duration Double
 * @param resistance Int 阻力
 * @return Double
 */
fun calculateCalories(duration: Double, resistance: Int): Double {
    // The lower bound of 1 keeps the table index and the level term valid for a zero resistance.
    val level = resistance.coerceIn(1, ResistanceConstant.resistanceMax.coerceAtLeast(1))
    // The table has 97 entries and the index is capped at 96; integer division gives, with
    // resistanceMax 32, a step of 3, so level 5 reads entry 15.
    val calorie = arrayOf(
        71, 71, 71, 40, 41, 42, 43, 44, 45, 47, 48, 49, 50, 51, 52, 54, 55, 56, 58, 60, 63, 67,
        68, 69, 71, 72, 73, 74, 76, 79, 82, 84, 86, 89, 91, 94, 97, 99, 101, 104, 106, 108, 111,
        113, 116, 119, 121, 123, 126, 128, 130, 132, 134, 136, 138, 140, 142, 145, 147, 149, 152,
        154, 157, 160, 162, 164, 167, 169, 172, 175, 177, 180, 183, 185, 188, 191, 193, 195, 198,
        201, 204, 207, 210, 213, 216, 219, 222, 226, 229, 232, 235, 239, 243, 247, 251, 255, 260
    )[min(96, 96 / ResistanceConstant.resistanceMax.coerceAtLeast(1) * level)] / 1000.0

    // The per-minute table value is scaled by 60 before the duration-dependent correction is
    // added.
    return (duration * calorie * 60).let {
        it +
                (0.058264444 * duration * duration - 4.3285 * duration + 125.303 + (12 * (level - 1) / 7.0) * (duration / 20 - 1.8))
    }
}

/**
 * 计算功率
 * @param resistance Double
 * @param duration Int
 * @param execMethod Int 为 0 时使用拟合公式，否则由卡路里换算
 * @return Double
 */
fun calculatePower(resistance: Double, duration: Int, execMethod: Int = 0): Double {
    if (execMethod == 0) {
        // Both inputs are passed through exp before the fitted quadratic, and duration is scaled
        // by 32 over resistanceMax.
        val resistanceX = exp(resistance / 100)
        val durationX = exp(duration * 32.0 / ResistanceConstant.resistanceMax.coerceAtLeast(1) / 10)
        val coff = arrayOf(
            39.94501450202982, -67.52588516, -39.15593086,
            27.55487038, 38.79652081, -0.30231185,
        )
        var power = coff[0] + coff[1] * resistanceX + coff[2] * durationX + coff[3] * resistanceX * resistanceX +
            coff[4] * resistanceX * durationX + coff[5] * durationX * durationX
        // Negative fits are clamped to zero before elliptical0B11.
        power = elliptical0B11(if (power < 0.0) 0.0 else power)
        return power
    } else {
        // The two values go into the two-argument calculateCalories in this order, and the result
        // is quartered.
        return calculateCalories(resistance, duration) / 4
    }
}

/**
 * 保存完整的数据到数据库
 * @param data SportDataEntity
 */
fun saveDataInDB(data: SportDataEntity) {
    launch {
        // The insert runs on the IO dispatcher, and cancel() runs only after it returns.
        withContext(Dispatchers.IO) {
            MobiDB.database.sportDataDao().insert(data)
        }
        cancel()
    }
}

fun deleteSportData(startTime: String){
    launch {
        withContext(Dispatchers.IO) {
            MobiDB.database.sportDataDao().deleteSportData(startTime)
        }
        cancel()
    }

}

/**
 * 计算卡路里数，按 MotionConstant 中的计算方式选择公式
 * @param calorie Double
 * @param resistance Int
 * @param runTimePerSec Int
 * @return Double
 */
fun calculateCalories(calorie: Double, resistance: Int, runTimePerSec: Int): Double {
    var c = 0.0
    if (MotionConstant.caloriesCalculateType == 0) {
        val power = calculatePower(calorie, resistance, 0)
        // A zero power yields 0 even when runTimePerSec is positive; otherwise power 200 with
        // runTimePerSec 36 gives 0.2 + 0.01 = 0.21.
        if (power != 0.0) {
            c = power / 1000.0 + runTimePerSec / 3600.0
            LOG.I("123", "old calculateCalories  c=$c")
        }
    } else {
        // Overload resolution on (Double, Int) picks the two-argument formula, giving a per-second
        // share.
        c = calculateCalories(calorie, resistance) / 3600
        LOG.I("123", "new calculateCalories c=$c")
    }
    return c
}

/**
 * This function and the extension would share one JVM signature, so Java callers see this one as
 * get2DigitsOf.
 */
@JvmName("get2DigitsOf") fun get2Digits(value: Double) = value.get2Digits()
