/*
 * Binding adapters let layout XML load images with Glide, open a route on click, start an animated
 * end drawable and give views rounded shape backgrounds. A builder helper also sets FlexboxLayout
 * params on any view. Each adapter acts only on the view it receives when its attribute is bound.
 */
package com.garvefen.home.ui

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.roundedCorners
import com.garvefen.base.ext.navigation
import com.garvefen.home.R
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout

@BindingAdapter("activity")
fun activity(view: ImageView, imageUrl: String?) {
    // A null or empty URL skips the network load and shows the placeholder drawable itself.
    if (!imageUrl.isNullOrEmpty()) {
        Glide.with(view).load(imageUrl).placeholder(R.drawable.home_coming).into(view)
    } else {
        Glide.with(view).load(R.drawable.home_coming).into(view)
    }
}

@BindingAdapter("drawableEnd")
fun drawableEnd(view: TextView, drawableEnd: Drawable) {
    // The bound drawable must be an AnimationDrawable, because the cast throws otherwise and makes
    // start() callable below.
    drawableEnd as AnimationDrawable
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableEnd, null)
    drawableEnd.start()
}

@BindingAdapter("head_img_path")
fun headImgPath(view: ImageView, headImgPath: String) {
    Glide.with(view)
        .load(headImgPath)
        .circleCrop()
        .placeholder(R.drawable.ic_image_user)
        .into(view)
}

/**
 * This applies init to new FlexboxLayout params of the given size, defaulting to wrap content, and
 * returns the same view for chaining.
 */
inline fun <T : View> T.lparams(
    width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    init: FlexboxLayout.LayoutParams.() -> Unit
): T {
    val layoutParams = FlexboxLayout.LayoutParams(width, height)
    init(layoutParams)
    this.layoutParams = layoutParams
    return this
}

@BindingAdapter("navigation")
fun navigation(view: View, navigation: String) {
    view.setOnClickListener {
        view.context.navigation(navigation)
    }
}

/**
 * Because requireAll is false, any corner attribute left out of the layout arrives as 0, which
 * gives a square corner.
 */
@BindingAdapter(
    requireAll = false,
    value = ["topLeftRadius", "topRightRadius", "bottomRightRadius", "bottomLeftRadius"]
)
fun radius(view: View, topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int) {
    val guideLine = GradientDrawable()
    // GradientDrawable takes an x and a y radius per corner in the order top-left, top-right,
    // bottom-right, bottom-left, so each value is doubled. For example, topLeft 8 fills the first
    // two slots with 8 converted by dp.
    guideLine.cornerRadii = intArrayOf(
        topLeft,
        topLeft,
        topRight,
        topRight,
        bottomRight,
        bottomRight,
        bottomLeft,
        bottomLeft
    )
        .map { it.toFloat().dp }
        .toFloatArray()
    view.background = guideLine
}

@BindingAdapter(requireAll = false, value = ["src", "radius"])
fun src(view: ImageView, imageUrl: String?, radius: Int) {
    // Without a URL nothing is loaded, and the view keeps whatever image it already shows.
    if (!imageUrl.isNullOrEmpty()) {
        Glide.with(view).load(imageUrl)
            .roundedCorners(radius = radius.dp)
            .placeholder(R.drawable.ic_image_banner)
            .into(view)
    }
}

@BindingAdapter( value = ["radius"])
fun radius(view: View, radius: Int) {
    // This replaces the view's whole background with an unfilled shape, so any earlier background
    // color is lost.
    val guideLine = GradientDrawable()
    guideLine.cornerRadius = radius.toFloat().dp
    view.background = guideLine
}
