/*
 * Builds drawables in code and adds small helpers for tabs, a player view and the status bar. Each
 * shape helper makes a new GradientDrawable and sets a rectangle or oval shape. It then sets
 * either a corner radius or per-corner radii, and either a solid fill, a top-left to bottom-right
 * gradient of several color resources, or a stroke. Colors are resource ids, resolved through the
 * receiver's context or, for the StateListDrawable extensions, through the application instance.
 * The Context, View and stroke helpers convert radii from dp, while the AnkoContext and gradient
 * helpers use raw pixels.
 */
package com.garvefen.fitnessbase

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewManager

import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.fitnessbase.utils.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals

import androidx.core.content.ContextCompat

/**
 * A positive state attribute matches when the state is set, and the negated value on the next line
 * matches only when it is not set.
 */
const val state_selected = android.R.attr.state_selected
const val state_unselected = -android.R.attr.state_selected

/**
 * Wraps one state in an array for the platform addState; entries are matched in the order they
 * were added, so the first match wins.
 */
fun StateListDrawable.addState(state: Int, drawable: Drawable?) = addState(intArrayOf(state),
    drawable)

inline fun StateListDrawable.cornerRadiiLeft(radius: Number, color: Int) = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    // The eight values are x/y pairs for top-left, top-right, bottom-right and bottom-left, so a
    // radius of 8 rounds only the two left corners; the receiver only scopes the call.
    cornerRadii = arrayOf(radius, radius, 0, 0, 0, 0, radius, radius).map { it.toFloat() }.toFloatArray()
    setColor(ContextCompat.getColor(BaseApplication.instance(), color))
}

inline fun StateListDrawable.cornerRadiiRight(radius: Number, color: Int) = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    // Uses the same pair order, rounding only the top-right and bottom-right corners.
    cornerRadii = arrayOf(0, 0, radius, radius, radius, radius, 0, 0).map { it.toFloat() }.toFloatArray()
    setColor(ContextCompat.getColor(BaseApplication.instance(), color))
}

inline fun Context.cornerRadiirightBottom(radius: Number, color: Int) = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    // Only the fifth and sixth values are set, so only the bottom-right corner is rounded.
    cornerRadii = arrayOf(0, 0, 0, 0, radius, radius, 0, 0).map { it.toFloat() }.toFloatArray()
    setColor(getColor(color))
}

inline fun Context.ovalShape(radiuses: Float, color: Int) = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    cornerRadius = ScreenUtils.dip2px(radiuses).toFloat()
    setColor(getColor(color))
}

// Creates the player view with this manager's context and adds it to the manager
inline fun ViewManager.playerView(init: PlayerView.() -> Unit) = PlayerView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
    init()
}.also {
    // The view is added after init runs, so it is configured before it joins the parent.
    AnkoInternals.addView(this, it)
}


/**
 * Unlike radiusShape with a single color, this uses the radius as pixels without conversion.
 */
inline fun Context.radiusGradientShape(
    radius: Number,
    vararg ids: Int
): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.toFloat()
        setColors(ids.map { getColor(it) }.toIntArray())
        orientation = GradientDrawable.Orientation.TL_BR
    }

inline fun Context.radiusShape(radius: Number, color: Int) = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = ScreenUtils.dip2px(radius.toFloat()).toFloat()
    setColor(getColor(color))
}

inline fun Context.radiusShape(
    radius: Number,
    vararg ids: Int
): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.toFloat()
        setColors(ids.map { getColor(it) }.toIntArray())
        orientation = GradientDrawable.Orientation.TL_BR
    }

inline fun Context.radiusStroke(radius: Number, strokeWidth: Int, strokeColor: Int): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // Both the radius and the stroke width are converted from dp to pixels.
        cornerRadius = this@radiusStroke.dip(radius.toFloat()).toFloat()
        setStroke(
            this@radiusStroke.dip(strokeWidth),
            getColor(strokeColor)
        )
    }

inline fun TabLayout.selected(drawable: Int): StateListDrawable {
    return StateListDrawable().apply {
        val selectedDrawable = context.getDrawable(drawable)
        addState(state_selected, selectedDrawable)
        // The unselected entry is a separate copy of the same drawable, and mutate stops its alpha
        // change from reaching the selected one, which shares the constant state; 0.2 × 255
        // truncates to 51, and if the resource resolves to null both states get null.
        addState(state_unselected, selectedDrawable?.constantState?.newDrawable()?.mutate()?.apply {
            alpha = 0.2f.times(255).toInt()
        })
    }
}

inline fun TabLayout.tab(drawables: Int) {
    newTab().apply {
        icon = selected(drawables)
    }.let {
        addTab(it)
    }
}

/**
 * The flag is passed to addTab as whether the new tab becomes selected.
 */
inline fun TabLayout.tab(text: String, isFollow: Boolean = false) {
    newTab().apply {
        this.text = text
    }.let {
        addTab(it, isFollow)
    }
}

/**
 * Converts the radius from dp, unlike the AnkoContext overloads below, which use pixels.
 */
inline fun View.radiusShape(radius: Number, color: Int) = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = context.dip(radius.toFloat()).toFloat()
    setColor(context.getColor(color))
}

fun <T> AnkoContext<T>.radiusShape(radius: Int, color: Int) = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = radius.toFloat()
    setColor(ctx.getColor(color))
}

fun <T> AnkoContext<T>.radiusShape(radiuses: Float, color: Int) = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = radiuses
    setColor(ctx.getColor(color))
}

fun <T> AnkoContext<T>.radiusShape(
    radius: Number,
    vararg ids: Int
): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.toFloat()
        setColors(ids.map { ctx.getColor(it) }.toIntArray())
        orientation = GradientDrawable.Orientation.TL_BR
    }

fun <T> AnkoContext<T>.radiusStroke(radius: Number, strokeWidth: Int, strokeColor: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.toFloat()
        setStroke(strokeWidth, ctx.getColor(strokeColor))
    }
}

/**
 * Draws the stroke on top of a gradient fill built from the given color ids.
 */
fun <T> AnkoContext<T>.radiusStroke(radius: Number, strokeWidth: Int, strokeColor: Int, vararg ids: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.toFloat()
        setStroke(strokeWidth, ctx.getColor(strokeColor))
        setColors(ids.map { ctx.getColor(it) }.toIntArray())
        orientation = GradientDrawable.Orientation.TL_BR
    }
}

fun Activity.transparent() {
    // Color 0 is fully transparent ARGB.
    BarUtils.setStatusBarColor(this, 0)
}

/**
 * Maps true to 1 and false to 0.
 */
fun Boolean.toInt() = if (this) 1 else 0
