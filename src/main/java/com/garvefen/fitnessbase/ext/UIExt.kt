/*
 * Extension properties, data binding adapters and factory functions that style Android views. They
 * cover compound drawables on TextViews, Glide image loads with circular or rounded crops,
 * GradientDrawable backgrounds, two-part spannable text, margins and toolbar setup. Several
 * extension properties are write-only: their getters call AnkoInternals.noGetter, so they can only
 * be assigned. The src adapter converts its dp radius to pixels and passes it to roundedCorners.
 * pairColorSize builds its text from setColorSpan, setSizeSpan and setMobiSpan.
 */
package com.garvefen.fitnessbase.ext

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter

import com.garvefen.base.ext.navigation
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.fitnessbase.MobiTypefaceSpan
import com.garvefen.fitnessbase.R
import com.garvefen.fitnessbase.base.Mobi
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.wrapContent

/**
 * @Description: UI ViewBinding 相关
 */

//设置 textView 的左drawable
var TextView.drawableStart: Int
    get() = AnkoInternals.noGetter()
    set(value) {
        // compoundDrawablesRelative is ordered start, top, end, bottom, so re-passing slots 1 to 3
        // keeps the other drawables and only the start slot changes.
        setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(value), compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3])
    }

@BindingAdapter("drawableEnd")
fun drawableEnd(view: TextView, drawableEnd: Drawable) {
    // The bound drawable must be an AnimationDrawable, otherwise this cast throws.
    val anim = drawableEnd as AnimationDrawable
    // Passing null for the other three slots clears any start, top or bottom drawable the view
    // had.
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, anim, null)
    // The animation is started after it is attached so it runs on the view.
    anim.start()
}

var TextView.drawableEnd: Int
    get() = AnkoInternals.noGetter()
    set(value) {
        // Slot 2 is the end position; slots 0, 1 and 3 are carried over unchanged.
        setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawablesRelative[0], compoundDrawablesRelative[1], context.getDrawable(value), compoundDrawablesRelative[3])
    }

var TextView.drawableTop: Int
    get() = AnkoInternals.noGetter()
    set(value) {
        // Slot 1 is the top position; the start, end and bottom drawables are kept.
        setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawablesRelative[0], context.getDrawable(value), compoundDrawablesRelative[2], compoundDrawablesRelative[3])
    }

/** The call form of the drawableEnd setter that some callers use. */
@JvmName("putDrawableEnd")
fun TextView.setDrawableEnd(value: Int) { drawableEnd = value }

/**
 * Unlike the drawable properties, this one is readable and maps directly to
 * compoundDrawablePadding in pixels.
 */
var TextView.drawablePadding: Int
    get() = compoundDrawablePadding
    set(value) {
        compoundDrawablePadding = value
    }

@BindingAdapter("head_img_path")
fun headImgPath(view: ImageView, headImgPath: String) {
    // Glide.with(view) ties the request to the view's lifecycle; circleCrop gives a round image,
    // and the placeholder shows while loading.
    Glide.with(view)
            .load(headImgPath)
            .circleCrop()
            .placeholder(R.drawable.ic_image_user)
            .into(view)
}

/**
 * With requireAll = false, any corner attribute left out arrives as 0, which gives a square
 * corner.
 */
@BindingAdapter("topLeftRadius", "topRightRadius", "bottomRightRadius", "bottomLeftRadius", requireAll = false)
fun radius(view: View, topLeftRadius: Int, topRightRadius: Int, bottomRightRadius: Int, bottomLeftRadius: Int) {
    val drawable = GradientDrawable()
    // cornerRadii takes eight values, an x and y radius per corner, in the order top-left,
    // top-right, bottom-right, bottom-left. Repeating each value makes every corner circular. For
    // example, topLeftRadius 8 on a 2.0 density screen becomes 16f pixels.
    val radii = arrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius)
    drawable.cornerRadii = radii.map { view.context.dip(it).toFloat() }.toFloatArray()
    view.backgroundDrawable = drawable
}

@BindingAdapter("radius")
fun radius(view: View, radius: Int) {
    val drawable = GradientDrawable()
    // The radius is in dp; no fill colour is set, so only the corner shape applies.
    drawable.cornerRadius = view.context.dip(radius).toFloat()
    view.backgroundDrawable = drawable
}

fun View.radiusShape(radius: Number, colors: Int) =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // The radius is converted from dp to pixels, and colors is a colour resource id resolved
        // through getColor.
        cornerRadius = context.dip(radius.toFloat()).toFloat()
        setColor(context.getColor(colors))
    }

fun Context.radiusShapeCircle(myRadius: Number, colors: Int) =
    GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        // myRadius is used as raw pixels with no dp conversion; GradientDrawable applies corner
        // radius only to rectangles, so the oval ignores it.
        cornerRadius = myRadius.toFloat()
        setColor(this@radiusShapeCircle.getColor(colors))
    }

fun Context.share(): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(this@share.getColor(R.color.white_02))
        // Gives a 7dp by 7dp square filled with the white_02 colour.
        setSize(dip(7), dip(7))
    }

/**
 * 绑定Glide的圆角
 * @param radius dp
 */
@BindingAdapter("src", "radius", requireAll = false)
fun src(view: ImageView, imgPath: String?, radius: Int) {
    // A null or empty path returns early, leaving whatever image the view already shows.
    if (imgPath.isNullOrEmpty()) return
    Glide.with(view)
        .load(imgPath)
        .roundedCorners(view.context.dip(radius))
        .placeholder(R.drawable.fitness_ic_image_banner)
        .into(view)
}

/**
 * 设置Glide的圆角
 * @param radius px
 */
fun RequestBuilder<Drawable>.roundedCorners(radius: Int): RequestBuilder<Drawable> {
    var reBuilder = this
    // Zero or negative radii return the builder unchanged; a positive radius applies a
    // RoundedCorners bitmap transform.
    if (radius > 0) {
        reBuilder =
            apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
    }
    return reBuilder
}

/**
 * 绑定是否使用 Mobi 字体
 * @param bebas true 时使用 Mobi 字体
 */
@BindingAdapter("bebas")
fun typeface(view: TextView, bebas: Boolean) {
    // A false value does nothing; it does not restore a typeface set earlier.
    if (bebas) {
        view.typeface = Mobi.type
    }
}

/**
 * 绑定Navigation
 */
@BindingAdapter("navigation")
fun navigation(view: View, navigation: String) {
    // On each click the route string is handed to context.navigation.
    view.setOnClickListener { view.context.navigation(navigation) }
}

/**
 * Write-only, so it can be assigned in apply blocks as if it were a colour property.
 */
var GradientDrawable.solidColor: Int
    get() = AnkoInternals.noGetter()
    set(value) {
        setColor(value)
    }

/** The call form of the solidColor setter that some callers use. */
@JvmName("putSolidColor")
fun GradientDrawable.setSolidColor(value: Int) { solidColor = value }

/**
 * Creates FlexboxLayout params, lets init configure them, assigns them and returns the view for
 * chaining.
 */
inline fun <T : View> T.lparams(width: Int = wrapContent,
                                height: Int = wrapContent,
                                init: FlexboxLayout.LayoutParams.() -> Unit): T {
    val params = FlexboxLayout.LayoutParams(width, height)
    init(params)
    layoutParams = params
    return this
}

/**
 * Measures the text form of any value; a null receiver gives "null", so its length is 4.
 */
val Any?.length
    get() = toString().length

/**
 * pair1 holds a value, a colour resource and a pixel size; pair2 holds a string resource, a colour
 * resource and a pixel size. The value gets spans on [0, len) and the unit on the next range. For
 * example, 128 with unit "kg" gives "128kg" with ranges 0..3 and 3..5.
 */
fun Context.pairColorSize(
    pair1: Triple<Any, Int, Int>,
    pair2: Triple<Int, Int, Int>, isMobi: Boolean = true): SpannableString {
    val str1 = pair1.first.toString() + getString(pair2.first)
    val colorStyleMoeny4ChartHead = pair1.second
    val sizeMoney4ChartHead = pair1.third
    val colorStyleMoneyUnit4ChartHead = pair2.second
    val sizeMoneyUnit4ChartHead = pair2.third
    val str2 = getString(pair2.first)
    val spannableStr = SpannableString(str1).apply {
        setColorSpan(getColor(colorStyleMoeny4ChartHead), 0, pair1.first.length)
        setSizeSpan(sizeMoney4ChartHead, 0, pair1.first.length)
        if (isMobi) setMobiSpan(0, pair1.first.length)

        setColorSpan(
            getColor(colorStyleMoneyUnit4ChartHead),
            pair1.first.length,
            pair1.first.length + str2.length
        )
        setSizeSpan(sizeMoneyUnit4ChartHead, pair1.first.length, pair1.first.length + str2.length)
    }
    return spannableStr
}

fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    val params = view.layoutParams?.let {
        // Existing margin params are reused, other params are wrapped so their width and height
        // are kept, and missing params become wrap_content.
        if (it is ViewGroup.MarginLayoutParams) it else ViewGroup.MarginLayoutParams(it)
    } ?: ViewGroup.MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    params.setMargins(left, top, right, bottom)
    view.layoutParams = params
    view.requestLayout()
}

/**
 * SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span's start take the span, while text
 * inserted at its end does not.
 */
fun SpannableString.setColorSpan(color: Int, start: Int, end: Int) = setSpan(
    ForegroundColorSpan(color),
    start,
    end,
    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
)

fun SpannableString.setSizeSpan(size: Int, start: Int, end: Int) = setSpan(
    AbsoluteSizeSpan(size),
    start,
    end,
    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
)

fun SpannableString.setMobiSpan(start: Int, end: Int) = setSpan(
    MobiTypefaceSpan(),
    start,
    end,
    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
)

const val state_checked = android.R.attr.state_checked

/**
 * Builds an oval filled with the given colour through the solidColor setter.
 */
fun ovalSolid(color: Int, width: Int) = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    solidColor = color
}

const val rectangle = GradientDrawable.RECTANGLE
fun BaseActivity.initToolBar(title: String, backImg: Int = R.drawable.fitness_ic_back, isPadding: Boolean = true) {
    // The safe call means that layouts without a toolbar id are skipped silently.
    findViewById<Toolbar>(R.id.toolbar)?.apply {
        setNavigationIcon(backImg)
        // The toolbar must be set as the support action bar before supportActionBar is read below.
        setSupportActionBar(this)
        setNavigationOnClickListener {
            finish()
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)
        if (isPadding) {
            // fitsSystemWindows lets the toolbar pad itself for the status bar.
            fitsSystemWindows = true
        }
    }

    findViewById<TextView>(R.id.toolbar_title_tv)?.apply {
        this.text = title
    }
}

fun boldStroke(color: Int) = GradientDrawable().apply {
    // The stroke is 4 px, and the 128 px radius makes pill ends on views up to 256 px tall.
    setStroke(4, color)
    shape = GradientDrawable.RECTANGLE
    cornerRadius = 128.toFloat()
}

fun boldMessageStroke(color: Int, width: Int, cornerRadius: Float) = GradientDrawable().apply {
    setStroke(width, color)
    shape = GradientDrawable.RECTANGLE
    setCornerRadius(cornerRadius)
    // A transparent fill leaves only the outline visible.
    setColor(Color.TRANSPARENT)
}

fun oval(color: Int, width: Int) = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    setStroke(width, color)
}

fun microShape(color: Int) = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = 16F
    setColor(color)
}
