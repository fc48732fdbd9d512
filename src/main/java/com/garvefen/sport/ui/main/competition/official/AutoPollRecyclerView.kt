/*
 * Scrolls itself continuously while allowed, pausing while the user touches it. start marks
 * auto-scroll as wanted (canRun) and schedules AutoPollTask. The task scrolls a little, then
 * reposts itself for as long as both running and canRun hold. stop clears running and removes the
 * pending post. Touch down stops the scroll, and lifting the finger restarts it only if start had
 * been called before.
 */
package com.garvefen.sport.ui.main.competition.official

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    /**
     * Fixed fade strengths make the bottom edge fade more strongly than the top.
     */
    override fun getTopFadingEdgeStrength(): Float {
        return 0.2f
    }

    override fun getBottomFadingEdgeStrength(): Float {
        return 0.8f
    }

    /**
     * canRun turns true only in start, so a touch release before any start call never begins
     * scrolling.
     */
    private var canRun = false
    private var running = true
    var autoPollTask = AutoPollTask(this)
    val TIME_AUTO_POLL = 16L

    var paint: Paint
    var spanPixel: Int = 100
    private var width = 0f
    private var height = 0f

    init {
        paint = Paint()
        paint.isAntiAlias = true
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val action = e.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                if (running) {
                    stop()
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE -> if (canRun) {
                start()
            }
        }
        return super.onTouchEvent(e)
    }

    fun start() {
        // Removes any pending post first so two task chains cannot run at once.
        if (running) {
            stop()
        }
        canRun = true
        running = true
        postDelayed(autoPollTask, TIME_AUTO_POLL)
    }

    fun stop() {
        running = false
        removeCallbacks(autoPollTask)
    }

    /**
     * Holds the view weakly so pending posts do not keep it alive. Each run scrolls 2 px on both
     * axes and reposts with a 16 ms delay.
     */
    class AutoPollTask(view: AutoPollRecyclerView) : Runnable {
        private val mReference: WeakReference<AutoPollRecyclerView> = WeakReference(view)
        override fun run() {
            val recyclerView = mReference.get()
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                recyclerView.scrollBy(2, 2)
                recyclerView.postDelayed(recyclerView.autoPollTask, 16)
            }
        }
    }
}
