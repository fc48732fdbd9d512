/*
 * Converts between dp, sp and pixels using the display metrics from Mobi.app's resources. It also
 * reads screen, status bar and navigation bar sizes, and takes decor-view screenshots. The size
 * getters query the window manager's default display on each access, so results follow rotation.
 * Both snapshot methods crop the decor view's drawing cache to that screen size and then release
 * the cache.
 */
package com.garvefen.fitnessbase.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.WindowManager
import com.garvefen.fitnessbase.base.Mobi

object ScreenUtils {
    /**
     * dp转px
     */
    @JvmStatic
    fun dip2px(dp: Float): Int {
        val scale: Float = Mobi.app.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest for positive values: 10 dp at density
        // 2.75 is 27.5 + 0.5, giving 28 px.
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * @return int 屏幕宽度px
     */
    val screenWidth: Int
        @JvmStatic
        get() {
            val windowManager: WindowManager =
                Mobi.app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            // getMetrics reports the app-usable size, which can leave out system bars;
            // getVirtualBarHeight relies on that difference.
            windowManager.defaultDisplay.getMetrics(outMetrics)
            return outMetrics.widthPixels
        }

    /**
     * sp转px
     */
    @JvmStatic
    fun sp2px(spVal: Float): Int {
        // scaledDensity includes the user's font scale, so the result changes with the system font
        // size setting.
        val fontScale: Float = Mobi.app.resources.displayMetrics.scaledDensity
        return (spVal * fontScale + 0.5f).toInt()
    }

    /**
     * @return int 屏幕高度px
     */
    val screenHeight
        get() : Int {
            val wm: WindowManager =
                Mobi.app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm = DisplayMetrics()
            wm.defaultDisplay.getMetrics(dm)
            return dm.heightPixels
        }

    /**
     * 状态栏高度
     * which will be the distance to the actual content of the application in the screen
     */
    val statusHeight
        get() : Int {
            var statusHeight = -1
            try {
                // The field holds a resource id, which is then resolved to pixels; the getter
                // returns -1 if any reflective step throws.
                val clazz = Class.forName("com.android.internal.R\$dimen")
                val obj = clazz.newInstance()
                val height = clazz.getField("status_bar_height")[obj].toString().toInt()
                statusHeight = Mobi.app.resources.getDimensionPixelSize(height)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return statusHeight
        }

    /**
     * 虚拟按键栏高度
     */
    fun getVirtualBarHeight(context: Context): Int {
        var vh = 0
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val dm = DisplayMetrics()
        try {
            val c = Class.forName("android.view.Display")
            val method = c.getMethod("getRealMetrics", DisplayMetrics::class.java)
            method.invoke(display, dm)
            // Real height minus usable height; for example, 2400 real and 2274 usable gives 126.
            // Stays 0 if reflection fails.
            vh = dm.heightPixels - display.height
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return vh
    }

    /**
     * px转dp
     */
    fun px2dip(pxValue: Float): Int {
        val scale: Float = Mobi.app.resources.displayMetrics.density
        // Example: 28 px at density 2.75 is about 10.18, and adding 0.5 then truncating gives 10.
        return (pxValue / scale + 0.5f).toInt()
    }

    fun px2sp(pxValue: Float): Int {
        val fontScale: Float = Mobi.app.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    //获取带有状态栏的屏幕截图
    fun snapShotWithStatusBar(activity: Activity): Bitmap {
        val view = activity.window.decorView
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val bmp = view.drawingCache
        val width: Int = screenWidth
        val height: Int = screenHeight
        // The crop size comes from the window manager, so createBitmap throws if the drawing cache
        // is smaller than the screen.
        val bp = Bitmap.createBitmap(bmp, 0, 0, width, height)
        view.destroyDrawingCache()
        return bp
    }


    //获取不带状态栏的屏幕截图
    fun snapShotWithoutStatusBar(activity: Activity): Bitmap {
        val view = activity.window.decorView
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val bmp = view.drawingCache
        val frame = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        // The top of the visible display frame is taken as the status bar height, so the crop
        // starts below it and is that much shorter.
        val statusBarHeight: Int = frame.top
        val width: Int = screenWidth
        val height: Int = screenHeight
        val bp = Bitmap.createBitmap(
            bmp, 0, statusBarHeight, width,
            height - statusBarHeight
        )
        view.destroyDrawingCache()
        return bp
    }
}
