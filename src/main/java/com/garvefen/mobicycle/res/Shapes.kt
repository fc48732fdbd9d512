/*
 * Builds UI drawables in code: factory functions create GradientDrawable shapes with fills,
 * strokes, rounded corners or radial gradients, using colors from the package palette. They also
 * stack shapes into LayerDrawables for backgrounds and progress bars, and into StateListDrawables
 * for checked and selected states. Progress layers carry Android's background and progress ids so
 * a ProgressBar can find them and drive them through drawable levels. The write-only solidColor
 * property and the single-int addState overload keep the apply blocks short.
 */
package com.garvefen.mobicycle.res

import android.app.Activity
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.DrawableRes
import com.google.android.material.tabs.TabLayout
import android.view.Gravity

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.opaque

/**
 * The star projection lets CK.selected accept an AnkoContext of any owner type, while layer and
 * checked require an Activity owner.
 */
typealias CK = AnkoContext<*>

/**
 * 0 is the value of GradientDrawable.RECTANGLE.
 */
const val rectangle = 0

fun microShape(color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 16f
    setColor(color)
}

fun smallShape(color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 32f
    setColor(color)
}

fun smallStroke(width: Int) = GradientDrawable().apply {
    setStroke(width, comet)
    shape = rectangle
    cornerRadius = 32f
}

fun ovalStroke(width: Int) = GradientDrawable().apply {
    setStroke(width, comet)
    shape = GradientDrawable.OVAL
}

fun largeShape(color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 128f
    setColor(color)
}

fun nameShape(color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 128f
    setColor(color)
    setStroke(2, comet)
}

fun halfShape(color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 128f
    // cornerRadii takes x/y pairs for the top-left, top-right, bottom-right and bottom-left
    // corners, and it overrides cornerRadius, so only the left corners are rounded.
    cornerRadii = floatArrayOf(128f,128f,0f,0f,0f,0f,128f,128f)
    setColor(color)
}

fun divider() = GradientDrawable().apply {
    // matchParent is -1, so the drawable reports no intrinsic height and takes its height from its
    // bounds, with a width of 1px.
    setSize(1, matchParent)
    setColor(mako)
}

fun largeBottomShape(color: Int) = GradientDrawable().apply {
    shape = rectangle
    solidColor = color
    // The top corners are square and the bottom corners are elliptical, 1024 wide by 256 tall.
    cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 1024f, 256f, 1024f, 256f)
}

/**
 * The shape is drawn first and the resource is drawn on top of it; the default shape is built anew
 * on each call.
 */
@Suppress("DEPRECATION")
fun <T : Activity> AnkoContext<T>.layer(@DrawableRes layer: Int, shape: Drawable = largeShape(comet)) = LayerDrawable(
        arrayOf(shape, ctx.getDrawable(layer)))

fun roundShape(color: Int) = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 100f
    solidColor = color
}

fun rectangleShape(color: Int) = GradientDrawable().apply {
    shape = rectangle
    solidColor = color
}

/**
 * A ScaleDrawable with scaleWidth 1f narrows the fill from the start edge by level: at level 5000
 * out of 10000 it spans half the width. A height of -1f leaves the height unscaled.
 */
fun progressLayer(color: Int) =
        LayerDrawable(
                arrayOf(roundShape(black),
                        ScaleDrawable(roundShape(color), Gravity.START, 1f, -1f))).apply {
            // ProgressBar looks up its layers by these ids, and the indices follow the array
            // order.
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }

fun trainingProgressLayer(background: Int, foreground: Int) =
        LayerDrawable(
                arrayOf(rectangleShape(background),
                        ScaleDrawable(rectangleShape(foreground), Gravity.START, 1f, -1f))).apply {
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }

/**
 * The layer ClipDrawables reveal width in proportion to level. The secondary layer shares the
 * background color, so only the progress layer stands out.
 */
fun sectionProgressLayer() = LayerDrawable(arrayOf(rectangleShape(0x344252.opaque),
        ClipDrawable(rectangleShape(0x344252.opaque), Gravity.START, ClipDrawable.HORIZONTAL),
        ClipDrawable(rectangleShape(0x6B47FF.opaque), Gravity.START, ClipDrawable.HORIZONTAL))).apply {
    setId(0, android.R.id.background)
    setId(1, android.R.id.secondaryProgress)
    setId(2, android.R.id.progress)
}

/**
 * The getter throws through noGetter, so the property can only be assigned.
 */
var GradientDrawable.solidColor: Int
    get() = AnkoInternals.noGetter()
    set(v) {
        setColor(v)
    }

fun largeStroke(color: Int) = GradientDrawable().apply {
    setStroke(4, color)
    shape = rectangle
    cornerRadius = 128f
}

fun boldStroke(color: Int) = GradientDrawable().apply {
    setStroke(4, color)
    shape = rectangle
    cornerRadius = 128f
}

const val state_checked = android.R.attr.state_checked

/**
 * A negative attribute in a state spec matches only when that state is absent.
 */
const val state_unchecked = -(android.R.attr.state_checked)

const val state_selected = android.R.attr.state_selected

const val state_unselected = -(android.R.attr.state_selected)

@Suppress("DEPRECATION")
fun <T : Activity> AnkoContext<T>.checked(checked: Int, unchecked: Int) = StateListDrawable().apply {
    addState(state_checked, ctx.getDrawable(checked))
    addState(state_unchecked, ctx.getDrawable(unchecked))
}

// The unselected state reuses a faded copy of the selected drawable
@Suppress("DEPRECATION")
fun TabLayout.selected(drawable: Int) = StateListDrawable().apply {
    val selected = context.getDrawable(drawable)
    addState(state_selected, selected)
    // mutate gives the copy its own state, so setting alpha to 64 of 255 leaves the selected
    // drawable unchanged.
    addState(state_unselected, selected.constantState.newDrawable().mutate().apply {
        alpha = 64
    })
}

@Suppress("DEPRECATION")
fun CK.selected(selected: Int) = StateListDrawable().apply {
    addState(state_selected, ctx.getDrawable(selected))
    // The unselected state shows an empty ColorDrawable rather than the resource.
    addState(state_unselected, ColorDrawable())
}

/**
 * Wraps a single state in the one-element array that the platform addState expects.
 */
fun StateListDrawable.addState(state: Int, drawable: Drawable?) =
        addState(intArrayOf(state), drawable)

fun start() = GradientDrawable().apply {
    colors = intArrayOf(0xF5515F.opaque, 0xDC0061.opaque)
    shape = GradientDrawable.RADIAL_GRADIENT
}

fun end() = GradientDrawable().apply {
    shape = GradientDrawable.RADIAL_GRADIENT
    solidColor = charade
    // The 120px transparent stroke leaves this drawable's outer band unpainted.
    setStroke(120, transparent)
}

fun normal() = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 16f
    setColor(trout)
}


/**
 * This differs from normal only by the 4px watermelon stroke.
 */
fun border() = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 16f
    setColor(trout)
    setStroke(4, watermelon)
}

/**
 * end is drawn over start, so start's gradient shows only where end leaves its transparent edge
 * band.
 */
fun layerT() = LayerDrawable(arrayOf(start(), end()))
