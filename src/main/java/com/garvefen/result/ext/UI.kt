/*
 * Builds reusable Android drawables, tab icons and styled text, all as top-level helpers that
 * share no state. Most shape helpers create a fresh GradientDrawable with a rectangle or oval
 * shape, a fill and sometimes a stroke or gradient. Helpers on Context or View resolve color
 * resource ids with getColor and turn dp into pixels with Anko's dip, while receiver-less helpers
 * use the numbers as raw pixels and ready color ints. Span helpers join two or three text pieces
 * and give each piece its own color and size span. Layout and view-extension helpers cover
 * margins, tabs, tags and Glide corner rounding.
 */
package com.garvefen.result.ext

import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals
import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.content.Context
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
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.result.R
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout




/**
 * Radius is in dp and color is a color resource id, both resolved through the view's context.
 */
fun View.radiusShape(radius: Number, color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = context.dip(radius.toFloat()).toFloat()
        setColor(context.getColor(color))
    }
}

/**
 * Radius and stroke width are in dp, and both colors are resource ids.
 */
fun View.radiusShapeAndStroke(
    radius: Float,
    strokeWidth: Int,
    color: Int,
    strokeColor: Int,
): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = context.dip(radius).toFloat()
        this.setColor(context.getColor(color))
        this.setStroke(
            context.dip(strokeWidth),
            context.getColor(strokeColor))
    }
}

/**
 * Same as the View version, but the context itself converts the dp radius and resolves the color
 * resource.
 */
fun Context.radiusShape(radius: Number, color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = this@radiusShape.dip(radius.toFloat()).toFloat()
        setColor(getColor(color))
    }
}

/**
 * Unlike the dp overload above, the radius here is taken as raw pixels. The color resource ids
 * become a gradient running from top-left to bottom-right, in the order given.
 */
fun Context.radiusShape(radius: Number, vararg ids: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.toFloat()
        this.colors = ids.map { getColor(it) }.toIntArray()
        orientation = GradientDrawable.Orientation.TL_BR
    }
}

/**
 * Without a context, every value is used as given: radius and stroke width in pixels, and colors
 * as color ints, not resource ids.
 */
fun radiusShapeAndStroke(
    radius: Float,
    strokeWidth: Int,
    color: Int,
    strokeColor: Int,
): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setColor(color)
        setStroke(strokeWidth, strokeColor)
    }
}

/**
 * @radius dp
 * */
fun Context.radiusShapeAndStroke(
    radius: Number,
    color: Int,
    strokeColor: Int,
    strokeRadius: Number): GradientDrawable {

  // Both the corner radius and the stroke width go through dip, so a strokeRadius of 1 draws a 1dp
  // border; the two colors are resource ids.
  return  GradientDrawable().apply {
      shape = GradientDrawable.RECTANGLE
      cornerRadius = this@radiusShapeAndStroke.dip(radius.toFloat()).toFloat()
      setColor(getColor(color))
      this.setStroke(this@radiusShapeAndStroke.dip(strokeRadius.toFloat()),
          getColor(strokeColor))
  }
}

/**
 * Draws only a border with no fill, so whatever lies behind the view shows through the inside. The
 * radius and width are in dp.
 */
fun Context.radiusStroke(
    radius: Number,
    width: Int,
    strokeColor: Int,
): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = this@radiusStroke.dip(radius.toFloat()).toFloat()
    setStroke(this@radiusStroke.dip(width),
        this@radiusStroke.getColor(strokeColor))
}

/**
 * JvmName gives Java callers a plain static entry point and keeps its JVM signature from clashing
 * with the Context extension of the same name, which compiles to the same parameter list.
 */
@JvmName("radiusStrokeOf")
fun radiusStroke(context: Context, radius: Number, width: Int, strokeColor: Int): GradientDrawable =
    context.radiusStroke(radius, width, strokeColor)

/**
 * Renamed for the same reason: the extension Context.radiusShape(Number, Int) would otherwise have
 * an identical JVM signature.
 */
@JvmName("radiusShapeOf")
fun radiusShape(context: Context, cornerRadius: Number, color: Int): GradientDrawable = context.radiusShape(cornerRadius, color)

/**
 * Named apart from the Context variant because both would otherwise compile to a static
 * radiusShape with three parameters.
 */
@JvmName("radiusShapeOfView")
fun radiusShape(view: View, cornerRadius: Number, color: Int): GradientDrawable = view.radiusShape(cornerRadius, color)

/**
 * Fills an oval with the resolved color resource; the radius value is passed as raw pixels without
 * dip conversion.
 */
fun Context.radiusShapeCircle(myRadius: Number, color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        cornerRadius = myRadius.toFloat()
        setColor(getColor(color))
    }
}

/**
 * cornerRadii holds x/y pairs for top-left, top-right, bottom-right and bottom-left, so the zeros
 * keep the top square and the last four values round both bottom corners. The radii are raw
 * pixels.
 */
fun Context.cornerRadiiBottom(radius: Number, color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = floatArrayOf(
            0f, 0f, 0f, 0f,
            radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat()
        )
        setColor(getColor(color))
    }
}

/**
 * The receiver is not used; the color is resolved through the application context from
 * BaseApplication. Pairs one and four round top-left and bottom-left, leaving the right edge
 * square.
 */
fun StateListDrawable.cornerRadiiLeft(radius: Number, color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = arrayOf<Number>(radius, radius, 0, 0, 0, 0, radius, radius)
            .map { it.toFloat() }.toFloatArray()
        setColor(ContextCompat.getColor(BaseApplication.instance(), color))
    }
}

/**
 * Only the fourth pair, bottom-left, is non-zero, so a radius of 8 rounds just that corner by 8
 * pixels.
 */
fun Context.cornerRadiiLeftBottom(radius: Number, color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = arrayOf<Number>(0, 0, 0, 0, 0, 0, radius, radius)
            .map { it.toFloat() }.toFloatArray()
        setColor(getColor(color))
    }
}

/**
 * The receiver is unused, and the color comes from the application context. Pairs two and three
 * round top-right and bottom-right.
 */
fun StateListDrawable.cornerRadiiRight(radius: Number, color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = arrayOf<Number>(0, 0, radius, radius, radius, radius, 0, 0)
            .map { it.toFloat() }.toFloatArray()
        setColor(ContextCompat.getColor(BaseApplication.instance(), color))
    }
}

/**
 * The first two pairs round top-left and top-right; the bottom corners stay square.
 */
fun Context.cornerRadiiTop(radius: Number, color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = arrayOf<Number>(radius, radius, radius, radius, 0, 0, 0, 0)
            .map { it.toFloat() }.toFloatArray()
        setColor(getColor(color))
    }
}

fun Context.cornerRadiirightBottom(radius: Number, color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // Only the bottom-right pair is non-zero, so just that corner is rounded.
        cornerRadii = arrayOf<Number>(0, 0, 0, 0, radius, radius, 0, 0)
            .map { it.toFloat() }.toFloatArray()
        setColor(getColor(color))
    }
}

/**
 * Rounds the diagonal corners top-left and bottom-right while the other two stay square.
 */
fun Context.cornerRadiitopLeftRightBottom(radius: Number, color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = arrayOf<Number>(radius, radius, 0, 0, radius, radius, 0, 0)
            .map { it.toFloat() }.toFloatArray()
        setColor(getColor(color))
    }
}

/**
 * The argument is used directly as a color int, not resolved as a resource. The stroke is 4
 * pixels, and a 128-pixel radius gives pill ends to any view up to 256 pixels tall.
 */
fun boldStroke(colorResCompat: Int): GradientDrawable = GradientDrawable().apply {
    setStroke(4, colorResCompat)
    shape = GradientDrawable.RECTANGLE
    cornerRadius = 128.toFloat()
}

/**
 * Same pill outline as boldStroke, but with a 1-pixel stroke.
 */
fun largeStroke(colorResCompat: Int): GradientDrawable {
    return GradientDrawable().apply {
        setStroke(1, colorResCompat)
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 128f
    }
}

/**
 * A filled pill: a 128 px radius fully rounds the ends of a view up to 256 px tall. The value is a
 * color int.
 */
fun largeShape(colorResCompat: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 128f
        setColor(colorResCompat)
    }
}

/**
 * A filled rectangle with a fixed 16-pixel corner radius; the argument is a color int.
 */
fun microShape(colorResCompat: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 16f
        setColor(colorResCompat)
    }
}

/**
 * Both arguments are color resource ids, resolved and blended from the top edge to the bottom
 * edge.
 */
fun Context.topBottomBackground(
    startColor: Int,
    endColor: Int,
): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        colors = arrayOf(startColor, endColor).map {
            getColor(it)
        }.toIntArray()
        orientation = GradientDrawable.Orientation.TOP_BOTTOM
    }
}

/**
 * The radius is converted from dp, and the color is a resource id.
 */
fun Context.ovalShape(
    radius: Float,
    color: Int,
): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        cornerRadius = this@ovalShape.dip(radius).toFloat()
        this.setColor(getColor(color))
    }
}

/**
 * Measures the text form of any value, so the number 120 counts as 3 and null counts as 4, the
 * length of "null". The span helpers below use it to find where each piece starts and ends.
 */
fun getLength(string: Any?): Int {
    return string.toString().length
}

/**
 * An unfilled ring whose stroke is given in raw pixels and a color int.
 */
fun oval(color: Int, strokeWidth: Int): GradientDrawable? {
    return GradientDrawable().apply {
        setStroke(strokeWidth, color)
        shape = GradientDrawable.OVAL
    }
}

/**
 * Fills an oval with a color int through the setSolidColor extension.
 */
fun ovalSolid(color: Int, size: Int): GradientDrawable? {
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setSolidColor(color)
    }
}


/**
 * A 7dp square filled with the white_02 color resource; setSize gives it that intrinsic size, so
 * it has dimensions even where nothing sets its bounds.
 */
fun Context.share(): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(getColor(R.color.white_02))
        setSize(
                this@share.dip(7),
                this@share.dip(7)
        )
    }
}

/**
 * RotateDrawable maps level 0..10000 onto fromDegrees..toDegrees, so level 1 keeps the square at
 * almost exactly 45 degrees and turns it into a diamond. The pivot values are fractions of the
 * bounds under the default relative pivot mode.
 */
fun Context.shareHint(): RotateDrawable {
    return RotateDrawable().apply {
        fromDegrees = 45f
        pivotX = -0.4f
        pivotY = 0.8f
        drawable = share()
        level = 1
    }
}

/**
 * A dashed oval outline turned -90 degrees. Dash length and gap are both dashWidth times pi over
 * two, so a dashWidth of 4 gives dashes and gaps of about 6.28 pixels.
 */
fun half(
        strokeWidth: Int,
        strokeColor: Int,
        dashWidth: Int,
): RotateDrawable {
    return RotateDrawable().apply {
        val dash = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke(
                    strokeWidth,
                    strokeColor,
                    dashWidth * Math.PI.toFloat() / 2,
                    dashWidth * Math.PI.toFloat() / 2
            )
        }
        drawable = dash
        fromDegrees = -90f
        // The level must be non-zero, since level 0 maps to the start angle and a RotateDrawable
        // at level 0 may not draw its child.
        level = 1
    }
}

/**
 * Maps true to 1 and false to 0.
 */
fun toInt(isChecked: Boolean): Int {
    return if (isChecked) 1 else 0
}

// Write-only: reading the solid color is not supported and always throws.
fun GradientDrawable.getSolidColor(): Int {
    return AnkoInternals.noGetter()
}

/**
 * Equal to GradientDrawable.RECTANGLE, which is also 0.
 */
const val rectangle = 0
const val state_checked = android.R.attr.state_checked
const val state_selected = android.R.attr.state_selected
/**
 * In a StateListDrawable a negated state attribute matches when that state is absent, so this
 * entry applies to unselected items.
 */
const val state_unselected = -android.R.attr.state_selected

/**
 * Wraps a single state attribute in the array StateListDrawable expects.
 */
fun StateListDrawable.addState(
    attr: Int,
    drawable: Drawable?,
) = addState(intArrayOf(attr), drawable)

/**
 * The selected state shows the icon as loaded. The unselected state shows a copy of it at alpha 51
 * (255 × 0.2).
 */
fun TabLayout.selected(@DrawableRes drawable: Int): StateListDrawable {
    return StateListDrawable().apply {
        val selectedDrawable = context.getDrawable(drawable)
        addState(
            state_selected,
            selectedDrawable
        )
        addState(
            state_unselected,
            selectedDrawable?.constantState
                ?.newDrawable()?.mutate()
                ?.apply {
                    alpha = (255 * 0.2f).toInt()
                }
        )
    }
}

/**
 * Adds a tab whose icon dims when the tab is not selected, built by selected().
 */
fun TabLayout.tab(@DrawableRes drawableId: Int) {
    val tab = newTab()
    tab.icon = this.selected(drawableId)
    this.addTab(tab)
}

fun TabLayout.tab(text: String) {
    val tab = newTab()
    tab.text = text
    this.addTab(tab)
}

/**
 * The third argument is the exclusive end index, not a length. INCLUSIVE_EXCLUSIVE makes the span
 * grow over text inserted at its start but not at its end.
 */
fun SpannableString.setColorSpan(color: Int, startIndex: Int, length: Int) {
    this.setSpan(
        ForegroundColorSpan(color),
        startIndex,
        length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

/**
 * AbsoluteSizeSpan with one argument takes the size in pixels. As with setColorSpan, the third
 * argument is the end index.
 */
fun SpannableString.setSizeSpan(size: Int, startIndex: Int, length: Int) {
    this.setSpan(
        AbsoluteSizeSpan(size),
        startIndex,
        length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

/**
 * The first text is any value turned into a string, with a color resource id and a pixel size. The
 * second text is a string resource id. For "12" and a resource reading "kg", the first spans cover
 * 0..2 and the second cover 2..4.
 */
@SuppressLint("ResourceType")
fun Context.pairColorSize(
    first: Triple<Any, Int, Int>,
    second: Triple<Int, Int, Int>,
    spField: Boolean = true
): SpannableString {
    val spannableStringBuilder =
        SpannableString(first.first.toString() + getString(second.first))
    val firstText = first.component1()
    val firstColor = first.component2()
    val firstSize = first.component3()
    val secondText = second.component1()
    val secondColor = second.component2()
    val secondSize = second.component3()
    // The resource string must be fetched again here because the span bounds depend on its length,
    // not on the id.
    val secondTextString = getString(secondText)
    spannableStringBuilder.setColorSpan(getColor(firstColor), 0, getLength(firstText))
    spannableStringBuilder.setSizeSpan(
        firstSize,
        0,
        getLength(firstText))
    spannableStringBuilder.setColorSpan(
        color = getColor(secondColor),
        startIndex = getLength(firstText),
        length = getLength(firstText) + secondTextString.length
    )
    spannableStringBuilder.setSizeSpan(
        secondSize,
        getLength(firstText),
        getLength(firstText) + secondTextString.length
    )
    return spannableStringBuilder
}

/**
 * Unlike the Context version, the colors here are color ints and the second text is any value
 * turned into a string. For 5 and "min", the spans cover 0..1 and 1..4.
 */
fun pairColorSize(
    first: Triple<Any, Int, Int>,
    second: Triple<Any, Int, Int>,
): SpannableString {
    val spannableStringBuilder = SpannableString(first.first.toString() + second.first.toString())
    val firstText = first.component1()
    val firstColor = first.component2()
    val firstSize = first.component3()
    val secondText = second.component1()
    val secondColor = second.component2()
    val secondSize = second.component3()
    spannableStringBuilder.setColorSpan(firstColor, 0, getLength(firstText))
    spannableStringBuilder.setSizeSpan(firstSize, 0, getLength(firstText))
    spannableStringBuilder.setColorSpan(
        color = secondColor,
        startIndex = getLength(firstText),
        length = getLength(firstText) + getLength(secondText)
    )
    spannableStringBuilder.setSizeSpan(
        secondSize,
        getLength(firstText),
        getLength(firstText) + getLength(secondText)
    )
    return spannableStringBuilder
}

/**
 * Each span starts where the earlier pieces end. For "1", "/" and "10", the ranges are 0..1, 1..2
 * and 2..4.
 */
fun tripleColorSize(
    first: Triple<Any, Int, Int>,
    second: Triple<Any, Int, Int>,
    third: Triple<Any, Int, Int>,
): SpannableString {
    val spannableStringBuilder =
        SpannableString(first.first.toString() + second.first + third.first)
    val firstText = first.component1()
    val firstColor = first.component2()
    val firstSize = first.component3()
    val secondText = second.component1()
    val secondColor = second.component2()
    val secondSize = second.component3()
    val thirdText = third.component1()
    val thirdColor = third.component2()
    val thirdSize = third.component3()
    spannableStringBuilder.setColorSpan(firstColor, 0, getLength(firstText))
    spannableStringBuilder.setSizeSpan(firstSize, 0, getLength(firstText))
    spannableStringBuilder.setColorSpan(
        color = secondColor,
        startIndex = getLength(firstText),
        length = getLength(firstText) + getLength(secondText)
    )
    spannableStringBuilder.setSizeSpan(
        secondSize,
        getLength(firstText),
        getLength(firstText) + getLength(secondText)
    )
    spannableStringBuilder.setColorSpan(
        color = thirdColor,
        startIndex = getLength(firstText) + getLength(secondText),
        length = getLength(firstText) + getLength(secondText) + getLength(thirdText)
    )
    spannableStringBuilder.setSizeSpan(
        thirdSize,
        getLength(firstText) + getLength(secondText),
        getLength(firstText) + getLength(secondText) + getLength(thirdText)
    )
    return spannableStringBuilder
}

/**
 * A 6-pixel-radius rectangle filled with a color int and edged with a 2dp white border.
 */
fun Context.rectangleShape(@ColorInt color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 6f
        setSolidColor(color)
        setStroke(this@rectangleShape.dip(2), Color.WHITE)
    }
}

/**
 * Same geometry as rectangleShape, but the 2dp border is transparent.
 */
fun Context.rectangleShape2(@ColorInt color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 6f
        setSolidColor(color)
        setStroke(this@rectangleShape2.dip(2), Color.TRANSPARENT)
    }
}

/**
 * Lets callers set the fill through a named method; reading it back goes through getSolidColor,
 * which does not return a color.
 */
fun GradientDrawable.setSolidColor(@ColorInt color: Int) {
    this.setColor(color)
}

/**
 * Layer 0 is the track and layer 1 the fill. The ids background and progress let a ProgressBar
 * find them, and the ProgressBar sets the level of the progress layer. The ScaleDrawable scales
 * width by that level (1f), and -1f leaves height unscaled. Colors are resource ids.
 */
fun Context.trainingProgressLayer(
    rectangleColor: Int,
    rectangle2Color: Int,
): LayerDrawable {
    return LayerDrawable(
        arrayOf(
            rectangleShape(getColor(rectangleColor)),
            ScaleDrawable(
                rectangleShape2(getColor(rectangle2Color)),
                Gravity.START,
                1f,
                -1f
            )
        )
    ).apply {
        setId(0, android.R.id.background)
        setId(1, android.R.id.progress)
    }
}

/**
 * Same layers as the overload above, but both rectangles use a corner radius given in dp and have
 * no stroke.
 */
fun Context.trainingProgressLayer(
    rectangleColor: Int,
    rectangle2Color: Int,
    roundCornersRadius: Int
): LayerDrawable {
    return LayerDrawable(
        arrayOf(
            rectangleShape(getColor(rectangleColor), this.dip(roundCornersRadius).toFloat()),
            ScaleDrawable(
                rectangleShape2(
                    getColor(rectangle2Color),
                    this.dip(roundCornersRadius).toFloat()
                ),
                Gravity.START,
                1f,
                -1f
            )
        )
    ).apply {
        setId(0, android.R.id.background)
        setId(1, android.R.id.progress)
    }
}

/**
 * Overload with a radius in pixels and no border.
 */
fun Context.rectangleShape(@ColorInt color: Int, radius: Float): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setSolidColor(color)
    }
}

fun Context.rectangleShape2(@ColorInt color: Int, radius: Float): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setSolidColor(color)
    }
}


/**
 * Radius in raw pixels, with color resource ids forming a top-left to bottom-right gradient.
 */
fun Context.radiusGradientShape(radius: Number, vararg ids: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.toFloat()
        this.colors = ids.map { getColor(it) }.toIntArray()
        orientation = GradientDrawable.Orientation.TL_BR
    }
}

/**
 * Margins are given in dp and set in pixels. A view without layout params gets new wrap-content
 * params. Non-margin params are copied into MarginLayoutParams, which keeps only width and height.
 */
fun setMargins(view: View, leftDp: Int, topDp: Int, rightDp: Int, bottomDp: Int) {
    val params = when (view.layoutParams) {
        null -> ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        is ViewGroup.MarginLayoutParams -> view.layoutParams as ViewGroup.MarginLayoutParams
        else -> ViewGroup.MarginLayoutParams(view.layoutParams)
    }

    val leftPixel = view.dip(leftDp)
    val topPixel = view.dip(topDp)
    val rightPixel = view.dip(rightDp)
    val bottomPixel = view.dip(bottomDp)


    params.setMargins(leftPixel, topPixel, rightPixel, bottomPixel)
    view.layoutParams = params
    // requestLayout makes the new margins take effect in the next layout pass.
    view.requestLayout()
}

/**
 * Does nothing for a null view or one whose parent is not a ViewGroup.
 */
fun View?.removeSelfFromParent() {
    (this?.parent as? ViewGroup)?.removeView(this)
}

/**
 * The setter stores the resource id in the view's tag so it can be read back. The getter casts the
 * tag to Int, so reading before any set, or after the tag is replaced with something else, throws.
 */
inline var ImageView.imageResourceX: Int
    get() = tag as Int
    set(value) {
        tag = value
        setImageResource(value)
    }

/**
 * Exposes compoundDrawablePadding, in pixels, under a shorter name.
 */
inline var TextView.drawablePadding: Int
    get() = compoundDrawablePadding
    set(value) {
        compoundDrawablePadding = value
    }

/**
 * A radius of zero or less returns the request unchanged. A positive radius adds a Glide transform
 * that rounds the loaded bitmap's corners by that many pixels.
 */
fun RequestBuilder<Drawable>.roundedCorners(roundingRadius: Int): RequestBuilder<Drawable> =
    if (roundingRadius > 0) {
        apply(RequestOptions.bitmapTransform(RoundedCorners(roundingRadius)))
    } else this
