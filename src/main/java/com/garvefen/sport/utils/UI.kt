/*
 * Builds GradientDrawable, LayerDrawable, StateListDrawable and RotateDrawable backgrounds,
 * multi-style SpannableStrings, and small View, TextView, ImageView and TabLayout helpers. Shape
 * builders come as overloads on AnkoContext, Context, View, StateListDrawable or with no receiver.
 * They differ in whether colors arrive as resource ids resolved through getColor or as ARGB ints,
 * and in whether radius and stroke are raw pixels or converted from dp. Span builders join their
 * parts into one string and measure each part the same way the string template printed it. They
 * then lay color, AbsoluteSizeSpan and MobiTypefaceSpan ranges over the consecutive offsets.
 */
package com.garvefen.sport.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.graphics.drawable.ScaleDrawable
import android.graphics.drawable.StateListDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.sport.R
import com.garvefen.sport.ui.main.customview.FontFitTextView
import com.google.android.material.tabs.TabLayout

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip

import kotlin.Pair
import kotlin.Triple

import org.jetbrains.anko.internals.AnkoInternals

import androidx.core.content.ContextCompat

/**
 * A negative state id in a StateListDrawable state set matches when that state is absent, so
 * state_unselected means "not selected".
 */
const val state_selected = android.R.attr.state_selected
const val state_unselected = -android.R.attr.state_selected

/**
 * Wraps a single state id into the one-element array the platform addState expects; pass
 * state_unselected to match the absence of selection.
 */
fun StateListDrawable.addState(resId: Int, drawable: Drawable?) {
    addState(intArrayOf(resId), drawable)
}

/**
 * No fill color is set, so only the 4 px outline is drawn. The 128 px corner radius makes the
 * short ends fully round for views up to 256 px across.
 */
fun boldStroke(color: Int): GradientDrawable {
    return GradientDrawable().apply {
        setStroke(4, color)
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 128f
    }
}

/**
 * 颜色状态
 * @param color 默认颜色
 * @param colorStates 状态 colors
 * */
fun <T> AnkoContext<out T>.colorStates(@ColorRes color: Int, vararg colorStates: Pair<Int, Int>): ColorStateList {
    // Builds parallel state and color lists for ColorStateList; each pair is (state attribute,
    // color resource).
    val states = ArrayList<IntArray>()
    val colors = ArrayList<Int>()
    // map is used only for the add calls it makes; the list it returns is discarded.
    colorStates.map {
        states.add(intArrayOf(it.first))
        colors.add(ctx.getColor(it.second))
    }
    // ColorStateList returns the color of the first matching state set, and the empty set matches
    // everything, so the default must come last. For example, colorStates(grey, state_selected to
    // red) gives states [[selected], []] and colors [red, grey].
    states.add(intArrayOf())
    colors.add(ctx.getColor(color))
    return ColorStateList(states.toTypedArray(), colors.toIntArray())
}

fun <T> AnkoContext<out T>.cornerRadiiBottom(radius: Float, @ColorRes color: Int): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    // cornerRadii takes eight floats as x/y pairs in the order top-left, top-right, bottom-right,
    // bottom-left. Only the last four are set here, so only the bottom corners are rounded, with
    // radius in pixels.
    gradientDrawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
    gradientDrawable.setColor(ctx.getColor(color))
    return gradientDrawable
}

fun Context.cornerRadiiBottom(radius: Number, @ColorRes color: Int): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    // Same bottom-only rounding as the AnkoContext overload, but it takes any Number and resolves
    // the color on this Context; radius is still in pixels.
    gradientDrawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius.toFloat(), radius.toFloat(),
            radius.toFloat(), radius.toFloat())
    gradientDrawable.setColor(getColor(color))
    return gradientDrawable
}

fun <T> AnkoContext<out T>.cornerRadiiLeft(radius: Number, @ColorRes color: Int): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    // Int zeros and the Number radius are boxed as Number and then converted to floats. Pairs 1
    // and 4 are set, so top-left and bottom-left are rounded; radius 8 gives [8,8,0,0,0,0,8,8].
    gradientDrawable.cornerRadii = arrayOf<Number>(radius, radius, 0, 0, 0, 0, radius, radius).map { it.toFloat() }.toFloatArray()
    gradientDrawable.setColor(ctx.getColor(color))
    return gradientDrawable
}

fun StateListDrawable.cornerRadiiLeft(radius: Number, @ColorRes color: Int): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    gradientDrawable.cornerRadii = arrayOf<Number>(radius, radius, 0, 0, 0, 0, radius, radius).map { it.toFloat() }.toFloatArray()
    // The StateListDrawable receiver is not read; the color is resolved against the context
    // returned by BaseApplication.instance().
    gradientDrawable.setColor(ContextCompat.getColor(BaseApplication.instance(), color))
    return gradientDrawable
}

fun Context.cornerRadiiLeftBottom(radius: Number, @ColorRes color: Int): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    // Only the fourth pair is set, so the bottom-left corner alone is rounded.
    gradientDrawable.cornerRadii = arrayOf<Number>(0, 0, 0, 0, 0, 0, radius, radius).map { it.toFloat() }.toFloatArray()
    gradientDrawable.setColor(getColor(color))
    return gradientDrawable
}

fun <T> AnkoContext<out T>.cornerRadiiRight(radius: Number, @ColorRes color: Int): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    // Pairs 2 and 3 are set, so top-right and bottom-right are rounded.
    gradientDrawable.cornerRadii = arrayOf<Number>(0, 0, radius, radius, radius, radius, 0, 0).map { it.toFloat() }.toFloatArray()
    gradientDrawable.setColor(ctx.getColor(color))
    return gradientDrawable
}

fun StateListDrawable.cornerRadiiRight(radius: Number, @ColorRes color: Int): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    gradientDrawable.cornerRadii = arrayOf<Number>(0, 0, radius, radius, radius, radius, 0, 0).map { it.toFloat() }.toFloatArray()
    // Same right-side rounding, with the color resolved from BaseApplication.instance() instead of
    // a receiver context.
    gradientDrawable.setColor(ContextCompat.getColor(BaseApplication.instance(), color))
    return gradientDrawable
}

fun Context.cornerRadiiTop(radius: Number, @ColorRes color: Int): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    // Pairs 1 and 2 are set, so top-left and top-right are rounded and the bottom stays square.
    gradientDrawable.cornerRadii = arrayOf<Number>(radius, radius, radius, radius, 0, 0, 0, 0).map { it.toFloat() }.toFloatArray()
    gradientDrawable.setColor(getColor(color))
    return gradientDrawable
}

fun Context.cornerRadiirightBottom(radius: Number, @ColorRes color: Int): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    // Only pair 3 is set, so the bottom-right corner alone is rounded.
    gradientDrawable.cornerRadii = arrayOf<Number>(0, 0, 0, 0, radius, radius, 0, 0).map { it.toFloat() }.toFloatArray()
    gradientDrawable.setColor(getColor(color))
    return gradientDrawable
}

fun Context.cornerRadiitopLeftRightBottom(radius: Number, @ColorRes color: Int): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    // Pairs 1 and 3 are set, so top-left and bottom-right are rounded and the other diagonal stays
    // square.
    gradientDrawable.cornerRadii = arrayOf<Number>(radius, radius, 0, 0, radius, radius, 0, 0).map { it.toFloat() }.toFloatArray()
    gradientDrawable.setColor(getColor(color))
    return gradientDrawable
}

fun View.radiusShape(radius: Number, @ColorRes color: Int): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    // Radius is given in dp here, unlike the AnkoContext overloads, which use it as pixels.
    gradientDrawable.cornerRadius = context.dip(radius.toFloat()).toFloat()
    gradientDrawable.setColor(context.getColor(color))
    return gradientDrawable
}

/**
 * Radius and stroke width are used as pixels and no fill color is set; only the outline gets the
 * resolved color.
 */
fun <T> AnkoContext<out T>.radiusStroke(radius: Number, stroke: Int, @ColorRes color: Int): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.cornerRadius = radius.toFloat()
    drawable.setStroke(stroke, ctx.getColor(color))
    return drawable
}

/**
 * Colors here are ARGB ints, not resources, and radius and stroke are in pixels.
 */
fun radiusShapeAndStroke(radius: Float, stroke: Int, @ColorInt solidColor: Int, @ColorInt strokeColor: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setColor(solidColor)
        setStroke(stroke, strokeColor)
    }
}

fun View.radiusShapeAndStroke(
        radius: Float, stroke: Int, @ColorRes solidColor: Int, @ColorRes strokeDrawable: Int
): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // Both radius and stroke width are converted from dp with the view's context.
        // strokeDrawable is passed to getColor, so it must be a color resource.
        cornerRadius = context.dip(radius).toFloat()
        setColor(context.getColor(solidColor))
        setStroke(context.dip(stroke.toFloat()), context.getColor(strokeDrawable))
    }
}

fun <T> AnkoContext<out T>.smartProgress(@ColorRes progress: Int, @ColorRes background: Int): LayerDrawable {
    // Layer 0 is a full rectangle in the color passed as progress and is tagged
    // android.R.id.background. Layer 1 wraps the color passed as background in a ScaleDrawable and
    // is tagged android.R.id.progress. With scaleWidth 1 and scaleHeight -1, that layer shrinks
    // only horizontally, from the start edge, by its level out of 10000. A ProgressBar sets the
    // level on the progress-tagged layer, so level 2500 draws a quarter of the width.
    return LayerDrawable(arrayOf<Drawable>(
            smartShape(ctx.getColor(progress)),
            ScaleDrawable(smartShape(ctx.getColor(background)), Gravity.START, 1f, -1f)
    )).apply {
        setId(0, android.R.id.background)
        setId(1, android.R.id.progress)
    }
}

/**
 * Square-cornered rectangle whose color is already an ARGB int.
 */
fun <T> AnkoContext<out T>.smartShape(@ColorInt color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        solidColor = color
    }
}

/**
 * Pill outline with a 2 px stroke in R.color.white and no fill color set.
 */
fun <T> AnkoContext<out T>.nameShape(@ColorInt color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 128f
        setStroke(2, ctx.getColor(R.color.white))
    }
}

/**
 * 6 px corners with a 2 dp white outline around the ARGB fill.
 */
fun <T> AnkoContext<out T>.rectangleShape(@ColorInt color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 6f
        solidColor = color
        setStroke(ctx.dip(2), Color.WHITE)
    }
}

/**
 * GradientDrawable insets its fill by half the stroke width. This transparent 2 dp stroke
 * therefore gives the fill the same bounds as rectangleShape's, which keeps the two progress
 * layers aligned while only one shows a white border.
 */
fun <T> AnkoContext<out T>.rectangleShape2(@ColorInt color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 6f
        solidColor = color
        setStroke(ctx.dip(2), Color.TRANSPARENT)
    }
}

/**
 * Same layering as smartProgress: layer 0, with the white border, is tagged background, and layer
 * 1 scales horizontally with its level and is tagged progress.
 */
fun <T> AnkoContext<out T>.trainingProgressLayer(@ColorRes progress: Int, @ColorRes background: Int): LayerDrawable {
    return LayerDrawable(arrayOf<Drawable>(
            rectangleShape(ctx.getColor(progress)),
            ScaleDrawable(rectangleShape2(ctx.getColor(background)), Gravity.START, 1f, -1f)
    )).apply {
        setId(0, android.R.id.background)
        setId(1, android.R.id.progress)
    }
}

/**
 * Context twin of the AnkoContext rectangleShape; dip comes from Anko's Context extension.
 */
fun Context.rectangleShape(@ColorInt color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 6f
        solidColor = color
        setStroke(dip(2), Color.WHITE)
    }
}

/**
 * The transparent stroke keeps the fill bounds equal to rectangleShape's, as in the AnkoContext
 * version.
 */
fun Context.rectangleShape2(@ColorInt color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 6f
        solidColor = color
        setStroke(dip(2), Color.TRANSPARENT)
    }
}

/**
 * Context twin of the AnkoContext trainingProgressLayer, built on the Context shape overloads.
 */
fun Context.trainingProgressLayer(@ColorRes progress: Int, @ColorRes background: Int): LayerDrawable {
    return LayerDrawable(arrayOf<Drawable>(
            rectangleShape(getColor(progress)),
            ScaleDrawable(rectangleShape2(getColor(background)), Gravity.START, 1f, -1f)
    )).apply {
        setId(0, android.R.id.background)
        setId(1, android.R.id.progress)
    }
}

/**
 * Radius is used as pixels; the Float and Int overloads produce the same drawable.
 */
fun <T> AnkoContext<out T>.radiusShape(radius: Float, @ColorRes color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setColor(ctx.getColor(color))
    }
}

fun <T> AnkoContext<out T>.radiusShape(radius: Int, @ColorRes color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.toFloat()
        setColor(ctx.getColor(color))
    }
}

/**
 * Kotlin prefers a non-vararg overload. radiusShape(8, R.color.a) therefore resolves here and gets
 * a radius passed through ScreenUtils.dip2px. radiusShape(8, R.color.a, R.color.b) picks the
 * vararg gradient version, whose radius stays in pixels.
 */
fun Context.radiusShape(radius: Number, @ColorRes color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = ScreenUtils.dip2px(radius.toFloat()).toFloat()
        setColor(getColor(color))
    }
}

/**
 * Oval sized by the drawable bounds and filled with the resolved color resource.
 */
fun Context.ovalShape(radius: Float, @ColorRes color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        cornerRadius = ScreenUtils.dip2px(radius).toFloat()
        setColor(getColor(color))
    }
}

/**
 * Radius and stroke width are both converted from dp with Anko's dip; no fill is set.
 */
fun Context.radiusStroke(radius: Number, stroke: Int, @ColorRes color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = dip(radius.toFloat()).toFloat()
        setStroke(dip(stroke.toFloat()), getColor(color))
    }
}

/**
 * Colors are resolved in argument order and run from top-left to bottom-right; radius is used as
 * pixels.
 */
fun Context.radiusGradientShape(radius: Number, @ColorRes vararg ids: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.toFloat()
        setColors(ids.map { getColor(it) }.toIntArray())
        orientation = GradientDrawable.Orientation.TL_BR
    }
}

/**
 * Produces the same drawable as radiusGradientShape; see the note on the two-argument
 * Context.radiusShape for when this overload is chosen.
 */
fun Context.radiusShape(radius: Number, @ColorRes vararg ids: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.toFloat()
        setColors(ids.map { getColor(it) }.toIntArray())
        orientation = GradientDrawable.Orientation.TL_BR
    }
}

/**
 * Same gradient as the Context version. With a single color id and an Int or Float radius, the
 * non-vararg AnkoContext overloads are chosen instead.
 */
fun <T> AnkoContext<out T>.radiusShape(radius: Number, @ColorRes vararg ids: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.toFloat()
        setColors(ids.map { ctx.getColor(it) }.toIntArray())
        orientation = GradientDrawable.Orientation.TL_BR
    }
}

/**
 * Stroke width and radius are in pixels; the outline is one solid color while the fill is the
 * top-left to bottom-right gradient.
 */
fun <T> AnkoContext<out T>.radiusStroke(radius: Number, stroke: Int, @ColorRes color: Int, @ColorRes vararg ids: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.toFloat()
        setStroke(stroke, ctx.getColor(color))
        setColors(ids.map { ctx.getColor(it) }.toIntArray())
        orientation = GradientDrawable.Orientation.TL_BR
    }
}

/**
 * Unlike the one-argument rectangleShape, this draws no stroke, and the radius is used as given.
 */
fun Context.rectangleShape(@ColorInt color: Int, radius: Float): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        solidColor = color
    }
}

/**
 * Same output as rectangleShape(color, radius); with no stroke on either, both layers' fill bounds
 * match.
 */
fun Context.rectangleShape2(@ColorInt color: Int, radius: Float): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        solidColor = color
    }
}

/**
 * The Int radius is converted from dp for each layer, so both layers get the same corners and
 * neither has a stroke.
 */
fun Context.trainingProgressLayer(@ColorRes progress: Int, @ColorRes background: Int, radius: Int): LayerDrawable {
    return LayerDrawable(arrayOf<Drawable>(
            rectangleShape(getColor(progress), dip(radius).toFloat()),
            ScaleDrawable(rectangleShape2(getColor(background), dip(radius).toFloat()), Gravity.START, 1f, -1f)
    )).apply {
        setId(0, android.R.id.background)
        setId(1, android.R.id.progress)
    }
}


/**
 * Pill fill from an ARGB int with a 128 px radius.
 */
fun largeShape(@ColorInt color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 128f
        setColor(color)
    }
}

/**
 * ARGB fill with 16 px corners.
 */
fun microShape(@ColorInt color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 16f
        setColor(color)
    }
}


/**
 * 拼接两个TEXT 颜色大小
 * mobi 特殊字体
 * */
fun pairColorSize(
        first: Triple<Any, Int, Int>,
        second: Triple<Any, Int, Int>
): SpannableString {
    // Each Triple is (text, color, size), where color is an ARGB int and size is in pixels. Text
    // is printed with toString, which getLength also uses, so the offsets match. For example,
    // ("12", c, 40) and ("km", c, 20) give "12km" with spans 0..2 and 2..4.
    val span = SpannableString("${first.first}${second.first}")
    val (o1, c1, s1) = first
    val (o2, c2, s2) = second
    val length1 = getLength(o1)
    val length2 = getLength(o2)
    span.setColorSpan(c1, 0, length1)
    span.setSizeSpan(s1, 0, length1)
    // Only the first part gets the Mobi typeface.
    span.setMobiSpan(0, length1)
    span.setColorSpan(c2, length1, length1 + length2)
    span.setSizeSpan(s2, length1, length1 + length2)
    return span
}

/**
 * 拼接三个TEXT 颜色大小
 * */
fun tripleColorSize(
        first: Triple<Any, Int, Int>,
        second: Triple<Any, Int, Int>,
        third: Triple<Any, Int, Int>
): SpannableString {
    val span = SpannableString("${first.first}${second.first}${third.first}")
    val (o1, c1, s1) = first
    val (o2, c2, s2) = second
    val (o3, c3, s3) = third
    val length1 = getLength(o1)
    val length2 = getLength(o2)
    val length3 = getLength(o3)
    span.setColorSpan(c1, 0, length1)
    span.setSizeSpan(s1, 0, length1)
    span.setColorSpan(c2, length1, length1 + length2)
    span.setSizeSpan(s2, length1, length1 + length2)
    // Here the Mobi span covers only the middle part.
    span.setMobiSpan(length1, length1 + length2)
    span.setColorSpan(c3, length1 + length2, length1 + length2 + length3)
    span.setSizeSpan(s3, length1 + length2, length1 + length2 + length3)
    return span
}

/**
 * 拼接三个TEXT 颜色大小，第一和第三个为字符串资源
 * */
fun <T> AnkoContext<out T>.tripleColorSize(
        first: Triple<Int, Int, Int>,
        second: Triple<Any, Int, Int>,
        third: Triple<Int, Int, Int>
): SpannableString {
    // First and third are string resources, and all three colors are color resources. string1 and
    // string3 reload the same ids, so their lengths match the text just built. For example, a
    // 6-character first string and the value 12 give ranges 0..6, 6..8, then 8 to the end.
    val span = SpannableString("${ctx.getString(first.first)}${second.first}${ctx.getString(third.first)}")
    val (t1, c1, s1) = first
    val (o2, c2, s2) = second
    val (t3, c3, s3) = third
    val string1 = ctx.getString(t1)
    val string3 = ctx.getString(t3)
    val length1 = string1.length
    val length2 = getLength(o2)
    val length3 = string3.length
    span.setColorSpan(ctx.getColor(c1), 0, length1)
    span.setSizeSpan(s1, 0, length1)
    span.setColorSpan(ctx.getColor(c2), length1, length1 + length2)
    span.setSizeSpan(s2, length1, length1 + length2)
    span.setMobiSpan(length1, length1 + length2)
    span.setColorSpan(ctx.getColor(c3), length1 + length2, length1 + length2 + length3)
    span.setSizeSpan(s3, length1 + length2, length1 + length2 + length3)
    return span
}

/**
 * 拼接两个TEXT 颜色大小
 * mobi 特殊字体 可选
 * */
fun <T> AnkoContext<out T>.pairColorSize(
        first: Triple<Any, Int, Int>,
        second: Triple<Int, Int, Int>,
        isMobi: Boolean = true
): SpannableString {
    // The second part is a string resource and the colors are resources. With isMobi false, no
    // typeface span is added.
    val span = SpannableString("${first.first}${ctx.getString(second.first)}")
    val (o1, c1, s1) = first
    val (t1, c2, s2) = second
    val string2 = ctx.getString(t1)
    val length1 = getLength(o1)
    val length2 = string2.length
    span.setColorSpan(ctx.getColor(c1), 0, length1)
    span.setSizeSpan(s1, 0, length1)
    if (isMobi) span.setMobiSpan(0, length1)
    span.setColorSpan(ctx.getColor(c2), length1, length1 + length2)
    span.setSizeSpan(s2, length1, length1 + length2)
    return span
}

/**
 * 拼接两个TEXT 颜色大小
 * mobi 特殊字体 可选
 * */
fun Context.pairColorSize(
        first: Triple<Any, Int, Int>,
        second: Triple<Int, Int, Int>,
        isMobi: Boolean = true
): SpannableString {
    // Context twin of the AnkoContext pairColorSize, resolving the string and colors on this
    // Context.
    val span = SpannableString("${first.first}${getString(second.first)}")
    val (o1, c1, s1) = first
    val (t1, c2, s2) = second
    val string2 = getString(t1)
    val length1 = getLength(o1)
    val length2 = string2.length
    span.setColorSpan(getColor(c1), 0, length1)
    span.setSizeSpan(s1, 0, length1)
    if (isMobi) span.setMobiSpan(0, length1)
    span.setColorSpan(getColor(c2), length1, length1 + length2)
    span.setSizeSpan(s2, length1, length1 + length2)
    return span
}

/**
 * 设置文字颜色
 * */
fun SpannableString.setColorSpan(color: Int, s1: Int, s2: Int) {
    // The end offset is exclusive. INCLUSIVE_EXCLUSIVE only affects how the span grows if the text
    // is later edited.
    setSpan(ForegroundColorSpan(color), s1, s2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * mobi 特殊字体
 * */
fun SpannableString.setMobiSpan(s1: Int, s2: Int) {
    setSpan(MobiTypefaceSpan(), s1, s2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * 设置字体大小
 * */
fun SpannableString.setSizeSpan(size: Int, s1: Int, s2: Int) {
    // AbsoluteSizeSpan with one argument treats size as pixels.
    setSpan(AbsoluteSizeSpan(size), s1, s2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun setMargins(view: View, l: Int, t: Int, r: Int, b: Int) {
    val layoutParams = view.layoutParams
    // Existing MarginLayoutParams are reused in place, so fields of subclasses survive. Otherwise
    // new ones are built, copying width and height from any non-margin params, or using
    // WRAP_CONTENT both ways when there are none.
    val p = if (layoutParams == null) {
        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    } else if (view.layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams as ViewGroup.MarginLayoutParams
    } else {
        ViewGroup.MarginLayoutParams(layoutParams)
    }
    p.setMargins(l, t, r, b)
    // Reassigning layoutParams and then requesting layout makes the parent apply the new margins.
    view.layoutParams = p
    view.requestLayout()
}

/**
 * Uses the default locale, so the decimal separator can vary; 3.14159.format(2) gives "3.14", and
 * format(0) rounds to a whole number.
 */
fun Double.format(size: Int): String = String.format("%.${size}f", this)

/**
 * A null value prints as "null" and counts as 4, matching how a string template prints it.
 */
fun getLength(value: Any?): Int = value.toString().length

fun <T> AnkoContext<out T>.endPairColorSize(
        first: Triple<Int, Int, Int>,
        second: Triple<Any, Int, Int>
): SpannableString {
    // The first part is a string resource and the second is any value printed with toString; only
    // the second part gets the Mobi typeface.
    val span = SpannableString("${ctx.getString(first.first)}${second.first}")
    val (s, c1, s1) = first
    val (o2, c2, s2) = second
    val length1 = ctx.getString(s).length
    val length2 = getLength(o2)
    span.setColorSpan(ctx.getColor(c1), 0, length1)
    span.setSizeSpan(s1, 0, length1)

    span.setColorSpan(ctx.getColor(c2), length1, length1 + length2)
    span.setSizeSpan(s2, length1, length1 + length2)

    span.setMobiSpan(length1, length1 + length2)
    return span
}

inline fun removeSelfFromParent(view: View?) {
    // Does nothing for null views, detached views, or parents that are not ViewGroups.
    if (view != null) {
        val parent = view.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView(view)
        }
    }
}

inline fun Boolean.toInt() = if (this) 1 else 0

/**
 * The id is kept in the tag so imageResourceX can read it back; this replaces any other tag on the
 * view.
 */
inline fun ImageView.setImageResourceX(res: Int) {
    tag = res
    setImageResource(res)
}

/**
 * Throws if the tag is not an Int, for example when setImageResourceX was never called on this
 * view.
 */
inline val ImageView.imageResourceX: Int
    get() = tag as Int

/**
 * Reading calls AnkoInternals.noGetter(). The relative array is start, top, end, bottom. The
 * setter replaces slot 0 and passes the other three back unchanged, using intrinsic bounds.
 */
inline var TextView.drawableStart: Int
    get() = AnkoInternals.noGetter()
    set(@DrawableRes value) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(value), compoundDrawablesRelative[1],
                compoundDrawablesRelative[2], compoundDrawablesRelative[3])
    }

/**
 * Replaces only the end slot, index 2.
 */
inline var TextView.drawableEnd: Int
    get() = AnkoInternals.noGetter()
    set(@DrawableRes value) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawablesRelative[0],
                compoundDrawablesRelative[1], context.getDrawable(value), compoundDrawablesRelative[3])
    }

/**
 * Replaces only the top slot, index 1.
 */
inline var TextView.drawableTop: Int
    get() = AnkoInternals.noGetter()
    set(@DrawableRes value) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawablesRelative[0],
                context.getDrawable(value), compoundDrawablesRelative[2], compoundDrawablesRelative[3])
    }

/**
 * Replaces only the bottom slot, index 3.
 */
inline var TextView.drawableBottom: Int
    get() = AnkoInternals.noGetter()
    set(@DrawableRes value) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawablesRelative[0],
                compoundDrawablesRelative[1], compoundDrawablesRelative[2], context.getDrawable(value))
    }

/**
 * Read-write alias for compoundDrawablePadding, in pixels.
 */
inline var TextView.drawablePadding: Int
    get() = compoundDrawablePadding
    set(value) {
        compoundDrawablePadding = value
    }

/**
 * Write-only. Setting it calls setColor, and reading it goes to AnkoInternals.noGetter().
 */
inline var GradientDrawable.solidColor: Int
    get() = AnkoInternals.noGetter()
    set(value) = setColor(value)

/**
 * State sets are checked in insertion order, so the selected entry wins whenever the tab is
 * selected.
 */
fun TabLayout.selected(@DrawableRes res: Int): StateListDrawable {
    return StateListDrawable().apply {
        // The loaded drawable serves the selected state. A new instance from its constant state is
        // mutated before alpha 51 of 255 is set, so the dimming does not reach the selected
        // instance. A null resource leaves both states null.
        val drawable = context.getDrawable(res)
        addState(android.R.attr.state_selected, drawable)
        // 未选中状态使用同一图标的半透明副本
        addState(-android.R.attr.state_selected, drawable?.constantState?.newDrawable()?.mutate()?.apply { alpha = 51 })
    }
}

/**
 * Appends a text-only tab at the end.
 */
inline fun TabLayout.tab(text: String) {
    addTab(newTab().setText(text))
}

/**
 * Icon tab whose icon switches between the full and dimmed copies built by selected().
 */
inline fun TabLayout.tab(@DrawableRes res: Int) {
    addTab(newTab().setIcon(selected(res)))
}

inline fun ViewManager.fontFitTextView(init: FontFitTextView.() -> Unit): FontFitTextView {
    // Theme id 0 is passed to AnkoInternals.wrapContextIfNeeded together with this manager's context.
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = FontFitTextView(context)
    // init runs before the view is attached, so settings made there are already in place when
    // addView runs.
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

/**
 * Pill outline with a 1 px stroke and no fill color set.
 */
inline fun largeStroke(@ColorInt color: Int) = GradientDrawable().apply {
    setStroke(1, color)
    shape = GradientDrawable.RECTANGLE
    cornerRadius = 128f
}

/**
 * Outlined oval with no fill color set.
 */
inline fun oval(@ColorInt color: Int, stroke: Int) = GradientDrawable().apply {
    setStroke(stroke, color)
    shape = GradientDrawable.OVAL
}

/**
 * Oval filled from an ARGB int, with no stroke.
 */
inline fun ovalSolid(@ColorInt color: Int, stroke: Int) = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    solidColor = color
}

/**
 * shape is an Int parameter used as a length. Inside the inner apply, this.shape is the drawable's
 * property, while a bare shape still names the parameter.
 */
inline fun half(stroke: Int, @ColorInt color: Int, shape: Int) = RotateDrawable().apply {
    drawable = GradientDrawable()
            .apply {
                this.shape = GradientDrawable.OVAL
                // 虚线长度为圆周长的一半
                val dash = shape * Math.PI.toFloat() / 2
                // Dash and gap are both πd/2 for a diameter d in pixels, so d of 100 gives about
                // 157. One dash then covers half the outline and the gap covers the other half.
                setStroke(stroke, color, dash, dash)
            }
    fromDegrees = -90f
    // RotateDrawable interpolates between fromDegrees and its default toDegrees of 360 by level
    // out of 10000. Level 1 therefore gives -90 + 450/10000, about -89.955 degrees.
    setLevel(1)
}
