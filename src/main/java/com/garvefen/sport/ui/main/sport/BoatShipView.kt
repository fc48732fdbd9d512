/*
 * Draws one user's boat in a race as a stack of child views and animates it from the view tree's
 * draw callback. With deviceType 0 it layers two propeller images, a hull image and a rider icon,
 * picking their drawables by whether the user is the local one (Mobi.id) or by index; otherwise it
 * shows a SeasonCircleView instead. Children get fixed pixel bounds once in init, and the empty
 * onLayout means no layout pass moves them. The draw listener calls boatDraw on every frame, which
 * updates rotations and translation and then invalidates, so another frame follows. The listener
 * is removed before each add, on post and on attach, so it is never registered twice, and it is
 * removed on detach.
 */
package com.garvefen.sport.ui.main.sport

import org.jetbrains.anko.dip
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.result.data.response.RoomSync
import com.garvefen.sport.R
import com.garvefen.sport.ui.widget.MiniLightningCircleView
import com.garvefen.sport.ui.widget.SeasonCircleView
import com.garvefen.sport.ui.widget.TailFireView

/**
 * index selects the colour variant from the drawable arrays; when index is greater than count,
 * index - 1 is used, so index 3 with count 2 picks boat_body_four.
 */
class BoatShipView(context: Context, user: RoomSync.User, index: Int, count: Int) : ViewGroup(context) {

    /**
     * angle runs from 0 up to 179 and wraps, while ang folds it into a triangle wave from 0 up to
     * 90 and back down.
     */
    private var ang = 0f
    private var angle = 0f

    private val people = ImageView(context)
    private val boatBody = ImageView(context)
    private val propellerLeft = ImageView(context)
    private val propellerRight = ImageView(context)

    /**
     * Public so the owner can reach the lightning circle and the tail fire views.
     */
    var miniCircleView = MiniLightningCircleView(context)
    var tailFireView = TailFireView(context)
    /**
     * The hull and propeller arrays are parallel: the same index picks a matching pair, and
     * variant three is kept for the local user.
     */
    private val drawBodyArr = arrayOf(
        R.drawable.boat_body_one,
        R.drawable.boat_body_two,
        R.drawable.boat_body_four,
        R.drawable.boat_body_five
    )
    private val drawPropellerArr = arrayOf(
        R.drawable.boat_propeller_one,
        R.drawable.boat_propeller_two,
        R.drawable.boat_propeller_four,
        R.drawable.boat_propeller_five
    )

    /**
     * Set only on the branch where deviceType is not 0.
     */
    var circleView: SeasonCircleView? = null

    /**
     * Held in a field so that the same instance can be removed again.
     */
    private val drawListener = ViewTreeObserver.OnDrawListener { boatDraw() }

    init {
        if (preferences.deviceType == 0) {
            // Only the local user's boat gets the tail fire child; its bounds start 300 px left of
            // the boat, so it trails behind.
            if (user.mobi_id == Mobi.id) {
                miniCircleView.layout(0, 0, 200, 200)
                addView(tailFireView)
            }
            tailFireView.layout(-300, 0, 200, 200)
            addView(miniCircleView)
            if (user.mobi_id == Mobi.id) {
                boatBody.setImageResource(R.drawable.boat_body_three)
                propellerLeft.setImageResource(R.drawable.boat_propeller_three)
                propellerRight.setImageResource(R.drawable.boat_propeller_three)
            } else {
                if (index > count){
                    boatBody.setImageResource(drawBodyArr[index - 1])
                    propellerLeft.setImageResource(drawPropellerArr[index - 1])
                    propellerRight.setImageResource(drawPropellerArr[index - 1])
                }else{
                    boatBody.setImageResource(drawBodyArr[index])
                    propellerLeft.setImageResource(drawPropellerArr[index])
                    propellerRight.setImageResource(drawPropellerArr[index])
                }
            }
            people.setImageResource(R.drawable.boat_people_icon)

            // Adding order sets the drawing order: propellers at the back, then the hull, then the
            // rider on top. Both propellers share the same bounds and differ only in rotation.
            addView(propellerLeft)
            propellerLeft.layout(50, 0, 150, 200)
            addView(propellerRight)
            propellerRight.layout(50, 0, 150, 200)
            addView(boatBody)
            boatBody.layout(0, 0, 200, 200)
            addView(people)
            people.layout(80, 80, 120, 120)
        } else
        {
            if (user.mobi_id == Mobi.id) {
                miniCircleView.layout(0, 0, 200, 200)
                addView(tailFireView)
            }
            tailFireView.layout(-300, 0, 200, 200)
            addView(miniCircleView)

            // The layout params ask for 200dp, but the shown bounds come from the layout call
            // below, because onLayout does nothing.
            val seasonCircleView = SeasonCircleView(context)
            val width = seasonCircleView.context.dip(200)
            val height = seasonCircleView.context.dip(200)
            seasonCircleView.layoutParams = LayoutParams(
                width,
                height
            )
            circleView = seasonCircleView

            addView(circleView)
            circleView!!.layout(0, 0, 200, 200)
        }
        // Deferred with post; removing first keeps onAttachedToWindow and this block from adding
        // the listener twice.
        post {
            viewTreeObserver.removeOnDrawListener(drawListener)
            viewTreeObserver.addOnDrawListener(drawListener)
        }
    }

    /**
     * angle steps by 2 below 90, then by 1: 0, 2 … 88, 90, 91 … 179, and then 180 % 180 gives 0.
     * The left propeller swings between 135° and 45°, and the right one mirrors it between -135°
     * and -45°. The rider moves from -10 px at ang 0 to +5 px at ang 90. When the view is hidden,
     * nothing advances and nothing invalidates.
     */
    fun boatDraw() {
        if (visibility == View.VISIBLE){
            propellerLeft.rotation = 135f - ang
            propellerRight.rotation = -135f + ang
            angle = (angle + if (angle < 90f) 2 else 1) % 180
            ang = if (angle > 90f) 180f - angle else angle
            people.translationX = ang / 90 * 15 - 10
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.removeOnDrawListener(drawListener)
        viewTreeObserver.addOnDrawListener(drawListener)
    }

    /**
     * Removed before super so no callback reaches a view that is leaving the window.
     */
    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnDrawListener(drawListener)
        super.onDetachedFromWindow()
    }

    /**
     * Left empty on purpose: children keep the bounds they were given in init.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }
}
