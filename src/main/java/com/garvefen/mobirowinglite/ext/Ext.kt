package com.garvefen.mobirowinglite.ext

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garvefen.mobirowinglite.res.charade
import com.garvefen.mobirowinglite.res.shark
import org.jetbrains.anko.AnkoContext
import java.text.DecimalFormat

/**
 * Lets the content draw under a transparent status bar; the screens pad their own top bar by the
 * status bar's height (BaseActivity.initState).
 */
fun translucent(activity: Activity) {
    activity.window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        statusBarColor = Color.TRANSPARENT
    }
}

/** The screens' dark background, lighter at the top. */
fun AnkoContext<*>.mobiBackground(): GradientDrawable =
    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(charade, shark))

/** A background running from the top-left colour to the bottom-right one (colour resources). */
fun AnkoContext<*>.tlBrBackground(startColor: Int, endColor: Int): GradientDrawable =
    GradientDrawable(GradientDrawable.Orientation.TL_BR,
        intArrayOf(ContextCompat.getColor(ctx, startColor), ContextCompat.getColor(ctx, endColor)))

fun Number.toDecimalFormat(pattern: String): String = DecimalFormat(pattern).format(this)

/**
 * Asks for the permission when it is not granted yet: true when it was asked for (the answer comes
 * to the activity's onRequestPermissionsResult with this request code), false when already granted.
 */
fun requestPermissions(activity: Activity, permission: String, requestCode: Int): Boolean {
    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return false
    ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    return true
}
