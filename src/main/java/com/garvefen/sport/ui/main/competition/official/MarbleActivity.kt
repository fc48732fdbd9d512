/*
 * Runs a three-lane marble screen where a ball view falls on a fixed timer while a cannon, its aim
 * line and the ball shift sideways between lanes. Lane changes come from the left and right
 * buttons or from GameSendEvent offsets on GameBus, and both paths update currentPosition and the
 * shared X offsets together. cannonX applies the cannon and line offsets at once, while the ball
 * picks up its offset on the next roundFall tick. StateSendEvent states and the middle button
 * control the aim line and pass the current lane to FallView. The timers started in initView are
 * cancelled in onDestroy.
 */
package com.garvefen.sport.ui.main.competition.official

import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.GameBus
import com.garvefen.GameSendEvent
import com.garvefen.StateSendEvent
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.utils.ScreenUtils
import com.garvefen.mobi.motionData.RxTimer
import com.garvefen.sport.R
import java.util.Timer
import java.util.TimerTask

/**
 * ARouter registers this activity under the path /season/marble, so navigating to that path opens
 * it.
 */
@Route(path = "/season/marble")
class MarbleActivity : Hilt_MarbleActivity(),View.OnClickListener {
    private var rcRound : ImageView?= null
    private var imCannon : ImageView?= null
    private var imLine : ImageView?= null
    private var tvLeft : TextView?= null
    private var tvRight : TextView?= null
    private var tvFinish : TextView?= null
    private var tvMiddle : TextView?= null
    private var fallView : FallView?= null
    private var timer = Timer()
    private var timer2 = Timer()
    /**
     * One lane step in pixels, a third of the screen width; for example, a 720 px wide screen
     * gives 240 px per lane.
     */
    private var translateXSpeed = ScreenUtils.screenWidth / 3
    /**
     * Vertical step per fall tick, derived from screen width rather than screen height.
     */
    private var translateYSpeed = ScreenUtils.screenWidth / 3
    /**
     * Kept in step with every lane change and printed in the GameSendEvent log line.
     */
    private var cannonCircleX = 0f
    private var cannonCircleY = 0f
    /**
     * circleX and circleY are the ball's cumulative translation: roundFall adds to circleY on each
     * tick, and both lane paths add to circleX.
     */
    private var circleX = 0f
    private var circleY = 0f
    /**
     * Cumulative horizontal translation of the aim line, which cannonX applies to imLine.
     */
    private var lineX = 0f
    private var lineY = 0f
    private val location = IntArray(2)
    private val roundLocation = IntArray(2)
    private val imLineLocation = IntArray(2)
    /**
     * Lane index, starting at 1 (middle). Both update paths clamp it to 0..2, and the pixel
     * offsets below move only when the lane changes.
     */
    private var currentPosition = 1
    private val mPaint = Paint()
    var autoTimer = RxTimer()
    override fun getLayoutId(): Int? = R.layout.sport_activity_marble
    /**
     * Both fields must already hold the new lane offset when this runs, since it only copies them
     * into the views.
     */
    fun cannonX() {
        imCannon?.translationX = circleX
        imLine?.translationX = lineX
    }
    override fun initView() {
        rcRound = findViewById(R.id.rc_round)
        imCannon = findViewById(R.id.im_cannon)
        imLine = findViewById(R.id.im_line)
        tvLeft = findViewById(R.id.tv_left)
        tvRight = findViewById(R.id.tv_right)
        tvFinish = findViewById(R.id.tv_finish)
        tvMiddle = findViewById(R.id.tv_middle)
        fallView = findViewById(R.id.fall_view)

        // Registers one FallObject, drawn from circle_icon, with FallView.
        fallView?.addFallObject(FallObject.Builder(resources.getDrawable(R.drawable.circle_icon)).build(),3)
        tvLeft?.setOnClickListener(this)
        tvRight?.setOnClickListener(this)
        tvFinish?.setOnClickListener(this)
        tvMiddle?.setOnClickListener(this)
        imCannon?.let {
            // post runs the location lookup in a later main-thread message rather than during
            // initView.
            it.post {
                imCannon?.getLocationOnScreen(location)
            }
        }
        rcRound?.let {
            it.post {
                rcRound?.getLocationOnScreen(roundLocation)
            }
        }
        imLine?.let {
            it.post {
                imLine?.getLocationOnScreen(imLineLocation)
            }
        }
        cannonCircleX = location[0].toFloat()
        cannonCircleY= location[1].toFloat()
        circleX = roundLocation[0].toFloat()
        circleY = roundLocation[1].toFloat()
        lineX = imLineLocation[0].toFloat()
        lineY = imLineLocation[1].toFloat()
        // Hides the aim line through RxTimer; the line reappears only through tv_middle or a
        // StateSendEvent whose state is not 0, 1 or 3.
        autoTimer.interval(1) {
            imLine?.gone()
        }
        // java.util.Timer posts roundFall to the main thread every 100 ms after a 50 ms delay. At
        // 360 px per tick the ball drops 3600 px per second.
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread { roundFall() }
            }
        }, 50, 100)
        // Subscribes this activity to GameBus; events of any other type fall through the when and
        // are ignored.
        GameBus.receive<Any>(this) {
            when (it) {
                is GameSendEvent ->{
                    Log.e("initView","cannonCircleX$cannonCircleX" +"circleX${it.offset}")
                    val oldPosition = currentPosition
                    // A zero offset changes nothing. At lane 0 a negative offset is ignored, so
                    // the shift is 0; at lane 1 a positive offset moves to lane 2, so the shift is
                    // one translateXSpeed.
                    if (it.offset < 0 && currentPosition >=1){
                        currentPosition -=1
                    }
                    if (it.offset > 0 && currentPosition <=1){
                        currentPosition +=1
                    }
                    // The shift follows the lane change, so a move of one lane shifts cannon, line
                    // and ball together by a third of the screen width.
                    val shift = (currentPosition - oldPosition) * translateXSpeed
                    cannonCircleX += shift
                    lineX += shift
                    circleX += shift
                    cannonX()
                }
                is StateSendEvent ->{
                    // States 0, 1 and 3 hide the aim line; any other state does what the middle
                    // button does.
                    when(it.state){
                        0,1,3 ->{
                            imLine?.gone()
                        }
                        else->{
                            fallView?.updatePosition(currentPosition)
                            imLine?.visible()
                        }
                    }
                }
            }
        }
    }

    /**
     * Does exactly what roundFall does: it advances circleY by one vertical step and applies both
     * ball offsets.
     */
    fun motion(){
        circleY += translateYSpeed
        rcRound?.translationY = circleY
        rcRound?.translationX = circleX
    }
    /**
     * Left and right move exactly one lane under the same 0..2 bounds as GameSendEvent; at an edge
     * the offsets stay unchanged and cannonX only re-applies them.
     */
    override fun onClick(v: View){
        if(v.id == R.id.tv_left){
            if (currentPosition >=1){
                currentPosition -=1
                cannonCircleX -= translateXSpeed
                circleX -= translateXSpeed
                lineX -= translateXSpeed
            }
            cannonX()
        }else if(v.id == R.id.tv_right){
            if (currentPosition <=1){
                currentPosition +=1
                cannonCircleX += translateXSpeed
                circleX += translateXSpeed
                lineX += translateXSpeed
            }
            cannonX()
        }else if(v.id == R.id.tv_finish){
            finish()
        }else if(v.id == R.id.tv_middle){
            // Passes the current lane to FallView and shows the aim line that autoTimer hides.
            fallView?.updatePosition(currentPosition)
            imLine?.visible()

        }
    }

    /**
     * Runs on the main thread from the timer tick. circleY only grows here, and translationX is
     * re-applied on every tick, so a lane change reaches the ball within one 100 ms period.
     */
    fun roundFall(){
        circleY += translateYSpeed
        rcRound?.translationY = circleY
        rcRound?.translationX = circleX
    }

    /**
     * All three timers are cancelled before super.onDestroy, so no further fall ticks get
     * scheduled for the finished activity.
     */
    override fun onDestroy() {
        timer.cancel()
        timer2.cancel()
        autoTimer.cancel()
        super.onDestroy()
    }
}
