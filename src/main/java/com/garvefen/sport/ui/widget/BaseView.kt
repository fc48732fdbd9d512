package com.garvefen.sport.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * Base of the race backgrounds that a thread of their own draws on a SurfaceView: the holder, the
 * screen size, the canvas of the frame being drawn, and the thread with its run flag, which holds
 * while the surface exists.
 */
abstract class BaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback, Runnable {

    protected var mHolder: SurfaceHolder? = holder.also { it.addCallback(this) }

    var mScreenWidth = 0f

    var mScreenHeight = 0f

    var canvas: Canvas? = null

    var thread: Thread? = null

    @Volatile
    var threadFlag = false

    /** Draws one frame on the surface. */
    abstract fun drawSelf()

    /** Stops the drawing thread and lets go of what it holds. */
    abstract fun release()

    override fun surfaceCreated(holder: SurfaceHolder) {
        threadFlag = true
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        threadFlag = false
    }
}
