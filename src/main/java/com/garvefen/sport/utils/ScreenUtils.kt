/*
 * Screen size, bar heights and unit conversions read from BaseApplication's display metrics on
 * every call, nothing cached, plus decor-view screenshots cropped with screenWidth and
 * screenHeight. The status bar and virtual bar heights use reflection and fall back to a fixed
 * value when it fails.
 */
package com.garvefen.sport.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

import com.garvefen.base.ui.base.BaseApplication

object ScreenUtils {

    /**
     * 获取应用屏幕宽度
     *
     * @return 获取屏幕宽度
     */
    @JvmStatic
    val screenWidth: Int
        get() {
            val wm =
                    BaseApplication.instance()
                            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            // getMetrics reports the app-usable display size, which can leave out system
            // decorations such as a navigation bar.
            wm.defaultDisplay.getMetrics(outMetrics)
            return outMetrics.widthPixels
        }


    /**
     * 获取应用屏幕高度
     *
     * @return 获取屏幕高度
     */
    val screenHeight: Int
        get() {
            val wm =
                    BaseApplication.instance()
                            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(outMetrics)
            return outMetrics.heightPixels
        }

    /**
     * 获取系统状态栏高度
     *
     * @return 系统状态栏高度
     */
    val statusHeight: Int
        get() {
            // -1 is returned when the reflective lookup fails.
            var statusHeight = -1
            try {
                // The resource id of the internal status_bar_height dimension is read by
                // reflection, then resolved to pixels.
                val clazz = Class.forName("com.android.internal.R\$dimen")
                val `object` = clazz.newInstance()
                val height = clazz.getField("status_bar_height")[`object`].toString().toInt()
                statusHeight = BaseApplication.instance().resources.getDimensionPixelSize(height)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return statusHeight
        }


    /**
     * Real full height minus usable height; for example 2340 minus 2210 gives 130. Returns 0 if
     * reflection fails.
     */
    fun getVirtualBarHeight(context: Context): Int {
        var vh = 0
        val windowManager: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.defaultDisplay
        val dm = DisplayMetrics()
        try {
            @SuppressWarnings("rawtypes") val c = Class.forName("android.view.Display")
            @SuppressWarnings("unchecked") val method =
                c.getMethod("getRealMetrics", DisplayMetrics::class.java)
            method.invoke(display, dm)
            vh = dm.heightPixels - display.height
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return vh
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    @JvmStatic
    fun dip2px(dpValue: Float): Int {
        val scale = BaseApplication.instance().resources.displayMetrics.density
        // Adding 0.5 rounds positive values to nearest: 10dp at density 2.75 gives 27.5 + 0.5, so
        // 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dip(pxValue: Float): Int {
        val scale = BaseApplication.instance().resources.displayMetrics.density
        // 100px at density 3.0 gives 33.33 + 0.5, truncated to 33.
        return (pxValue / scale + 0.5f).toInt()
    }

    @JvmStatic
    fun sp2px(spValue: Float): Int {
        // scaledDensity includes the user's font size preference, unlike density.
        val fontScale = BaseApplication.instance().resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    fun px2sp(pxValue: Float): Int {
        val fontScale = BaseApplication.instance().resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * 获取带有状态栏的应用截屏 使用的是 setDrawingCacheEnable 方法
     *
     * @param activity 用于获取 window
     * @return 带状态栏的应用截图
     */
    fun snapShotWithStatusBar(activity: Activity): Bitmap {
        val view = activity.window.decorView
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val bmp = view.drawingCache
        val width = screenWidth
        val height = ScreenUtils.screenHeight
        // The cache bitmap must be at least screenWidth by screenHeight, or createBitmap throws
        // IllegalArgumentException.
        val bp = Bitmap.createBitmap(bmp, 0, 0, width, height)
        view.destroyDrawingCache()
        return bp
    }

    /**
     * 获取不带状态栏的应用截屏 使用的是 setDrawingCacheEnable 方法
     *
     * @param activity 用于获取 window
     * @return 不带状态栏的应用截图
     */
    fun snapShotWithoutStatusBar(activity: Activity): Bitmap {
        val view = activity.window.decorView
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val bmp = view.drawingCache
        val frame = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        // The top of the visible display frame is taken as the status bar height; the crop starts
        // there and shrinks by the same amount.
        val statusBarHeight = frame.top

        val width = screenWidth
        val height = ScreenUtils.screenHeight
        val bp = Bitmap.createBitmap(bmp, 0, statusBarHeight, width, height - statusBarHeight)
        view.destroyDrawingCache()
        return bp
    }


}
