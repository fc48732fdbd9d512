/*
 * Base activity that pairs each screen with a Dagger-injected presenter and view. It forwards
 * lifecycle callbacks and back presses to the presenter after the platform handles them, and
 * reports resumes and pauses to Umeng analytics. Touch dispatch hides the soft keyboard when a
 * finger lifts outside the focused EditText. Helpers cover status-bar layout, tap debouncing, a
 * fade-then-finish click listener and an error overlay in a FrameLayout.
 */
package com.garvefen.mobirowinglite.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.IBinder
import androidx.core.content.ContextCompat
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ext.translucent
import com.garvefen.mobirowinglite.ui.result.ResultActivity
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.umeng.analytics.MobclickAgent

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

abstract class BaseActivity<V : BaseView<*>, P : BasePresenter<V>> : DaggerAppCompatActivity() {
    private var lastClickTime: Long = 0
    /**
     * Time window in milliseconds used by isFastClick.
     */
    private val minDelayTime = 600
    internal var finishActivity: View.OnClickListener = View.OnClickListener { v ->
        val animation = ObjectAnimator.ofFloat(v, "alpha", 1.0f, 0.3f, 1.0f).apply { duration = 300 }
        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                finish()
            }
        })
        animation.start()
    }

    @Inject
    lateinit var presenter: P

    @Inject
    lateinit var view: V

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection runs inside super.onCreate, so presenter and view can only be used
        // after this call.
        super.onCreate(savedInstanceState)
        // Every screen except ResultActivity is locked to portrait.
        if (this !is ResultActivity) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        presenter.onCreate(view)
        translucent(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        presenter.onBackPressed()
    }

    //修改actionbar高度，来适配状态栏
    protected fun initState(actionBar: View, context: Activity) {
        // Top padding equal to the status bar height moves the bar's contents below the status
        // bar.
        actionBar.setPadding(0, QMUIDisplayHelper.getStatusBarHeight(context), 0, 0)
    }

    protected fun initStatusColor() {
        //创建状态栏背景View
        val window = window
        val content = window.decorView as ViewGroup
        val statusBarView = View(window.context)
        // A plain View as tall as the status bar is pinned to the top of the decor view and added
        // last, so it draws above the content and colors that strip.
        val statusHeight = QMUIDisplayHelper.getStatusBarHeight(window.context)
        val flp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusHeight)
        flp.gravity = Gravity.TOP
        statusBarView.layoutParams = flp
        statusBarView.setBackgroundColor(ContextCompat.getColor(this, R.color.ebony_clay))
        content.addView(statusBarView)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // ev is non-null once the action matches, and isShouldHideInput returns true only for a
        // non-null EditText, so both !! assertions hold.
        if (ev?.action == MotionEvent.ACTION_UP) {
            val v = currentFocus
            if (isShouldHideInput(v, ev!!)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    ////is fast click
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        // The first call compares against 0 and returns false. Taps at 1000 and 1500 ms give 500
        // <= 600, so the second returns true. The timestamp updates on every call, so steady taps
        // 500 ms apart keep reporting fast.
        val isFast = now - lastClickTime <= minDelayTime
        lastClickTime = now
        return isFast
    }

    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            // The field's top-left corner in window coordinates is compared with the event's
            // coordinates. A 300x80 field at (100, 200) keeps the keyboard only for 100 < x < 400
            // and 200 < y < 280, and edges count as outside.
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)

        }
    }

    protected fun loadErrorSplash(frameLayout: FrameLayout) {
        // Inflated without a parent, so the layout's root params are dropped and the FrameLayout
        // applies its defaults; each call adds another copy.
        val errorView = layoutInflater.inflate(R.layout.empty_layout, null)
        val tv = errorView.findViewById<TextView>(R.id.text_des)
        tv.text = getString(R.string.error_des)
        frameLayout.addView(errorView)
    }

    protected fun loadSucessSplash(frameLayout: FrameLayout) {
        // Looks up a LinearLayout with id linear_error and removes it; if none is found, nothing
        // changes.
        val errorView = frameLayout.findViewById<LinearLayout>(R.id.linear_error)
        errorView?.apply {
            frameLayout.removeView(this)
        }
    }
}
