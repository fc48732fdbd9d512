/*
 * Base activity that forwards each lifecycle callback to its presenter. Rx subscriptions made
 * through the commit extensions are gathered into one CompositeDisposable, which is disposed in
 * onDestroy after the presenter's onDestroy. Subclasses must assign presenter and view before
 * calling super.onCreate, because onCreate hands the presenter first the view and then the
 * activity. Touch dispatch also hides the soft keyboard when a release lands outside the focused
 * EditText.
 */
package com.garvefen.fitnessbase.oldbase

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garvefen.fitnessbase.R
import com.garvefen.fitnessbase.utils.ExceptionUtil
import com.blankj.utilcode.util.BarUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * 基类
 */
abstract class BaseActivity<V : BaseView<*>, P : BasePresenter<V>> : AppCompatActivity() {
    lateinit var presenter: P
    lateinit var view: V
    /**
     * Once onDestroy has disposed this, RxJava disposes any subscription added to it at once.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val minDelayTime = 600  // 两次点击间隔不能少于600ms
    /**
     * Starts at 0, so the first isFastClick call sees a huge gap and returns false.
     */
    private var lastClickTime: Long = 0


    fun initState(actionBar: View, context: Activity) {
    }

    /**
     * Fades the clicked view to 30% alpha and back over 300 ms, then finishes the activity when
     * the animation ends.
     */
    internal var finishActivity: View.OnClickListener = View.OnClickListener { v ->
        val animator = ObjectAnimator.ofFloat(v, "alpha", 1f, .3f, 1f)
        animator.duration = 300
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                finish()
            }
        })
        animator.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onCreate(view)
        presenter.onCreate(this)
    }


    /**
     * Drops every emitted value and routes errors to ExceptionUtil.
     */
    fun <T> Observable<T>.commit() {
        commit({}, {
            ExceptionUtil.catchException(it)
        })
    }

    fun <T> Observable<T>.commit(onNext: (T) -> Unit) {
        commit(onNext, {
            ExceptionUtil.catchException(it)
        })
    }

    /**
     * 提交异步任务，并在Activity销毁时取消未完成的任务
     */
    fun <T> Observable<T>.commit(onNext: (T) -> Unit,
                                 onError: (Throwable) -> Unit,
                                 hasLoader: Boolean = true) {
        val subscription = subscribe({ result ->
            onNext(result)
        }, { error ->
            onError(error)
        })
        // Registering the subscription here lets onDestroy cancel it if it is still running.
        compositeDisposable.add(subscription)
    }


    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * 判断是否快速点击
     */
    fun isFastClick(): Boolean {
        // Clicks at 1000 ms and 1500 ms differ by 500, which is at most 600, so the second call
        // returns true. The time is stored even then, so steady taps every 500 ms keep reporting
        // fast.
        var flag = false
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime <= minDelayTime) {
            flag = true
        }
        lastClickTime = currentClickTime
        return flag
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        presenter.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.onDestroy()

        if (!compositeDisposable.isDisposed)
            compositeDisposable.dispose()
    }

    //在状态栏位置添加视图
    fun initStatusColor() {
        // Each call adds another plain view, as tall as the status bar, at the top of the decor
        // view.
        val decorView = window.decorView as ViewGroup
        val statusView = View(window.context)
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            statusBarHeight
        )
        params.gravity = Gravity.TOP
        statusView.layoutParams = params
        decorView.addView(statusView)
    }

    /**
     * Acts on ACTION_UP only and always passes the event on, so hiding the keyboard never consumes
     * the touch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            val v = currentFocus
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Example: an EditText at left 100 with width 200 spans 100 to 300, so a release at x 350 is
     * outside and returns true. The bounds are strict, so a release exactly on an edge also counts
     * as outside. Null or non-EditText focus returns false.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {

        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val right = left + v.width
            val bottom = top + v.height
            //保留点击EditText的事件
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        // With a null token nothing is hidden.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    //加载错误提示布局
    fun loadErrorSplash(frameLayout: FrameLayout) {
        // The layout is inflated without a parent and then added to frameLayout, so each call
        // stacks another copy.
        val errorlayout =
            layoutInflater.inflate(R.layout.fitness_empty_layout, null)
        val textViewDes = errorlayout.findViewById<View>(R.id.text_des) as TextView
        textViewDes.text = getString(R.string.error_des)
        frameLayout.addView(errorlayout)

    }


    //加载成功界面
    fun loadSucessSplash(frameLayout: FrameLayout) {
        // Removes the view with id linear_error only if it is found; otherwise the layout stays
        // unchanged.
        val errorLayout = frameLayout.findViewById<View>(R.id.linear_error) as LinearLayout?
        if (errorLayout != null) {
            frameLayout.removeView(errorLayout)
        }
    }


}
