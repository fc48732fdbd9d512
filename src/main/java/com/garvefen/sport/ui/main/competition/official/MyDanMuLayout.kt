/*
 * Shows scrolling bullet comments that cross the container from right to left. sendDanMu and
 * sendImage put items on a queue, each with a random vertical fraction and a 10-second crossing
 * time. After the first layout records the container size, a Timer polls that queue every 100 ms
 * and posts each item to the Handler. On that thread initDanMu builds the item's view, animate
 * positions it just off the right edge once it is measured, and startMovement slides it left with
 * a linear animator, removing it at the end. release stops the polling.
 */
package com.garvefen.sport.ui.main.competition.official

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.fitnessbase.ext.boldMessageStroke
import com.garvefen.sport.data.response.DanMu
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.LinkedBlockingQueue

class MyDanMuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context,attrs,defStyleAttr) {
    /**
     * Width of the item most recently measured in animate; startMovement reads it immediately
     * afterwards, so it matches the view being animated.
     */
    var measuredWidthOfDanMuView = 0
    /**
     * Container size, captured once by the first layout pass and zero until then.
     */
    private var layoutWidth = 0
    var layoutHeight = 0
    private var timer: Timer? = null
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so initDanMu is run there
     * instead of on the Timer thread.
     */
    private val mHandler = Handler()

    /**
     * The capacity is Int.MAX_VALUE, so callers' add calls and the Timer thread's poll calls go
     * through this thread-safe queue with no practical limit.
     */
    private val danMuQueue = LinkedBlockingQueue<DanMu>(Int.MAX_VALUE)

    /**
     * Waits for the child's first layout so its real size is known, and removes the listener right
     * away so this runs once per item.
     */
    private fun animate(view: View, duration: Int, distanceToTopPercent: Float) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                measuredWidthOfDanMuView = view.measuredWidth
                val lp = view.layoutParams as LayoutParams
                lp.addRule(ALIGN_PARENT_TOP)
                // The item's top edge is placed between 0 and layoutHeight minus its height. For
                // example, with a 600 px container, a 100 px item and a fraction of 0.25,
                // topMargin is 125.
                lp.topMargin = (distanceToTopPercent * (layoutHeight - view.height)).toInt()
                lp.addRule(ALIGN_PARENT_RIGHT)
                // A negative margin equal to the item's own width puts it just beyond the right
                // edge before it starts moving.
                lp.rightMargin = -measuredWidthOfDanMuView
                view.requestLayout()
                startMovement(view, duration)
            }
        })
    }

    fun hideDanMu(){

    }

    /**
     * The items are built here from plain views, and all sizes, margins and padding are raw pixels
     * rather than dp.
     */
    private fun initDanMu(
        headImage: String,
        context: Context,
        content: String,
        distanceToTopPercent: Float,
        duration: Int,
        textColor:Int,
        bgColor :Int,
        url : String = ""
    ) {
        var child : View? = null
        var tvDanMuTemp:TextView? = null
        var ivTemp : ImageView? = null
        var layoutParams : LayoutParams? = null
        // An empty url means a text item, built as an avatar and text in a rounded pill; otherwise
        // the item is a single image in a 100 by 100 box.
        if (url.isEmpty()) {
            val lnlyGroup = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setLayoutParams(LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                setPadding(20, 5, 20, 5)
            }
            ivTemp = ImageView(context).apply {
                val radiusBmLp = LayoutParams(45,45)
                radiusBmLp.setMargins(5,7,5,5)
                setLayoutParams(radiusBmLp)
                scaleType = ImageView.ScaleType.CENTER_CROP
                loadImageUrl(headImage,true)
            }
            tvDanMuTemp = TextView(context).apply {
                val tvDanMuLp = LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                tvDanMuLp.setMargins(5,0,5,5)
                setLayoutParams(tvDanMuLp)
                text = content
                textSize = 14f
                setTextColor(textColor)
            }
            lnlyGroup.background = boldMessageStroke(bgColor,1,25F)
            lnlyGroup.addView(ivTemp)
            lnlyGroup.addView(tvDanMuTemp)
            child = lnlyGroup
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        } else {
            child = ImageView(context).apply {
                loadImageUrl(url)
                setMaxWidth(50)
                setMaxHeight(50)
            }
            layoutParams = LayoutParams(100, 100)
        }
        // The item is first parked off the right edge by the container width, and animate then
        // replaces this margin with the item's own width.
        layoutParams.addRule(ALIGN_PARENT_RIGHT)
        layoutParams.rightMargin = -layoutWidth
        this.addView(child,layoutParams)
        animate(child,duration, distanceToTopPercent)
    }

    //属性动画，实现弹幕移动效果
    fun startMovement(tvDanMuTemp: View, duration:Int) {
        val animation = ObjectAnimator.ofFloat(tvDanMuTemp, "translationX", -(layoutWidth+measuredWidthOfDanMuView).toFloat())
        animation.duration = (duration * 1000).toLong()
        animation.interpolator = LinearInterpolator()
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The finished item is removed so that views do not pile up in the layout.
            override fun onAnimationEnd(animation: Animator) {
                this@MyDanMuLayout.removeView(tvDanMuTemp)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animation.start()
    }

    //测量控件宽高后启动弹幕循环
    private fun setWidthObserverOfLayout() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @Suppress("DEPRECATION")
            override fun onGlobalLayout() {
                viewTreeObserver.removeGlobalOnLayoutListener(this)
                layoutWidth = measuredWidth
                layoutHeight = measuredHeight
                startDanMuLooper()
            }
        })
    }

    /**
     * Declared after all the property initializers, so the queue, handler and timer field already
     * exist when the observer is registered.
     */
    init {
        setWidthObserverOfLayout()
    }

    /**
     * Stops and purges the polling Timer; items still queued stay queued, and startDanMuLooper can
     * start polling again.
     */
    fun release() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
        }
    }

    /**
     * The distanceToTop value from Math.random lies in [0, 1), and the duration of 10 is in
     * seconds, since startMovement multiplies it by 1000.
     */
    fun sendDanMu(content: String,textColor:Int,bgColor:Int,avator:String) {
        val danMu = DanMu().apply {
            this.content = content
            distanceToTop = Math.random().toFloat()
            duration = 10
            this.textColor = textColor
            this.bgColor = bgColor
            headImage = avator
        }
        danMuQueue.add(danMu)
    }

    /**
     * This leaves content, colours and headImage at DanMu's defaults, and a non-empty url makes
     * initDanMu take the image branch.
     */
    fun sendImage(url: String) {
        val danMu = DanMu().apply {
            distanceToTop = Math.random().toFloat()
            duration = 10
            this.url = url
        }
        danMuQueue.add(danMu)
    }

    /**
     * Cancels any earlier Timer so only one loop polls the queue. It takes at most one item per
     * 100 ms tick, so 30 queued items need about 3 s to all start.
     */
    fun startDanMuLooper() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
        }
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // poll returns null when the queue is empty, and that tick then does nothing.
                val danMu = danMuQueue.poll()
                if (danMu != null) {
                    mHandler.post { this@MyDanMuLayout.initDanMu(danMu.headImage ,context, danMu.content,
                        danMu.distanceToTop, danMu.duration, danMu.textColor,danMu.bgColor,danMu.url) }
                }
            }
        }, 50, 100)
    }
}
