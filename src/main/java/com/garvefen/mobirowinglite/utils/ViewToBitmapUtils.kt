/*
 * Renders views into bitmaps. One method draws the full content height of a NestedScrollView, and
 * the other crops the activity's window decor to the part below the status bar. Neither method
 * keeps state between calls.
 */
package com.garvefen.mobirowinglite.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import androidx.appcompat.app.AppCompatActivity

object ViewToBitmapUtils {
    fun getBitmapByView(scrollView: NestedScrollView, color: String): Bitmap {
        var height = 0
        // The heights of all children are summed so that the bitmap also covers content scrolled
        // out of view. Each child gets the opaque background colour because RGB_565 has no alpha
        // channel. Color.parseColor throws on an unparsable string, and a total height of zero
        // makes createBitmap throw.
        for (i in 0 until scrollView.childCount) {
            height += scrollView.getChildAt(i).height
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor(color))
        }
        val bitmap = Bitmap.createBitmap(scrollView.width, height, Bitmap.Config.RGB_565)
        val canvas = android.graphics.Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    fun mergeBitmap(activity: AppCompatActivity): Bitmap {
        val decorView = activity.window.decorView
        decorView.isDrawingCacheEnabled = true
        decorView.buildDrawingCache()
        val bitmap = decorView.drawingCache
        val frame = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        // The top of the visible frame is used as the status bar height. For example, on a 1920 px
        // display with top 72, the crop starts at y=72 and is 1848 px tall.
        val statusBarHeight = frame.top
        val picture = Bitmap.createBitmap(
            bitmap, 0, statusBarHeight, activity.windowManager.defaultDisplay.width
            , activity.windowManager.defaultDisplay.height - statusBarHeight
        )
        // The crop is taken before the drawing cache is released.
        decorView.destroyDrawingCache()
        return picture
    }
}
