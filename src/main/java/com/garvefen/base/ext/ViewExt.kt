/*
 * Gathers small helpers for views, fragments and contexts. Routing goes through ARouter, either
 * directly for fragment lookup or through an IRoute service obtained from getAuto. Other helpers
 * cover visibility and margins, default shared preferences, cellular detection, measure-spec
 * resolution, rounded stroked backgrounds and bitmap scaling. The helpers share no state. Fragment
 * wrappers generally forward to the Context versions and yield null when no context is attached.
 */
package com.garvefen.base.ext

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.spi.IRoute
import kotlin.math.min

/**
 * The as? cast gives null when the route resolves to something other than a Fragment.
 */
fun findNavigationFragment(path: String, bundle: Bundle = Bundle()): Fragment? {
    return (ARouter.getInstance().build(path)
        .with(bundle)
        .navigation() as? Fragment)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Evaluates to null and navigates nowhere when the fragment has no context.
 */
fun Fragment.navigation(route: String, vararg queryParameters: Pair<String, Any?>) =
    context?.navigation(route, *queryParameters)

/**
 * A Context receiver is passed along; any other receiver passes null. Nothing happens if getAuto
 * returns null.
 */
fun Any.navigation(route: String, vararg queryParameters: Pair<String, Any?>) {
    Log.e("123", "navigation route=$route")
    getAuto(IRoute::class)
        ?.navigation(if (this is Context) this else null, route, *queryParameters)
}

/**
 * The file name packageName plus "_preferences" matches the file used by the framework's default
 * preferences, so both see the same values.
 */
fun Context.getDefaultSharedPreferences(): SharedPreferences =
    getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

fun Fragment.getDefaultSharedPreferences() = requireContext().getDefaultSharedPreferences()

fun TextView.getDrawablePadding(): Int = compoundDrawablePadding

fun TextView.setDrawablePadding(value: Int) {
    compoundDrawablePadding = value
}

fun removeSelfFromParent(view: View?) {
    (view?.parent as? ViewGroup)?.removeView(view)
}

fun Fragment.hasCellularTransport() = context?.hasCellularTransport()

/**
 * Returns null when the service, the active network or its capabilities are unavailable. A network
 * can report several transports, and this is true whenever cellular is among them.
 */
fun Context.hasCellularTransport(): Boolean? {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager? ?: return null
    val network = manager.activeNetwork ?: return null
    val networkCapabilities = manager.getNetworkCapabilities(network) ?: return null
    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
}

/**
 * False maps to INVISIBLE, so the view still takes up layout space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Resolves a measure spec against a preferred size. Example: AT_MOST 300 with default 200 gives
 * 200, and AT_MOST 150 gives 150. UNSPECIFIED always gives the default.
 */
fun measureExt(measureSpec: Int, defaultSize: Int): Int {
    val mode = View.MeasureSpec.getMode(measureSpec)
    val size = View.MeasureSpec.getSize(measureSpec)
    return when (mode) {
        View.MeasureSpec.EXACTLY -> size
        View.MeasureSpec.AT_MOST -> min(size, defaultSize)
        else -> defaultSize
    }
}

fun Fragment.isLandscape() =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Missing params become WRAP_CONTENT margin params. Non-margin params are copied into new
 * MarginLayoutParams, keeping width and height. Reassigning layoutParams makes the change take
 * effect.
 */
fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    val layoutParams = view.layoutParams
    val marginLayoutParams =
        if (layoutParams == null) {
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            if (view.layoutParams is ViewGroup.MarginLayoutParams) layoutParams as ViewGroup.MarginLayoutParams else ViewGroup.MarginLayoutParams(
                layoutParams
            )
        }
    marginLayoutParams.setMargins(left, top, right, bottom)
    view.layoutParams = marginLayoutParams
    view.requestLayout()
}

/**
 * Builds and returns a drawable without applying it. The view only supplies the context for
 * resolving the two color resource ids.
 */
fun View.radiusShapeAndStroke(
    radius: Float,
    strokeWidth: Int,
    fillColorId: Int,
    strokeColorId: Int
) = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = radius.dp
    setColor(context.getColor(fillColorId))
    setStroke(strokeWidth.dp, context.getColor(strokeColorId))
}

/**
 * A zero target keeps that axis at scale 1. Example: 200x100 with newWidth 100 and newHeight 0
 * gives scales 0.5 and 1, a 100x100 result. Unless createBitmap hands back the same instance, the
 * source is recycled, so callers must stop using it.
 */
fun scaleBitmap(originBitmap: Bitmap?, newWidth: Int, newHeight: Int): Bitmap? {
    if (originBitmap == null) {
        return null
    }
    val srcHeight = originBitmap.height
    val srcWidth = originBitmap.width
    val matrix = Matrix()
    val widthScale = if (newWidth == 0) {
        srcWidth.toFloat() / srcWidth
    } else {
        newWidth.toFloat() / srcWidth
    }
    val heightScale = if (newHeight == 0) {
        srcHeight.toFloat() / srcHeight
    } else {
        newHeight.toFloat() / srcHeight
    }
    matrix.postScale(widthScale, heightScale) //长和宽放大缩小的比例
    val resizedBitmap =
        Bitmap.createBitmap(originBitmap, 0, 0, srcWidth, srcHeight, matrix, false)
    if (resizedBitmap != originBitmap && !originBitmap.isRecycled) {
        originBitmap.recycle()
    }
    return resizedBitmap
}

/**
 * A null receiver returns null.
 */
@JvmName("scaleBitmapOf") fun Bitmap?.scaleBitmap(newWidth: Int, newHeight: Int) = scaleBitmap(this, newWidth, newHeight)
