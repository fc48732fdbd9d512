/*
 * Provides Gson-based JSON conversion and deep copy, span builders that color and size two or
 * three joined values, a lazily created single-thread scheduler, a name shortener, and
 * ServiceLoader lookup of SPI implementations. If serialization fails, the value is reported to
 * the first ICrashReport provider before the exception is rethrown. The span builders take each
 * segment's offsets from the string form of the values before it, so the spans line up with the
 * text built from those same values.
 */
package com.garvefen.base.ext

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.util.LOG
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ServiceLoader
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlin.reflect.KClass

/**
 *    desc   : 一些第三方
 */
inline fun <reified T> toJson(any: T):String {
    // On failure the value goes to an ICrashReport provider if one is registered and is logged,
    // then the same exception is rethrown so callers still see it.
    try {
        return Gson().toJson(any)
    }catch (e:Exception){
        ICrashReport::class.getAuto()?.let {
            it.postCustomLog("toJson:  $any")
        }
        LOG.E("123", "toJsonError: $any")
        throw e
    }
}

/**
 * JvmName is needed because on the JVM this extension has the same erased signature as the
 * top-level toJson above.
 */
@JvmName("toJsonExt") inline fun <reified T> T.toJson(): String = toJson(this)

inline fun <reified T> String.fromJson(): T{
    // The anonymous TypeToken subclass captures the reified T, so generic targets such as
    // List<Foo> keep their element type.
    return Gson().fromJson(this, object : TypeToken<T>(){}.type)
}

/**
 * Copies by round-tripping through JSON, so only what Gson serializes is carried into the copy.
 */
inline fun <reified T> deepCopy(any: T): T =
    Gson().fromJson(Gson().toJson(any), object : TypeToken<T>(){}.type)

@JvmName("lengthOf") fun Any?.getLength(): Int = getLength(this)

/**
 * Measures the length of the value's string form; null counts as 4 because it renders as "null".
 */
fun getLength(any: Any?): Int {
    return "${any}".length
}
/**
 * Each Triple is (value, color int, absolute size in px). For example, ("12", c1, 30) and ("km",
 * c2, 20) give "12km", with chars 0..2 in c1 at 30px and chars 2..4 in c2 at 20px.
 */
fun pairColorSize(first: Triple<Any,Int,Int>,second: Triple<Any,Int,Int>): SpannableString {
    val builder = SpannableString("${first.first}${second.first}")
    val val1 = first.first
    val color1 = first.second
    val size = first.third

    val val2 = second.first
    val color2 = second.second
    val size2 = second.third
    //设置颜色
    builder.setColorSpan(color1,0, getLength(val1))
    //设置尺寸
    builder.setSizeSpan(size,0, getLength(val1))

    //设置颜色
    builder.setColorSpan(color2,getLength(val1), getLength(val1) + getLength(val2))
    //设置尺寸
    builder.setSizeSpan(size2,getLength(val1), getLength(val1) + getLength(val2))
    return builder
}
/**
 * Works like pairColorSize with offsets that accumulate. The third value runs from len1+len2 to
 * len1+len2+len3.
 */
fun tripleColorSize(first: Triple<Any,Int,Int>,second: Triple<Any,Int,Int>,third: Triple<Any,Int,Int>): SpannableString {
    val builder = SpannableString("${first.first}${second.first}${third.first}")
    val val1 = first.first
    val color1 = first.second
    val size = first.third

    val val2 = second.first
    val color2 = second.second
    val size2 = second.third


    val val3 = third.first
    val color3 = third.second
    val size3 = third.third
    //设置颜色
    builder.setColorSpan(color1,0, getLength(val1))
    //设置尺寸
    builder.setSizeSpan(size,0, getLength(val1))

    //设置颜色
    builder.setColorSpan(color2,getLength(val1), getLength(val1) + getLength(val2))
    //设置尺寸
    builder.setSizeSpan(size2,getLength(val1), getLength(val1) + getLength(val2))

    //设置颜色
    builder.setColorSpan(color3,getLength(val1) + getLength(val2), getLength(val1) + getLength(val2) + getLength(val3))
    //设置尺寸
    builder.setSizeSpan(size3,getLength(val1) + getLength(val2), getLength(val1) + getLength(val2) + getLength(val3))
    return builder
}

/**
 * With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at start takes the span and text inserted at end
 * does not.
 */
fun SpannableString.setColorSpan(color:Int,start:Int,end:Int){
    setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

}

fun SpannableString.setSizeSpan(size:Int,start: Int,end: Int){
    setSpan(
        AbsoluteSizeSpan(size),
        start,
        end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
}
// 获取状态栏高度
val getStatusHeight: Int get() = BarUtils.getStatusBarHeight()

const val rectangle = 0
const val state_checked = android.R.attr.state_checked
/**
 * Created on first access and shared by every caller; its one thread runs tasks one at a time.
 */
val singleThreadScheduledExecutor:ScheduledExecutorService by lazy {
    Executors.newSingleThreadScheduledExecutor()
}

/**
 * Null or empty input gives "". Strings over 10 chars keep the first 10 plus "...", so
 * "abcdefghijkl" becomes "abcdefghij...".
 */
fun shortName(string: String?):String{
    return if (string.isNullOrEmpty()) "" else string.let {
        if (it.length>10) "${it.substring(0, 10)}..." else it
    }
}
/**
 * boolean to int
 */
fun Boolean.toInt(): Int = if ( this ) 1 else 0

/**
 * 自动获取SPI
 */
fun <T : Any> KClass<T>.getAuto():T? = ServiceLoader.load(this.java).firstOrNull()
/**
 * Java-friendly form of KClass.getAuto. That function builds a new ServiceLoader on each call and
 * returns the first provider in load order, or null when none is registered.
 */
@JvmName("getAutoOf")
fun <T : Any> getAuto(clazz: KClass<T>): T? = clazz.getAuto()
inline fun <reified T : Any> getAuto(): T? = T::class.getAuto()
