/*
 * Shows an animated rocket scene on a transparent SurfaceView layered above the window, redrawn
 * from a background loop. Surface callbacks create or resize a SurfaceRocketUtil, which owns the
 * artwork and the rocket positions. Each pass of run() locks the surface canvas, clears it to
 * transparent and hands it to that helper with the current state, the paint and mDistance. The
 * loop keeps going while isThreadFlag is set: start() raises the flag and switches the state from
 * READY to START, and surfaceDestroyed() lowers it.
 */
package com.garvefen.sport.ui.widget.elliptical

import kotlin.math.roundToInt
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.util.ThreadPool

import java.util.concurrent.Future


class RocketSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback, Runnable {
    private var mSurfaceRocketUtil: SurfaceRocketUtil? = null
    /**
     * READY makes the helper draw the lined-up layout; START, or any state other than READY, makes
     * it draw the running layout.
     */
    private var mCurrentRocketState: ISurfaceRocketState = ISurfaceRocketState.READY
    private val mPaint = Paint()
    /**
     * Written on the UI thread and read by the drawing loop before every frame.
     */
    private var isThreadFlag = false
    private var mCanvas: Canvas? = null
    private val handler = @SuppressLint("HandlerLeak") object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
            }
        }
    }
    private var mDrawTask: Future<*>? = null
    /**
     * Passed to the helper every frame as an extra x step for each rocket; nothing in this class
     * changes it from 0.
     */
    private var mDistance = 0

    init {
        holder.addCallback(this)
        // Staying on top with a translucent format lets the cleared pixels show whatever lies
        // beneath the view.
        this.setZOrderOnTop(true);
        this.holder.setFormat(PixelFormat.TRANSLUCENT);
        isFocusable = true;
        keepScreenOn = true;
    }

    private var mScreenWidth = 0
    private var mScreenHeight = 0
    private fun startDraw(canvas: Canvas?) {
        mSurfaceRocketUtil?.draw(canvas, mCurrentRocketState, mPaint, mDistance)
    }

    override fun run() {
        while (isThreadFlag) {
            var start = System.currentTimeMillis()
            try {
                // The lock is on the class object, so frames from every instance are drawn one at
                // a time.
                synchronized(RocketSurfaceView::class.java) {
                    mCanvas = holder.lockCanvas()

                    mCanvas?.let {
                        // Clearing first wipes whatever the locked canvas still holds from earlier
                        // frames.
                        it.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                        startDraw(mCanvas)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Posting in finally hands the canvas back to the surface even when drawing
                // throws.
                if (mCanvas != null) holder!!.unlockCanvasAndPost(mCanvas)
            }
            //处理帧数
            val dif = System.currentTimeMillis() - start
            // Caps the loop at about ten frames a second: a frame that took 30 ms is followed by a
            // 70 ms sleep, one that took 100 ms or more by none.
            if (dif < 100) {
                try {
                    Thread.sleep(100 - dif)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun start() {
        isThreadFlag = true
        val thread = Thread(this)
        thread.start()
        // The state changes after the thread has started; surfaceCreated reads it to decide
        // whether a new surface's loop should run.
        mCurrentRocketState = ISurfaceRocketState.START
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mScreenWidth = width
        mScreenHeight = height
        // Until the first size report builds the helper, startDraw does nothing because of the
        // null-safe call; later reports only resize it.
        if (mSurfaceRocketUtil == null) {
            mSurfaceRocketUtil = SurfaceRocketUtil(context, width, height)
        } else {
            mSurfaceRocketUtil?.setNewSize(width, height)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Submitted once per surface, because mDrawTask is cleared only when the surface goes. If
        // start() has not yet set isThreadFlag, this task's loop exits at once.
        if (mDrawTask == null) {
            if (mCurrentRocketState == ISurfaceRocketState.START) isThreadFlag = true
            mDrawTask = ThreadPool.mInstance.execute(this)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Lowering the flag ends every running loop after its current frame; clearing the task
        // lets the next surfaceCreated submit a fresh one.
        isThreadFlag = false
        mDrawTask = null
    }

    fun update() {
        val rank: Int = MotionData.rpm.roundToInt()
    }

}
