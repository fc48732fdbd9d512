/*
 * Builds drawables in code from palette colors. Factory functions return rounded rectangles, ovals
 * and strokes. LayerDrawables stack these shapes, and StateListDrawables switch images by checked
 * or selected state. Each call creates a new drawable, so a caller can change one result without
 * touching another. The progress layers tag their layers with the platform background and progress
 * ids, which a progress bar looks up before it scales or clips the tagged layer by its level.
 */
package com.garvefen.mobirowinglite.res

import android.app.Activity
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.graphics.drawable.StateListDrawable
import com.google.android.material.tabs.TabLayout
import android.view.Gravity

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.opaque
import org.jetbrains.anko.internals.AnkoInternals

const val rectangle = GradientDrawable.RECTANGLE

const val state_checked = android.R.attr.state_checked

/**
 * A negated attribute in a state set matches when that state is absent, so entries under this
 * value apply to views that are not checked.
 */
const val state_unchecked = - android.R.attr.state_checked

const val state_selected = android.R.attr.state_selected

const val state_unselected = - android.R.attr.state_selected

fun microShape(color: Int): GradientDrawable = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 16f
    setColor(color)
}

fun smallShape(color: Int): GradientDrawable = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 32f
    setColor(color)
}

fun smallStroke(width: Int): GradientDrawable = GradientDrawable().apply {
    setStroke(width, comet)
    shape = rectangle
    cornerRadius = 32f
}

fun ovalStroke(width: Int): GradientDrawable = GradientDrawable().apply {
    setStroke(width, comet)
    shape = GradientDrawable.OVAL
}

fun largeShape(color: Int): GradientDrawable = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 128f
    setColor(color)
}

fun nameShape(color: Int): GradientDrawable = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 128f
    setColor(color)
    setStroke(2, comet)
}

fun halfShape(color: Int): GradientDrawable = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 128f
    // This replaces the cornerRadius set just above. The values are x,y pairs for the top-left,
    // top-right, bottom-right and bottom-left corners, so only the left corners are rounded (128)
    // and the right side stays square.
    cornerRadii = kotlin.floatArrayOf(128f, 128f, 0f, 0f, 0f, 0f, 128f, 128f)
    setColor(color)
}

fun divider(): GradientDrawable = GradientDrawable().apply {
    // Anko's matchParent is -1, so only the width of 1 is a real size here. The view's bounds
    // supply the height.
    setSize(1, matchParent)
    setColor(mako)
}

fun largeBottomShape(color: Int): GradientDrawable = GradientDrawable().apply {
    shape = rectangle;
    solidColor = color
    // With the same pair order as above, the top corners are square and both bottom corners get
    // wide elliptical radii of 1024 by 256.
    cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 1024f, 256f, 1024f, 256f)
}

/**
 * LayerDrawable draws its array in order, so the shape (by default a comet pill) is painted first,
 * under the resource drawable named by layer.
 */
fun <T : Activity> AnkoContext<T>.layer(layer: Int, shape: Drawable = largeShape(comet)): LayerDrawable =
        LayerDrawable(arrayOf(
                shape,
                ctx.getDrawable(layer))
        )

fun roundShape(color: Int): GradientDrawable = GradientDrawable().apply {
    shape = rectangle
    cornerRadius = 100F
    solidColor = color
}

fun rectangleShape(color: Int): GradientDrawable = GradientDrawable().apply {
    shape = rectangle
    solidColor = color
}

/**
 * The ScaleDrawable has scaleWidth 1 and a negative scaleHeight, so only its width follows the
 * level, growing from START, while its height stays unscaled. For example, progress 50 of 100 sets
 * level 5000, so the bar shows half its width.
 */
fun progressLayer(color: Int): LayerDrawable = LayerDrawable(arrayOf<Drawable>(
        roundShape(black),
        ScaleDrawable(roundShape(color), Gravity.START, 1F, -1F)
)).apply {
    setId(0, android.R.id.background)
    setId(1, android.R.id.progress)
}

fun trainingProgressLayer(background: Int, foreground: Int): LayerDrawable = LayerDrawable(arrayOf<Drawable>(
        rectangleShape(background),
        ScaleDrawable(rectangleShape(foreground), Gravity.START, 1F, -1F)
)).apply {
    setId(0, android.R.id.background)
    setId(1, android.R.id.progress)
}

/**
 * A horizontal ClipDrawable shows the START-side fraction given by level/10000. The comet layer
 * follows secondary progress, and the flamenco layer, drawn last, follows primary progress on top
 * of it.
 */
fun sectionProgressLayer(): LayerDrawable = LayerDrawable(arrayOf<Drawable>(
        rectangleShape(bright_gray),
        ClipDrawable(rectangleShape(comet), Gravity.START, ClipDrawable.HORIZONTAL),
        ClipDrawable(rectangleShape(flamenco), Gravity.START, ClipDrawable.HORIZONTAL)
)).apply {
    setId(0, android.R.id.background)
    setId(1, android.R.id.secondaryProgress)
    setId(2, android.R.id.progress)
}

// Write-only: reading is not supported.
var GradientDrawable.solidColor: Int
    get() = AnkoInternals.noGetter()
    set(color) = setColor(color)

fun largeStroke(color: Int): GradientDrawable = GradientDrawable().apply {
    setStroke(1, color)
    shape = rectangle
    cornerRadius = 128f
}

fun boldStroke(color: Int): GradientDrawable = GradientDrawable().apply {
    setStroke(4, color)
    shape = rectangle
    cornerRadius = 128f
}

/**
 * Each resource is loaded with getDrawable. StateListDrawable picks the first entry that matches,
 * so checked views show the checked image and all other views show the unchecked one.
 */
fun <T : Activity> AnkoContext<T>.checked(checked: Int, unchecked: Int): StateListDrawable {
    val drawable = StateListDrawable()

    drawable.addState(state_checked, ctx.getDrawable(checked))
    drawable.addState(state_unchecked, ctx.getDrawable(unchecked))

    return drawable;
}

fun TabLayout.selected(drawable: Int): StateListDrawable {
    val stateListDrawable = StateListDrawable()

    val selected = context.getDrawable(drawable)
    stateListDrawable.addState(state_selected, selected)

    // newDrawable() followed by mutate() gives the copy its own state. Setting alpha to 64 (about
    // a quarter of 255) therefore dims only the unselected copy, not the selected drawable.
    val unselected = selected.constantState.newDrawable().mutate()
    unselected.alpha = 64
    stateListDrawable.addState(state_unselected, unselected)

    return stateListDrawable;
}

fun AnkoContext<*>.selected(selected: Int): StateListDrawable {
    val drawable = StateListDrawable()

    drawable.addState(state_selected, ctx.getDrawable(selected))
    // A default ColorDrawable has color 0 and draws nothing, so unselected views get an empty
    // background.
    drawable.addState(state_unselected, ColorDrawable())

    return drawable
}

/**
 * Wraps one state attribute in an array for the platform addState.
 */
fun StateListDrawable.addState(state: Int,
                               drawable: Drawable?) {
    addState(kotlin.intArrayOf(state), drawable)
}

fun start(): GradientDrawable {
    return GradientDrawable().apply {
        // Two-color gradient filling an oval.
        colors = kotlin.intArrayOf(0xF5515F.opaque, 0xDC0061.opaque)
        shape = GradientDrawable.OVAL
    }
}

fun end(): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        solidColor = charade
        setStroke(120, transparent)
    }
}

fun normal(): GradientDrawable {
    return GradientDrawable().apply {
        shape = rectangle
        cornerRadius = 16F
        setColor(trout)
    }
}

/**
 * Same as normal(), plus a 4 px watermelon stroke.
 */
fun border(): GradientDrawable {
    return GradientDrawable().apply {
        shape = rectangle
        cornerRadius = 16F
        setColor(trout)
        setStroke(4, watermelon)
    }
}

/**
 * end() comes second in the array, so it is drawn over start().
 */
fun layerT(): LayerDrawable {
    return LayerDrawable(arrayOf(
            start(),
            end()
    ))
}
