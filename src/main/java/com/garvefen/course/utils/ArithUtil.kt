/*
 * Collects helpers for the course screens: BigDecimal-backed arithmetic, BMI calculation,
 * device-type tag lookups and month counts between date strings. getBmi feeds getBmiDes,
 * getPlanType and getPlanTypeCode, which all use the band limits 18.5, 24, 30 and 40.
 * getPlanType(Int) maps a code back to the same PlanType, and a PlanType chooses an icon and
 * whether weight loss applies. A NaN or infinite value passed to the BigDecimal helpers that take
 * Double throws NumberFormatException.
 */
package com.garvefen.course.utils

import com.garvefen.base.ext.format
import com.garvefen.base.ext.getString
import com.garvefen.base.util.DateUtils
import com.garvefen.course.R
import com.garvefen.course.ui.main.course.CourseConstantsManger
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.sportstatemachine.get1Digits
import kotlin.math.roundToInt
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("SameParameterValue", "Unused")
object ArithUtil {
    /**
     * Default number of decimal places that div keeps.
     */
    private const val DEF_DIV_SCALE = 10

    /**
     * 加法
     */
    fun add(v1: Double, v2: Double): Double {
        // Going through Double.toString uses the shortest decimal form, so add(0.1, 0.2) returns
        // 0.3 rather than 0.30000000000000004.
        val b1 = BigDecimal(java.lang.Double.toString(v1))
        val b2 = BigDecimal(java.lang.Double.toString(v2))
        return b1.add(b2).toDouble()
    }

    /**
     * 减法
     */
    fun sub(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(java.lang.Double.toString(v1))
        val b2 = BigDecimal(java.lang.Double.toString(v2))
        return b1.subtract(b2).toDouble()
    }

    /**
     * 乘法
     */
    fun mul(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(java.lang.Double.toString(v1))
        val b2 = BigDecimal(java.lang.Double.toString(v2))
        return b1.multiply(b2).toDouble()
    }

    /**
     * 除法
     */
    @JvmOverloads
    fun div(v1: Int, v2: Int, scale: Int = DEF_DIV_SCALE): Double {
        require(scale >= 0) { "参数scale必须为整数为零!" }
        val b1 = BigDecimal(v1)
        val b2 = BigDecimal(v2)
        // Rounds half up at scale places: div(1, 3) gives 0.3333333333 and div(2, 3, 2) gives
        // 0.67. A v2 of 0 throws ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 算出 bmi
     *
     * @param height 身高
     * @param weight 体重
     */
    fun getBmi(height: Int, weight: Double): Double {
        // height is read as centimetres: 170 and 65.0 give 65 / (1.7 × 1.7) ≈ 22.49 before
        // get1Digits. A height of 0 yields Infinity, or NaN when weight is also 0.
        val heightInMeters = height / 100.0
        val result: Double = weight / (heightInMeters * heightInMeters)
        return result.get1Digits()
    }

    // 体重指数分类 (中国标准) 。
    // bmi < 18.5 体重过轻
    // 18.5 <= bmi < 24 正常范围
    // 24 <= bmi < 30 过重
    // 30 <= bmi < 40 肥胖
    // 40 <= bmi 重度肥胖
    fun getBmiDes(bmi: Double): String = when {
        bmi < 18.5 -> getString(R.string.course_thin)
        bmi >= 18.5 && bmi < 24.0 -> getString(R.string.course_standard)
        bmi >= 24.0 && bmi < 30.0 -> getString(R.string.course_plump)
        bmi >= 30.0 && bmi < 40.0 -> getString(R.string.course_overweight)
        // Infinity from a zero height lands here. The else branch is reached only by NaN, which
        // fails every comparison.
        bmi >= 40.0 -> getString(R.string.course_obese)
        else -> getString(R.string.course_obese)
    }

    // 周一~周日 星期几
    fun getChineseWeek(index: Int): String {
        // Any index outside 1–7 returns this empty string.
        var weekStr = ""
        when (index) {
            1 -> weekStr = getString(R.string.monday)
            2 -> weekStr = getString(R.string.tuesday)
            3 -> weekStr = getString(R.string.wednesday)
            4 -> weekStr = getString(R.string.thursday)
            5 -> weekStr = getString(R.string.friday)
            6 -> weekStr = getString(R.string.saturday)
            7 -> weekStr = getString(R.string.sunday)
        }
        return weekStr
    }

    // 计划tag 跟着设备走
    fun getTag(type: Int): String = when (type) {
        // Device types not listed fall to the else branch and give an empty string.
        DeviceType.BIKE.value -> getString(R.string.bike_machine)
        DeviceType.ROWING_MACHINE.value -> getString(R.string.rowing_machine)
        DeviceType.TREADMILL.value -> getString(R.string.treadmill_machine)
        DeviceType.SMALL_EQUIPMENT.value -> getString(R.string.small_machine)
        DeviceType.NO_EQUIPMENT.value -> getString(R.string.no_machine)
        DeviceType.ELLIPTICAL_MACHINE.value -> getString(R.string.elliptical_machine)
        else -> ""
    }

    /**
     * Uses the same device-type switch as getTag, but takes the label from CourseConstantsManger
     * for the given typeCode. Unmatched types return an empty string.
     */
    fun getTagType(type: Int, typeCode: Int): String = when (type) {
        DeviceType.BIKE.value -> CourseConstantsManger.getBikeLabel(typeCode)
        DeviceType.ROWING_MACHINE.value -> CourseConstantsManger.getRowingLabel(typeCode)
        DeviceType.TREADMILL.value -> CourseConstantsManger.getTreadmillLabel(typeCode)
        DeviceType.SMALL_EQUIPMENT.value -> CourseConstantsManger.getSmallEquipmentLabel(typeCode)
        DeviceType.NO_EQUIPMENT.value -> CourseConstantsManger.getNoEquipmentLabel(typeCode)
        DeviceType.ELLIPTICAL_MACHINE.value -> CourseConstantsManger.getEllipticalLabel(typeCode)
        else -> ""
    }

    /**
     * Uses the same band limits as getBmiDes and getPlanTypeCode, so the three agree only if they
     * are edited together.
     */
    fun getPlanType(bmi: Double): PlanType = when {
        bmi < 18.5 -> PlanType.THIN
        18.5 <= bmi && bmi < 24 -> PlanType.NORMAL
        24 <= bmi && bmi < 30 -> PlanType.OVERWEIGHT
        30 <= bmi && bmi < 40 -> PlanType.FAT
        40 <= bmi -> PlanType.OBESITY
        else -> PlanType.OBESITY
    }

    /**
     * Inverse of getPlanTypeCode: codes 0–4 map back to the matching band, and any other code,
     * including a negative one, becomes OBESITY.
     */
    fun getPlanType(typeCode: Int): PlanType = when (typeCode) {
        0 -> PlanType.THIN
        1 -> PlanType.NORMAL
        2 -> PlanType.OVERWEIGHT
        3 -> PlanType.FAT
        4 -> PlanType.OBESITY
        else -> PlanType.OBESITY
    }

    /**
     * NaN and values of 40 or more both fall into else and return 4.
     */
    fun getPlanTypeCode(bmi: Double): Int = when {
        bmi < 18.5 -> 0
        bmi >= 18.5 && bmi < 24.0 -> 1
        bmi >= 24.0 && bmi < 30.0 -> 2
        bmi >= 30.0 && bmi < 40.0 -> 3
        else -> 4
    }

    // 真实体重是不是要减
    fun needLoseWeight(realWeight: Int): Boolean = realWeight >= 2

    /**
     * Delegates through getPlanType, so it returns true for any BMI of 24 or more.
     */
    fun needLoseWeight(bmi: Double): Boolean = needLoseWeight(getPlanType(bmi))

    /**
     * True only for OVERWEIGHT, FAT and OBESITY. The Int overload gives the same answer for a
     * getPlanTypeCode value, because codes 2–4 are exactly those types.
     */
    fun needLoseWeight(type: PlanType): Boolean =
        !(type == PlanType.THIN || type == PlanType.NORMAL)

    /**
     * success defaults to true, so callers that omit it get the drawable without the fail suffix.
     */
    fun getPlanIcon(planType: PlanType, success: Boolean = true): Int = when (planType) {
        PlanType.THIN -> if (success) R.drawable.couse_plan_ic_thin else R.drawable.couse_plan_ic_thin_fail
        PlanType.NORMAL -> if (success) R.drawable.couse_plan_ic_normal else R.drawable.couse_plan_ic_normal_fail
        PlanType.OVERWEIGHT -> if (success) R.drawable.couse_plan_ic_overweight else R.drawable.couse_plan_ic_overweight_fail
        PlanType.FAT -> if (success) R.drawable.couse_plan_ic_fat else R.drawable.couse_plan_ic_fat_fail
        PlanType.OBESITY -> if (success) R.drawable.couse_plan_ic_severe_obesity else R.drawable.couse_plan_ic_severe_obesity_fail
    }

    // 标准体重
    // BMI = 指数、公斤/米2
    fun getTargetWeight(weight: Int?): Double = weight.let {
        // This factor multiplies the squared metres, and the result is formatted to one decimal
        // and then parsed back to Double.
        val m = 21.9
        // An input of 170 gives 1.7 × 1.7 × 21.9 = 63.291 before w.format(1); null returns 0.0.
        val w = it?.div(100.0)?.let { it1 -> it?.div(100.0)?.times(it1) }?.times(m)
            ?: return 0.00
        w.format(1).toDouble()
    }

    /**
     * Gives the same result as needLoseWeight(getBmi(height, weight)), with the check written
     * inline.
     */
    fun needLoseWeight(height: Int, weight: Double): Boolean =
        getPlanType(getBmi(height, weight)).let { planType ->
            !(planType == PlanType.THIN || planType == PlanType.NORMAL)
        }

    /**
     * 体重 和 脂肪减少量
     */
    fun getLossWeightByCalorie(calorie: Double): Double = (calorie / 7700).toDouble()

    /**
     * Both dates are formatted and reparsed with the same pattern, so each one is local midnight.
     * The Long division cuts the gap to whole days before dividing by 30.5, so 45 days gives
     * 1.475, which rounds to 1, and 61 days gives 2.
     */
    fun computeFinishPlanMonth(start: String): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDay = sdf.format(Date().time)
        val startDay = DateUtils.utc2Local(start, "yyyy-MM-dd")
        val format = SimpleDateFormat("yyyy-MM-dd")
        val startTime = format.parse(startDay).time
        val endTime = format.parse(currentDay).time
        return ((endTime - startTime) / 24 / 3600 / 1000 / 30.5).roundToInt()
    }

    /**
     * Uses the same day-to-month arithmetic as computeFinishPlanMonth, but between two UTC strings
     * converted to local dates. An end before the start gives a negative count.
     */
    fun computeTotalPlanMonth(startTime: String, endTime: String): Int {
        val startDay = DateUtils.utc2Local(startTime, "yyyy-MM-dd")
        val endDay = DateUtils.utc2Local(endTime, "yyyy-MM-dd")
        val format = SimpleDateFormat("yyyy-MM-dd")
        val startMillis = format.parse(startDay).time
        val endMillis = format.parse(endDay).time
        return ((endMillis - startMillis) / 24 / 3600 / 1000 / 30.5).roundToInt()
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    fun round(v: Double, scale: Int): Double {
        require(scale >= 0) { "参数scale必须为整数为零!" }
        // toString keeps the digits as printed, so round(2.345, 2) gives 2.35. Dividing by one
        // only applies the scale and the HALF_UP rounding.
        val b: BigDecimal = BigDecimal(v.toString())
        val one: BigDecimal = BigDecimal("1")
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    fun returnMax(v1: Double, v2: Double): Double {
        // Unlike add, this takes the exact binary value of each double, and the larger value comes
        // back unchanged.
        val b1 = BigDecimal(v1)
        val b2 = BigDecimal(v2)
        return b1.max(b2).toDouble()
    }

    fun returnMin(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1)
        val b2 = BigDecimal(v2)
        return b1.min(b2).toDouble()
    }

    /**
     * 比较两数大小
     *
     * @param v1 double v1
     * @param v2 double v2
     * @return int  1 v1>v2
     * <p>
     * 0 v1=v2
     * <p>
     * -1 v1<v2
     */

    fun compareTo(v1: Double, v2: Double): Int {
        // Returns 1, 0 or -1 from BigDecimal.compareTo, which ignores scale, so 0.0 and -0.0
        // compare equal.
        val b1 = BigDecimal(v1)
        val b2 = BigDecimal(v2)
        return b1.compareTo(b2)
    }

    /**
     * 把double 转换成float
     */
    fun convertsToFloat(v1: Double): Float {
        val b1 = BigDecimal(v1)
        return b1.toFloat()
    }

    /**
     * 把double 转换成int
     */
    fun convertsToInt(v1: Double): Int {
        // Truncates toward zero, so 2.9 gives 2 and -2.9 gives -2. Values beyond Int range keep
        // only their low 32 bits.
        val b1 = BigDecimal(v1)
        return b1.toInt()
    }

    /**
     * 把double 转换成Long
     */
    fun convertsToLong(v1: Double): Long {
        val b1 = BigDecimal(v1)
        return b1.toLong()
    }

    /**
     * Each label is read with getString once, when the enum class is first initialized, and is
     * then kept.
     */
    enum class PlanType(val value: String) {
        THIN(getString(R.string.course_plan_type_thin)),
        NORMAL(getString(R.string.course_plan_type_normal)),
        OVERWEIGHT(getString(R.string.course_plan_type_overweight)),
        FAT(getString(R.string.course_plan_type_fat)),
        OBESITY(getString(R.string.course_plan_type_obesity));
    }

    fun Float.getDecimals(): Int {
        // Locale.ROOT fixes '.' as the separator, and the pattern keeps at most four decimals. For
        // example, 1.25f formats as "1.25", so the count is 4 − 1 − 1 = 2.
        val numberString = DecimalFormat("#.####", DecimalFormatSymbols(Locale.ROOT)).format(this)
        return if (numberString.indexOf(".") > 0) {
            numberString.length - this.toString().indexOf(".") - 1
        } else 0
    }

    fun Double.getDecimals(): Int {
        // Counts the same way as the Float version: 3.125 formats as "3.125", giving 5 − 1 − 1 =
        // 3.
        val numberString = DecimalFormat("#.####", DecimalFormatSymbols(Locale.ROOT)).format(this)
        return if (numberString.indexOf(".") > 0) {
            numberString.length - this.toString().indexOf(".") - 1
        } else 0
    }
}
