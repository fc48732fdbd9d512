/*
 * Builds a rover from image views and animates it. The constructor places the head, body, tail, a
 * hidden stick, and three views each of two wheel sets and flames, then shifts them all by one
 * offset. start hooks fooDraw to every draw pass, where the time counter drives body bob, tail
 * swing and wheel spin. isOnFire switches between showing the wheels and the flames.
 * startAnimHeadView and stopAnimHeadView swap the head for the swinging stick.
 */
package com.garvefen.sport.ui.main.customview.mars

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.view.children
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.sport.R
import kotlin.math.cos

class MarsRoverView(context: Context) : ViewGroup(context) {
    var isOnFire = false
        set(value) {
            // Returns early on an unchanged value, so repeated sets do not touch visibility.
            if (value == field) return
            field = value
            // When on fire, both wheel sets are hidden and the flames are shown; otherwise the
            // reverse.
            wheels.forEach { it.visibility = if (value) View.INVISIBLE else View.VISIBLE }
            wheels2.forEach { it.visibility = if (!value) View.VISIBLE else View.INVISIBLE }
            fires.forEach { it.visibility = if (value) View.VISIBLE else View.INVISIBLE }
        }
    lateinit var body: ImageView
    lateinit var head: ImageView
    lateinit var stickView: ImageView
    lateinit var tail: ImageView
    lateinit var wheels: MutableList<View>
    lateinit var wheels2: MutableList<View>
    lateinit var fires: MutableList<View>
    private var animatedValue = 0f


    /**
     * Created on first use and runs 0 to 1 over one second, then back, repeating without end. The
     * stick swings between 0 and 70 degrees about its bottom centre.
     */
    private val valueAnimator: ValueAnimator by lazy {
        val flipIn = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = -1
            repeatMode = ValueAnimator.REVERSE

            addUpdateListener { animation ->
                this@MarsRoverView.animatedValue = animation.animatedValue as Float
                stickView.apply {
                    // 设置旋转的中心点（X轴）
                    pivotX = stickView.width.div(2).toFloat()
                    // 设置旋转的中心点（Y轴）
                    pivotY = stickView.height.toFloat()
                    // 设置旋转角度
                    rotation = this@MarsRoverView.animatedValue * 70f
                }
            }
        }
        return@lazy flipIn
    }

    private var animatedCount = 0

    init {
        clipChildren = false
        body = ImageView(context).apply { setImageResource(R.drawable.sport_mars_rover_02js) }
        head = ImageView(context).apply { setImageResource(R.drawable.sport_mars_rover_03sxt) }
        tail = ImageView(context).apply { setImageResource(R.drawable.sport_mars_rover_01gg) }
        stickView = ImageView(context).apply { setImageResource(R.drawable.sport_marsrover_hxc_cht) }
        wheels = ArrayList()
        wheels2 = ArrayList()
        fires = ArrayList()
        addView(head)
        addView(body)
        addView(tail)
        addView(stickView)


        // With this offset, body 174,214 lands at 0,-20 and all wheels and flames at y 21.
        val p = Point(-174, -234)
        head.iLayout(219, 205, 31, 25)
        body.iLayout(174, 214, 67, 40)
        tail.iLayout(128, 203, 57, 43)

        stickView.iLayout(200, 160, 32, 72)
        stickView.gone()

        for (x in listOf(174, 174 + 32, 174 + 56)) {
            val wheel2 = ImageView(context)
            wheel2.setImageResource(R.drawable.sport_mars_rover_wheel2)
            wheel2.iLayout(x, 255, 20, 20)
            addView(wheel2)
            wheels2.add(wheel2)
        }
        for (x in listOf(165, 165 + 34, 165 + 60)) {
            val wheel = ImageView(context)
            wheel.setImageResource(R.drawable.sport_mars_rover_wheel)
            wheel.iLayout(x, 255, 20, 20)
            addView(wheel)
            wheels.add(wheel)
        }

        for (x in listOf(283, 283 + 21, 283 + 42)) {
            val fire = ImageView(context)
            fire.setImageResource(R.drawable.sport_mars_rover_fire)
            // x of 283, 304 and 325 gives flames at 175, 196 and 217.
            fire.iLayout(174 + x - 282, 255, 20, 20)
            addView(fire)
            fires.add(fire)
            fire.visibility = INVISIBLE
        }
        children.forEach {
            it.offsetLeftAndRight(p.x.getDp())
            it.offsetTopAndBottom(p.y.getDp())
        }

        start()
    }

    var time = 0
    /**
     * Left empty, so the positions set in init are kept.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    fun fooDraw() {
        // A cosine at 6 degrees per frame repeats every 60 frames. At time 0 it is 1, so the body
        // and flames sit 5 pixels down and the tail is turned 10 degrees.
        val speed = cos((6.0 * time * Math.PI / 180.0)).toFloat()
        for (idx in 0..2) {
            // Only the first wheel set spins, at 9 degrees per frame.
            wheels[idx].rotation = time * 6f * 1.5f
            // The phase steps 180 degrees per index, so wheels 0 and 2 bob together and wheel 1
            // moves opposite, up to 3 pixels.
            val h = 3f * cos((time + 15 + idx * 30) * 3.1415927f / 180 * 6)
            wheels[idx].translationY = -h
            fires[idx].translationY = 5f * speed
        }
        body.translationY = 5f * speed
        tail.rotation = 10 * speed
        time++
    }

    fun start() {
        // isOnFire already starts false, so the setter returns early here.
        isOnFire = false
        post {
            // Runs on every draw while attached, so the motion speed follows the frame rate.
            viewTreeObserver.addOnDrawListener { fooDraw() }
        }
    }

    fun startAnimHeadView() {
        animatedCount = 0
        head.gone()
        stickView.visible()
        // A restart is skipped while the swing is running, so repeated calls do not reset it
        // mid-swing.
        if (!valueAnimator.isRunning) valueAnimator.start()
    }

    fun stopAnimHeadView() {
        head.visible()
        stickView.gone()
        if (valueAnimator.isRunning) valueAnimator.cancel()
    }
}
