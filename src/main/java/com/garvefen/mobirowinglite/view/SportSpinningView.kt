/*
 * Animates two wheel images turning at different rates over a static figure image and sends light
 * streaks across the view. Wheel rotation is stepped on every draw by an OnDrawListener that is
 * registered while the view is attached. A one-second RxJava interval on the main thread adds one
 * streak per tick, alternating between a top band and a bottom band. Each streak slides from the
 * right edge to beyond the left edge and removes itself when its animator ends or is cancelled.
 */
package com.garvefen.mobirowinglite.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.garvefen.mobirowinglite.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip

class SportSpinningView constructor(context: Context) : ViewGroup(context) {

    var lastAngle: Float = 0f
    lateinit var l1v: View
    lateinit var l2v: View
    /**
     * Centres of the big and small wheel in px.
     */
    var o1: Point
    var o2: Point
    var fullDuration: Double = 5.0
    private var envDisposable: Disposable? = null
    private val drawListener = ViewTreeObserver.OnDrawListener {
        updateFrame()
        invalidate()

    }
    init {
        o1 = Point(context.dip(44), context.dip(65))
        o2 = Point(context.dip(76), context.dip(70))
        clipChildren = false
        setWillNotDraw(false)
        setup()
    }

    fun setup() {
        var imageView = ImageView(context)
        addView(imageView)
        imageView.setImageResource(R.drawable.ic_man_qiche)
        imageView.layout(context.dip(39), context.dip(11), context.dip(88), context.dip(62))


        var bigImageView = ImageView(context)

        val bigSize = context.dip(27)
        bigImageView.setImageResource(R.drawable.ic_man_cl_01)
        var smalImageView = ImageView(context)
        smalImageView.setImageResource(R.drawable.ic_man_cl_02);

        addView(bigImageView)
        addView(smalImageView)


        // The bounds are centred on o1 using integer halves: at density 1, 27 / 2 = 13 gives
        // 31..57 by 52..78.
        bigImageView.layout(o1.x - bigSize / 2, o1.y - bigSize / 2, o1.x + bigSize / 2, o1.y + bigSize / 2)


        val smallSize = context.dip(17)
        smalImageView.layout(o2.x - smallSize / 2, o2.y - smallSize / 2, o2.x + smallSize / 2, o2.y + smallSize / 2)


        l1v = bigImageView
        l2v = smalImageView


        // Started during construction, so on the first attach the existing undisposed interval is
        // kept rather than restarted.
        startEnv()
    }

    private fun startEnv() {
        envDisposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    override fun accept(t: Long) {
                        // Ticks count 0, 1, 2…, so even ticks feed the top band and odd ticks the
                        // bottom band.
                        addEnv(t % 2 == 0L)
                    }
                })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnDrawListener(drawListener)
        // True when envDisposable is null or disposed, so a view reattached after a detach gets a
        // fresh interval.
        if (envDisposable?.isDisposed != false) {
            startEnv()
        }
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnDrawListener(drawListener)
        envDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    fun updateFrame() {
        var angle = 2 * Math.PI.toFloat();

        lastAngle += angle * 1.0f / 60 / 1.0f;
        // Whole-turn wrap: 2π times 6 or 12 is a whole number of turns, so the wheel rotations do
        // not jump.
        if (lastAngle > angle) {
            lastAngle -= angle
        }
        update(lastAngle);

    }

    fun update(angle: Float) {
        // Per frame the big wheel turns about 36° and the small wheel about 72°, twice as
        // fast.
        l1v.setRotation(180 / Math.PI.toFloat() * angle * 6)
        l2v.setRotation(180 / Math.PI.toFloat() * angle * 12)
    }

    fun addEnv(isLeft: Boolean) {
        var light = ImageView(context);
        light.setImageResource(R.drawable.ic_bg_guang_01);
        // Index 0 puts the streak first in drawing order, behind the figure and the wheels.
        addView(light, 0);
        light.setRotation(180f)
        var width: Float = getWidth().toFloat()
        // The random offset falls in the top 30% of the height, and odd ticks mirror it to the
        // bottom: with height 100 px and a random 0.5, y is 15 on even ticks and 85 on odd ones.
        var height: Float = (getHeight() * 0.3f * Random.nextFloat()).toFloat()

        if (!isLeft) {
            height = (getHeight() - height)
        }
        // Each streak is 23 dip wide and 2 dip tall with its left edge at 0, so translationX alone
        // sets its horizontal position.
        light.layout(0, height.toInt(), context.dip(23), (height + context.dip(2)).toInt())

        // Going from translationX = width to −23 dip, the streak starts at the right edge and ends
        // fully past the left edge, over 3000 ms.
        var animator = ObjectAnimator.ofFloat(light, "translationX", width * 1.0f, -context.dip(23).toFloat());
        animator.setDuration(3000);
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Removing the view on end and on cancel keeps streaks from piling up as children,
                // with one added each second.
                removeView(light)
            }

            override fun onAnimationCancel(animation: Animator?) {
                removeView(light)
            }

            override fun onAnimationStart(animation: Animator?) {

            }

        })
        animator.start();
    }

    /**
     * The children keep the bounds set by layout() in setup.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }
}


/**
 * Anko builder: creates the view, adds it to the receiving ViewManager with theme 0 and applies
 * init.
 */
inline fun ViewManager.sportSpinningView(init: SportSpinningView.() -> Unit): SportSpinningView {
    return ankoView({ SportSpinningView(it) }, theme = 0, init = init)
}

inline fun ViewManager.sportSpinningView(): SportSpinningView {
    return ankoView({ SportSpinningView(it) }, theme = 0) {}
}
