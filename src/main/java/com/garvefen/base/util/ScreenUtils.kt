package com.garvefen.base.util

import android.content.Context
import android.content.res.Configuration
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils

/**
 * Screen sizes and dp/sp conversions (rounded to the nearest pixel) for the app's screens.
 */
object ScreenUtils {
    private var pad = false

    /**
     * Decides once, from the given context, whether the device is a tablet (a large or
     * extra-large screen); isPad() then answers without touching resources, so a getResources
     * override may call it.
     */
    @JvmStatic
    fun isPad(context: Context): Boolean {
        pad = (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
        return pad
    }

    @JvmStatic
    fun isPad(): Boolean = pad

    @JvmStatic
    fun dip2px(dp: Float): Int = (dp * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(dp: Int): Int = dip2px(dp.toFloat())

    @JvmStatic
    fun px2dip(px: Int): Int = (px / Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun sp2px(sp: Float): Int = (sp * Utils.getApp().resources.displayMetrics.scaledDensity + 0.5f).toInt()

    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(): Int = screenWidth(Utils.getApp())

    @JvmStatic
    fun getScreenHeight(): Int = screenHeight(Utils.getApp())

    val statusHeight: Int
        @JvmStatic get() = BarUtils.getStatusBarHeight()
}
