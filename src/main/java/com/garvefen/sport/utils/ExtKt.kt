/*
 * Shared helpers for the sport module: an unlock prompt, digit stripping, "today/yesterday" date
 * labels, seconds-to-clock text, colored and resized text spans, signed or fixed-decimal number
 * text, data binding adapters for font, animated drawable and rounded backgrounds, and a timestamp
 * formatter. The String-receiver span functions only forward to the top-level builders, and the
 * size span goes through ScreenUtils.sp2px. No state is shared between the functions.
 */
package com.garvefen.sport.utils

import org.jetbrains.anko.dip
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.sport.R

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.browse

import org.threeten.bp.LocalDateTime

import java.util.regex.Pattern

fun Context.checkCredit(action: () -> Unit, credit: String) {
    showAlert(
        R.drawable.base_lock,
        "该关卡需要解锁，确定要花费${credit.toDouble()}积分解锁关卡吗？",
        action
    )
}
/**
 * 将一个字符串中所有数字之外的内容清除
 *
 * @receiver 要提取数字的字符串
 * @return 可能只包含数字的字符串
 */
fun String.ExtractionOfNumbers(): String {
    // Every character outside 0-9 is removed, so "a1b 2-3" becomes "123".
    val regEx = "[^0-9]" //清除除0-9之外的所有内容
    val p = Pattern.compile(regEx)
    val m = p.matcher(this)
    return m.replaceAll("").trim() //去掉前后空格
}

/**
 * Only the first ten characters are read, as year-month-day split on "-", and compared with the
 * current date and the day before.
 */
fun format(date: String): String {
    // Input shorter than ten characters, or without two dashes in its first ten, is returned as
    // given.
    if (date.length < 10) return date
    val s = date.substring(0, 10)
    val list = s.split("-")
    if (list.size < 3) return date
    val now = LocalDateTime.now()
    val yesterday = now.minusDays(1)
    // Year, month and day are compared with the current date and with the day before. toInt throws
    // if the month or day part is not numeric.
    return if (now.monthValue == list[1].toInt() && now.dayOfMonth == list[2].toInt() && now.year == list[0].toIntOrNull()) {
        "今天"
    } else if (yesterday.monthValue == list[1].toInt() && yesterday.dayOfMonth == list[2].toInt() && yesterday.year == list[0].toIntOrNull()) {
        "昨天"
    } else date.substring(0, 10)
}

/**
 * 秒 转 时：分：秒
 * */
fun hourMinuteSecond(sum: Int): String {
    // Example 90061 gives 1 day, 1 hour, 1 minute, 1 second, so "1:1:01:01"; 3725 gives "1:02:05"
    // and 65 gives "1:05", with the leading field unpadded.
    val day = sum / (24 * 3600)
    val hour = sum / 3600 % 24
    val minute = sum / 60 % 60
    val second = sum % 60
    return if (day != 0)
        day.toString() + ":" + String.format("%d", hour) + ":" + String.format(
        "%02d",
        minute
    ) + ":" + String.format("%02d", second)
    else
        if (hour != 0)
            String.format("%d", hour) + ":" + String.format("%02d", minute) + ":" + String.format(
                "%02d",
                second
            )
        else
            String.format("%d", minute) + ":" + String.format("%02d", second)
}

/**
 * 设置文字颜色
 */
fun spannableChangTextColor(
    content: String,
    textColor: Int,
    start: Int,
    end: Int
): SpannableString {
    val spannable = SpannableString(content)
    // INCLUSIVE_EXCLUSIVE colors characters start up to end-1; setSpan throws if start or end lie
    // outside content.
    spannable.setSpan(
        ForegroundColorSpan(textColor),
        start,
        end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * 设置文字颜色
 */
fun spannableChangTextColor(
    content: String,
    textColor1: Int,
    start1: Int,
    end1: Int,
    textColor2: Int,
    start2: Int,
    end2: Int
): SpannableString {
    val spannable = SpannableString(content)
    spannable.setSpan(
        ForegroundColorSpan(textColor1),
        start1,
        end1,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ForegroundColorSpan(textColor2),
        start2,
        end2,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * 设置文字颜色和大小
 */
fun spannableChangTextColorAndSize(
    content: String,
    textColor: Int,
    textSize: Float,
    start: Int,
    end: Int
): SpannableString {
    val spannable = SpannableString(content)
    spannable.setSpan(
        ForegroundColorSpan(textColor),
        start,
        end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // sp2px scales by the user's font size setting, so the size follows it.
    spannable.setSpan(
        AbsoluteSizeSpan(ScreenUtils.sp2px(textSize)),
        start,
        end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * A distinct JVM name is needed because this extension and the top-level overload would both
 * compile to a (String, int, int, int) signature.
 */
@JvmName("spannableChangTextColorOn")
fun String.spannableChangTextColor(color: Int, start: Int, end: Int) = spannableChangTextColor(this, color, start, end)

@JvmName("spannableChangTextColorOn")
fun String.spannableChangTextColor(textColor1: Int, start1: Int, end1: Int, textColor2: Int, start2: Int, end2: Int) =
    spannableChangTextColor(this, textColor1, start1, end1, textColor2, start2, end2)

@JvmName("spannableChangTextColorAndSizeOn")
fun String.spannableChangTextColorAndSize(textColor: Int, textSize: Float, start: Int, end: Int) =
    spannableChangTextColorAndSize(this, textColor, textSize, start, end)

/**
 * double类型保留几位小数
 */
fun Double.toString(below: Int): String {
    // Formatting uses the default locale, so 3.14159.toString(2) gives "3.14", or "3,14" where a
    // comma is the decimal separator.
    return String.format("%.${below}f", this)
}

/**
 * Zero counts as non-negative, so 0.0 gives "+0.0" and 2.0 gives "+2.0"; negatives keep the
 * formatter's own minus.
 */
fun Double.getWithSign() = if (this < 0) String.format(
    "%.1f",
    this
) else "+" + String.format("%.1f", this)

fun Int.getWithSign() = if (this < 0) this.toString() else "+$this"

/**
 * 设置自定义字体
 * */
@BindingAdapter("bebas")
fun typeface(view: TextView, type: Boolean) {
    // false leaves the view's current typeface untouched.
    if (type) {
        view.typeface = Mobi.type
    }
}

/**
 * The drawable must be an AnimationDrawable, otherwise the cast throws ClassCastException; it goes
 * in the end slot and its animation is started at once.
 */
@BindingAdapter("drawableEnd")
fun drawableEnd(view: TextView, drawableEnd: Drawable) {
    (drawableEnd as AnimationDrawable).apply {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this, null)
        start()
    }
}

@BindingAdapter("radius")
fun radius(view: View, radius: Int) {
    // The view's existing background is replaced by a new GradientDrawable that only has a corner
    // radius, given in dp.
    val background = GradientDrawable()
    background.cornerRadius = view.context.dip(radius).toFloat()
    view.backgroundDrawable = background
}

@BindingAdapter(value = ["topLeftRadius", "topRightRadius", "bottomRightRadius", "bottomLeftRadius"], requireAll = false)
fun radius(view: View, topLeft:Int,topRight:Int,bottomRight:Int,bottomLeft:Int){
    val background = GradientDrawable()
    // cornerRadii takes an x and y radius per corner in the order top-left, top-right,
    // bottom-right, bottom-left, so each value is repeated twice; unset attributes arrive as 0
    // because requireAll is false.
    arrayOf(topLeft,topLeft,topRight,topRight,bottomRight,bottomRight,bottomLeft,bottomLeft).map {
        view.context.dip(it).toFloat()
    }.toFloatArray().run {
        background.cornerRadii = this
    }
    view.backgroundDrawable = background
}

fun Fragment.browse(url: String, isNight: Boolean = false): Boolean {
    // requireActivity throws IllegalStateException when the fragment is not attached; isNight is
    // passed as Anko's newTask argument.
    val context = this.requireActivity()
    return context.browse(url, isNight)
}

/**
 * Zero-padded year-month-day hour:minute:second; fractions of a second are dropped.
 */
fun LocalDateTime.format():String {
    return String.format(
        "%04d-%02d-%02d %02d:%02d:%02d",
        year,
        monthValue,
        dayOfMonth,
        hour,
        minute,
        second
    )
}
