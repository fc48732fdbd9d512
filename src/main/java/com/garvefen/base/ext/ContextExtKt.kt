package com.garvefen.base.ext

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import androidx.annotation.ColorRes
import androidx.fragment.app.DialogFragment

/**
 * A null fragment, or one whose dialog is not created yet, counts as not showing.
 */
fun isDialogFragmentShowing(fragment: DialogFragment?): Boolean = fragment?.dialog?.isShowing ?: false

/**
 * @param [first] Triple<String, Int, Int>  <文本内容, 颜色, 字体>
 * @param [second] Triple<Int, Int, Int>  <文本, 颜色, 字体>
 * @param [autoColor] Boolean 当前未使用
 * @return SpannableString
 */
fun Context.pairColorSize(
    first: Triple<*, Int, Int>,
    second: Triple<Int, Int, Int>,
    autoColor: Boolean = true
): SpannableString {
    val str = SpannableString(first.first.toString() + getString(second.first))
    val (text, firstColorRes, firstSize) = first
    val (secondTextRes, secondColorRes, secondSize) = second
    val secondText = getString(secondTextRes)
    // Spans assume this equals the length of text.toString(), which starts the string.
    val length = getLength(text)
    str.setColorSpan(getColor(firstColorRes), 0, length)
    str.setSizeSpan(firstSize, 0, length)
    // The second span starts where the first text ends: for "12" plus "km", 0..2 then 2..4.
    str.setColorSpan(
        getColor(secondColorRes),
        length,
        length + secondText.length
    )
    str.setSizeSpan(
        secondSize,
        length,
        length + secondText.length
    )
    return str
}

/**
 * 生成圆角背景
 * @param [radius] Number 圆角半径 (dp)
 * @param [colorRes] Int 颜色资源
 * @return GradientDrawable
 */
fun Context.radiusShape(
    radius: Number,
    @ColorRes colorRes: Int
): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    // The radius is given in dp and converted with getDp.
    cornerRadius = radius.toFloat().getDp()
    setColor(getColor(colorRes))
}
