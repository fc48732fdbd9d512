/*
 * Animates a crank-driven figure: a body image and two groups are added as children with hand-set
 * bounds. Each group holds a leg image and an arm image. On every draw the crank angle advances,
 * each group moves round a circle of radius r about o, and its leg and arm rotations are solved
 * with the law of cosines against fixPoint. The two groups run half a turn apart, and the second
 * is drawn at 30% alpha. The draw listener is registered only while the view is attached to a
 * window.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.garvefen.mobirowinglite.R
import com.garvefen.sport.ui.main.customview.mars.FooViewGroup
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip

class SportEllipticalView constructor(context: Context) : ViewGroup(context) {

    /**
     * Crank angle in radians, kept in (0, 2π] by updateFrame.
     */
    var lastAngle: Float = 0f
    lateinit var l2v: View
    lateinit var l4v: View
    var o: PointF
    var r: Float = 0f
    var l1: Float = 0f
    var l2: Float = 0f
    var fixPoint: PointF
    var d: Float = 0f
    var a1: Float = 0f
    lateinit var l1v: View
    lateinit var l3v: View
    val PI: Float
    private val drawListener: ViewTreeObserver.OnDrawListener

    init {
        clipChildren = false
        // Each draw calls updateFrame and then invalidate, which requests another draw, so the
        // animation steps once per draw for as long as the listener is registered.
        drawListener = ViewTreeObserver.OnDrawListener {
            updateFrame()
            invalidate()

        }
        setWillNotDraw(false)
        setup()
        // o matches the offset each group gets in setup: the body's top-left (0, 48) dip plus
        // (13.5, 14.5) gives (13.5, 62.5).
        o = PointF(context.dip(13.5f).toFloat(), context.dip(62.5f).toFloat())
        r = context.dip(8).toFloat()
        l1 = context.dip(46).toFloat()
        l2 = context.dip(26).toFloat()
        // fixPoint sits l1 right of o and l2 below it, so d is sqrt(46² + 26²) ≈ 52.8 dip.
        fixPoint = PointF(o.x + l1 + 0, o.y + l2)

        d = calLength(o, fixPoint)
        // a1 is the angle of the o-to-fixPoint line from the vertical: atan(46 / 26) ≈ 1.056 rad,
        // about 60.5°.
        a1 = Math.atan(((fixPoint.x - o.x) / (fixPoint.y - o.y)).toDouble()).toFloat()
        PI = Math.PI.toFloat()
    }

    fun setup() {
        var imageView = ImageView(context)
        addView(imageView)
        imageView.setImageResource(R.drawable.ic_tyj_js01)

        imageView.layout(0, context.dip(48), context.dip(56), context.dip(80))

        for (i in arrayOf(0, 1)) {
            var legImageView: ImageView = ImageView(context);
            legImageView.setImageResource(R.drawable.ic_tyj_sb_02);
            var armImageView: ImageView = ImageView(context);
            armImageView.setImageResource(R.drawable.ic_tyj_sb_01);

            var legGroup: ViewGroup = FooViewGroup(context);
            legGroup.addView(legImageView);
            legGroup.addView(armImageView);

            this.addView(legGroup);

            // The leg's pivot (4, 4) inside its bounds, which start at (-4, -4), lands on the
            // group origin, so rotating the group swings the leg about that point.
            legImageView.layout(context.dip(-4), context.dip(-4), context.dip(51), context.dip(5));
            armImageView.layout(context.dip(-9), context.dip(-43), context.dip(10), context.dip(4));
            legImageView.pivotX = (context.dip(4)).toFloat()
            legImageView.pivotY = (context.dip(4)).toFloat()
            // The arm's pivot (9, 43) lands on its local origin at the bottom end, and the 46 dip
            // shift equals l1, which puts that joint at the far end of the leg.
            armImageView.pivotX = (context.dip(9)).toFloat()
            armImageView.pivotY = (context.dip(43)).toFloat()
            armImageView.translationX = (context.dip(46)).toFloat()

            legGroup.translationX = (imageView.left + context.dip(13.5f)).toFloat()
            legGroup.translationY = (imageView.top + context.dip(14.5f)).toFloat()

            if (i == 0) {
                l1v = legGroup
                l2v = armImageView
            } else {
                l3v = legGroup
                l4v = armImageView
                legGroup.alpha = 0.3f
            }

        }
    }

    /**
     * Returns the angle between sides a and b, opposite c, in radians; if the lengths cannot form
     * a triangle the acos argument leaves [-1, 1] and the result is NaN.
     */
    fun calAngle(a: Float, b: Float, c: Float): Float {
        return Math.acos(((a * a + b * b - c * c) / (2 * a * b)).toDouble()).toFloat()
    }

    /**
     * Law of cosines: the side opposite angle ang, which lies between sides a and b.
     */
    fun calLength(a: Float, b: Float, ang: Float): Float {
        return Math.sqrt((a * a + b * b - 2 * a * b * Math.cos(ang.toDouble()).toFloat()).toDouble()).toFloat()
    }

    fun calLength(p1: PointF, p2: PointF): Float {
        return Math.sqrt(((p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y)).toDouble()).toFloat()
    }

    private fun update(a2: Float, isFront: Boolean) {
        var a2 = a2
        a2 = a2 % (2 * PI)
        // With r = 8 and d ≈ 52.8 dip, c stays between about 44.8 and 60.8 dip, inside the 20..72
        // dip range where a triangle with l1 and l2 closes, so r11 and r12 stay finite.
        val c = calLength(d, r, a2)//圆中心到圆环的连线
        val a = calAngle(r, c, d)//圆中心连线距离上支点的角度
        // acos only returns 0..π, so the sign is flipped on the second half-turn to keep the angle
        // following the crank.
        val s = (if (a2 < PI) 1 else -1) * a //相对固定点的角度

        val r11 = calAngle(l1, c, l2)//上支点到圆环的夹角
        val r12 = calAngle(l1, l2, c)//下支点到圆环的夹角

        val ra = fixAngleSum(a2, s, r11)
        // If any acos gave NaN, this frame leaves the rotations as they were.
        if (ra.isNaN()) {
            return
        }


        if (isFront) {
            // Radians become degrees for setRotation; the group's rotation also turns the arm, so
            // r12 acts relative to the leg.
            l1v.setRotation((ra - PI / 2) * (180 / PI))
            l2v.setRotation((-PI / 2 + r12) * (180 / PI))
        } else {
            l3v.setRotation((ra - PI / 2) * (180 / PI))
            l4v.setRotation((-PI / 2 + r12) * (180 / PI))
        }
    }

    /**
     * Adds a1, the crank angle shifted by π, s and r11 to give the leg's absolute angle in
     * radians.
     */
    private fun fixAngleSum(a2: Float, s: Float, r11: Float): Float = a1 + a2 - PI + s + r11

    fun updateFrame() {
        // Adds 2π/60 rad (6°) per draw, one crank turn every 60 draws; the 2π wrap leaves cos, sin
        // and a2 % 2π unchanged, so nothing jumps.
        lastAngle += 2 * PI * 1.0f / 60 / 1.0f;
        if (lastAngle > 2 * PI) {
            lastAngle -= 2 * PI
        }
        update(lastAngle);
    }

    /**
     * At angle 0 the front group sits at (o.x + r, o.y) and the back group at about (o.x − r,
     * o.y).
     */
    fun update(angle: Float) {
        // The back pair gets the extra π; each call only touches its own pair, so call order does
        // not matter.
        update(angle - a1 + PI / 2 + PI, false);
        l1v.translationX = (o.x + r * Math.cos(angle.toDouble()).toFloat())
        l1v.translationY = (o.y + r * Math.sin(angle.toDouble()).toFloat())
        update(angle - a1 + PI / 2, true);
        l3v.translationX = (o.x + r * Math.cos((angle + PI).toDouble()).toFloat())
        l3v.translationY = (o.y + r * Math.sin((angle + PI).toDouble()).toFloat())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnDrawListener(drawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnDrawListener(drawListener)
        super.onDetachedFromWindow()
    }

    /**
     * Children keep the bounds set by layout() in setup because nothing is laid out here.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }
}


/**
 * Anko builder: creates the view, adds it to the receiving ViewManager with theme 0 and applies
 * init.
 */
inline fun ViewManager.sportEllipticalView(init: SportEllipticalView.() -> Unit): SportEllipticalView {
    return ankoView({ SportEllipticalView(it) }, theme = 0, init = init)
}

inline fun ViewManager.sportEllipticalView(): SportEllipticalView {
    return ankoView({ SportEllipticalView(it) }, theme = 0) {}
}
