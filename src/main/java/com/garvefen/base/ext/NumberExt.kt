/*
 * Converts dp, pt and sp to pixels and resolves dimen, color and string resources through
 * Utils.getApp(), so the app must be initialized first. Int overloads go through Float and
 * truncate toward zero. Also formats decimals, checks digit-only strings, maps colors through an
 * optional ISkin provider and formats seconds as clock time.
 */
package com.garvefen.base.ext

import android.content.res.Resources
import android.util.TypedValue
import com.garvefen.base.spi.ISkin
import com.blankj.utilcode.util.Utils
import java.util.Locale

/**
 *    desc   : 数字相关扩展
 */


/**
 * dp转px函数
 */
fun Float.getDp(): Float{
    // Multiplies by display density; for example, 10f at density 2.75 gives 27.5f.
    val scale = Utils.getApp().resources.displayMetrics.density
    return (this * scale)
}

fun Int.getDp(): Int {
    // Truncates, so 3 dp at density 2.75 is 8.25 px and returns 8.
    return toFloat().getDp().toInt()
}

@JvmName("getDpOf") fun getDp(value: Int): Int = value.getDp()

@JvmName("getDpOf") fun getDp(value: Float): Float = value.getDp()

val Float.dp: Float @JvmName("dpOf") get() = getDp()
val Int.dp: Int @JvmName("dpOf") get() = getDp()
val Float.sp: Float @JvmName("spOf") get() = getSp()
val Int.sp: Int @JvmName("spOf") get() = getSp()
val Int.sdp: Int @JvmName("sdpOf") get() = getSdp()
val Int.string: String @JvmName("stringOf") get() = getString()

/**
 * pt转px函数
 */
fun Float.getPt():Float{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PT,
        this,
        Utils.getApp().resources.displayMetrics
    )
}

fun Int.getPt(): Int {
    return toFloat().getPt().toInt()
}

/**
 * sp转px函数
 */
fun Float.getSp():Float{
    // Uses the system display metrics rather than the app's resources, so app-level overrides of
    // density or font scale are not reflected.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics)
}
fun Int.getSp(): Int {
    return toFloat().getSp().toInt()
}

/**
 * 获取dimen下定义的px
 */
fun Int.getSdp(): Int{
    return Utils.getApp().resources.getDimensionPixelSize(this)
}
/**
 * 获取dimen下定义的字号，单位sp
 */
fun Int.getTextSize():Float{
    val px = Utils.getApp().resources.getDimension(this)
    // Dividing the px dimen by scaledDensity gives sp; for example, 42 px at scaledDensity 3 gives
    // 14.
    return px/ Utils.getApp().resources.displayMetrics.scaledDensity
}
/**
 * 获取颜色
 */
fun Int.getColor(): Int{
    return Utils.getApp().resources.getColor(this,null)
}

/**
 * 获取string
 */
@JvmName("stringOfRes") fun getString(res: Int): String = res.getString()

fun Int.getString(): String{
    return Utils.getApp().getString(this)
}


/**
 * Locale.ENGLISH keeps '.' as the decimal separator, so 3.14159.format(2) gives "3.14".
 */
fun Double.format(digits: Int) = java.lang.String.format(Locale.ENGLISH, "%.${digits}f", this)
fun Double.toString(digits: Int) = java.lang.String.format(Locale.ENGLISH, "%.${digits}f", this)
fun Float.format(digits: Int) = java.lang.String.format(Locale.ENGLISH, "%.${digits}f", this)

fun String.isNumber(): Boolean{
    // The whole string must be digits, so signs, decimal points and spaces fail.
    return this.isNotEmpty() && "\\d+".toRegex().matches(this)
}

/**
 * 换肤
 */
fun Int.getToSkinColorResId():Int{
    // With no ISkin provider registered, the id is returned unchanged.
    val skin = ISkin::class.getAuto() ?: return this
    return skin.getSkinResId(this)
}
// 将秒数转化为 时:分:秒
fun Int.hourMinuteSecond(): String{
    // For example, 3725 gives hour 1, minute 2 and second 5, which formats as "01:02:05".
    val hour = this/3600
    val minute = this/60%60
    val second = this%60
    return if(hour!=0){
        val hourStr = java.lang.String.format("%02d",hour)
        val minuteStr = java.lang.String.format("%02d",minute)
        val secondStr = java.lang.String.format("%02d",second)
        "$hourStr:$minuteStr:$secondStr"
    }else{
        // Without hours, the minute uses %2d and is padded with a space, so 65 gives " 1:05".
        val minuteStr = java.lang.String.format("%2d",minute)
        val secondStr = java.lang.String.format("%02d",second)
        "$minuteStr:$secondStr"
    }
}

@JvmName("hourMinuteSecondOf") fun hourMinuteSecond(seconds: Int) = seconds.hourMinuteSecond()
