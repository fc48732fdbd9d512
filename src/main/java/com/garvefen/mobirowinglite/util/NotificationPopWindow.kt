/*
 * A popup that acts as an in-app notification banner. It is filled from either a MessageBean
 * (avatar, nickname, content, accept button) or a TaskMessageBean (icon, completed-task title,
 * accept button hidden). Construction inflates the layout, binds the views and wires clicks and
 * the swipe detector. showAtLocation starts a timer that dismisses the banner, and dismiss cancels
 * that timer. Accept reads the message's redirection URL and either opens the race-join route or
 * hands off to SwitchDeviceUtil; tapping the banner body opens the task page through a deep link.
 */
package com.garvefen.mobirowinglite.util

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.fitnessbase.R
import com.garvefen.fitnessbase.data.bean.TaskMessageBean
import com.garvefen.fitnessbase.data.response.MessageBean
import com.garvefen.fitnessbase.event.CompetitionEvent
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.RxTimerUtil

import kotlin.math.abs

class NotificationPopWindow (
    ctx: Context,
    private val messageBean: MessageBean? = null,
    val taskBean : TaskMessageBean? = null
) : PopupWindow(ctx), View.OnClickListener {

    /**
     * Kept for the gesture detector, the animator and the Activity check in the auto-dismiss
     * timer.
     */
    private val context: Context = ctx
    var choose: ((Int, String) -> Unit)? = null
    private lateinit var view: View
    private lateinit var rlNotification : RelativeLayout
    private lateinit var tvAccept : TextView
    /**
     * Started by showAtLocation and cancelled by dismiss.
     */
    private val rxTimer = RxTimerUtil()
    private lateinit var imHead : ImageView
    private lateinit var tvTitle : TextView
    private lateinit var tvContent : TextView
    private lateinit var detector : GestureDetector

    /**
     * The property initializers above run before this block, so context and rxTimer are already
     * set when initOnClick uses them.
     */
    init {
        initPopupWindow(ctx)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initOnClick() {
        detector = GestureDetector(context,object : GestureDetector.OnGestureListener{
            override fun onShowPress(e: MotionEvent) {}

            override fun onSingleTapUp(e: MotionEvent): Boolean {return false}

            override fun onDown(e: MotionEvent): Boolean {return false }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {return true }

            override fun onLongPress(e: MotionEvent) {}

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // e1 may be null, in which case the start point falls back to 0f.
                val downX = e1?.x ?: 0f
                val upX = e2.x

                val downY = e1?.y ?: 0f
                val upY = e2.y

                // Despite the names, moveX holds the vertical distance and moveY the horizontal
                // one; a drag from y=100 to y=20 with x=50 to x=60 gives moveX 80 and moveY 10.
                val moveX = abs(downY-upY)
                val moveY = abs(downX-upX)
                // a mostly vertical swipe closes the popup
                if(moveX > moveY){
                    dismiss()
                }
                // Returning true consumes the scroll events.
                return true
            }
        })
        rlNotification.setOnClickListener(this)
        tvAccept.setOnClickListener(this)

        // onDown and onSingleTapUp return false, so a plain tap is not consumed here and still
        // reaches the click listener.
        rlNotification.setOnTouchListener { _, event ->
             detector.onTouchEvent(event)
        }
    }

    private fun initPopupWindow(context: Context) {
        // Inflated with no parent, so the popup's own width and height below decide the layout.
        view = LayoutInflater.from(context).inflate(R.layout.notification_small, null, false)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isTouchable = true
        // With these flags, touches outside the banner do not dismiss it, and the window below
        // keeps input focus.
        isFocusable = false
        isOutsideTouchable = false
        setBackgroundDrawable(ContextCompat.getDrawable(context,R.color.transparent))
        animationStyle = R.style.Notification
        // initView must run before initOnClick, which uses the lateinit rlNotification and
        // tvAccept.
        initView(view)
        initOnClick()
    }

    private fun initData() {

    }

    private fun initView(view: View) {
        imHead = view.findViewById(R.id.im_head)
        tvTitle = view.findViewById(R.id.tv_title)
        tvContent = view.findViewById(R.id.tv_content)
        tvAccept = view.findViewById(R.id.tv_accept)
        rlNotification = view.findViewById(R.id.rl_notification)
        rlNotification.isClickable = true
        messageBean?.let {
            loadImageUrl(imHead,it.avatar,true)
            tvTitle.text = it.nickname
            tvContent.text = it.content
        }

        // If both beans are given, the task values overwrite the message ones and the accept
        // button is hidden; the title puts a fixed Chinese "completed" label before
        // type_description.
        taskBean?.let {
            tvAccept.gone()
            loadImageUrl(imHead,it.icon,true)
            tvTitle.text = "已完成${it.type_description}"
            tvContent.text = it.title
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun animator(){
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(context, "translationY", 0F, 0F)
        animator.duration = 3000
        animator.start()
        animator.addUpdateListener {

        }
    }

    /**
     * Cancelling here stops a pending timer from calling dismiss again later.
     */
    override fun dismiss() {
        super.dismiss()
        rxTimer.cancel()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_accept -> {
                // For a query such as group_id=abc&competition_type=1&target_device_type=3, this
                // gives groupId "abc", type 1 and current 3; missing parameters default to "" and
                // 0.
                val url = Uri.parse(messageBean?.redirection_url)
                val groupId = url.getQueryParameter("group_id") ?: ""
                val type = url.getQueryParameter("competition_type")?.toInt() ?: 0
                val current = url.getQueryParameter("target_device_type")?.toInt() ?: 0

                // The join screen is opened only when the target device type matches the stored
                // one; otherwise SwitchDeviceUtil changes the device first.
                if (current == preferences.deviceType) {
                    ARouter.getInstance().build("/race/join")
                        .withString("groupId", groupId)
                        .withInt("from_activity", 2)
                        .withInt("competition_type", type)
                        .navigation()
                } else {
                    SwitchDeviceUtil.changeDeviceType(
                        CompetitionEvent(groupId,
                        type,
                        current
                    ))
                }
                dismiss()
            }

            R.id.rl_notification -> {
                ARouter.getInstance().build("/provider/deep_link")
                        .withString("open_fragment", "/task/main").navigation()
                dismiss()
            }
        }
    }


    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // The banner is closed on expiry only when its context is an Activity that is not
        // finishing; otherwise it stays until dismissed another way.
        rxTimer.timer(5000) {
            if (context is Activity && !context.isFinishing) {
                dismiss()
            }
        }
    }
}
