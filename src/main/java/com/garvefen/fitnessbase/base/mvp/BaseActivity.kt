/*
 * Base activity for the MVP screens: each lifecycle callback runs the platform call first and then
 * the presenter, and RxJava subscriptions made through commit share one CompositeDisposable that
 * is disposed in onDestroy. Context, delegate and resources can be replaced by services found
 * through getAuto, with tablets getting wrapped resources. Touches ending outside the focused
 * EditText hide the soft keyboard.
 */
package com.garvefen.fitnessbase.base.mvp

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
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
import androidx.appcompat.app.AppCompatDelegate

import com.garvefen.base.ext.getAuto
import com.garvefen.base.helper.PadResourcesWrapper
import com.garvefen.base.spi.IFitnessBase
import com.garvefen.base.spi.ISkin
import com.garvefen.base.traceroute.TraceRouteProcess
import com.garvefen.base.util.ScreenUtils
import com.garvefen.fitnessbase.R
import com.garvefen.fitnessbase.utils.ExceptionUtil
import com.blankj.utilcode.util.BarUtils

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class BaseActivity<V : BaseView<*>, P : BasePresenter<V>> : AppCompatActivity() {
    /**
     * Must be assigned, along with view, before this class's onCreate runs, because onCreate
     * passes view and this to it; otherwise the lateinit access throws.
     */
    lateinit var presenter: P
    lateinit var view: V

    /**
     * A missing toolbar or title TextView is skipped; the navigation icon finishes the activity,
     * and the action bar title is hidden so only toolbar_title_tv shows the text.
     */
    fun initToolBar(title:String, icon:Int = R.drawable.fitness_ic_back){
        val toolbar = this.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            toolbar.setNavigationIcon(icon)
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener {
                finish()
            }
            supportActionBar?.setDisplayShowTitleEnabled(false)
            toolbar.setFitsSystemWindows(true)
        }

        val titleText = this.findViewById<TextView>(R.id.toolbar_title_tv)
        if (titleText != null) {
            titleText.text = title
        }
    }

    /**
     * Holds every subscription made through commit so onDestroy ends them all with the activity.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun <T> Observable<T>.commit() {
        commit({}, { ExceptionUtil.catchException(it) })
    }

    fun <T> Observable<T>.commit(onNext: (T) -> Unit) {
        commit(onNext, { ExceptionUtil.catchException(it) })
    }

    /**
     * Subscribes with the given callbacks and adds the Disposable to compositeDisposable so it is
     * cancelled in onDestroy.
     */
    @SuppressLint("AutoDispose")
    fun <T> Observable<T>.commit(onNext: (T) -> Unit, onError: (Throwable) -> Unit, autoEnv: Boolean = true) {
        val disposable = subscribe(
            { onNext(it) },
            { onError(it) }
        )
        compositeDisposable.add(disposable)
    }

    /**
     * Time of the previous isFastClick call in milliseconds; minDelayTime is the window in which
     * the next call counts as fast.
     */
    private var lastClickTime = 0L
    private val minDelayTime = 600

    /**
     * If an IFitnessBase is found and returns a context, that context replaces newBase before the
     * platform attaches it; otherwise newBase is used.
     */
    override fun attachBaseContext(newBase: Context) {
        var context = newBase
        getAuto(IFitnessBase::class)?.attachBaseContext(context)
            ?.let {
                context = it
            }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onCreate(view)
        presenter.onCreate(this)
        // Pairs with TraceRouteProcess.onPause in onDestroy, so the traced span runs from creation
        // to destruction.
        TraceRouteProcess.onResume(javaClass)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    fun hideNavBar(){
        BarUtils.setNavBarVisibility(this,false)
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

    override fun onDestroy() {
        super.onDestroy()
        TraceRouteProcess.onPause(javaClass)
        presenter.onDestroy()

        // Checked so dispose runs only once; a disposed CompositeDisposable disposes anything
        // added later straight away.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        presenter.onBackPressed()
    }

    fun initStatusColor() {
        val activity = window.decorView as ViewGroup
        val statusColor = android.view.View(window.context)
        val statusBarHeight: Int = QMUIStatusBarHelper.getStatusbarHeight(window.context)

        // Width -1 is MATCH_PARENT, so the view spans the top of the decor view at status bar
        // height.
        val lp = FrameLayout.LayoutParams(-1, statusBarHeight)
        lp.gravity = Gravity.TOP
        statusColor.layoutParams = lp
        activity.addView(statusColor)
    }


    fun initState(actionBar: View, context: Activity) {

    }

    /**
     * 處理多次点击
     */
    fun isFastClick(): Boolean {

        val currentClickTime = System.currentTimeMillis()

        // A gap of at most 600 ms counts as fast: last call at 1000, now 1500, gap 500, so true;
        // the first call has lastClickTime 0, so false. The time is saved on every call, fast or
        // not.
        val flag = currentClickTime - lastClickTime <= minDelayTime
        lastClickTime = currentClickTime

        return flag
    }

    override fun getDelegate(): AppCompatDelegate {
        // Uses the delegate from ISkin when one is found and returns it, else the default
        // AppCompat delegate.
        return getAuto(ISkin::class)?.getDelegate(this) ?: super.getDelegate()
    }

    var finishActivity = View.OnClickListener {
        // Fades the clicked view's alpha from 1 to 0.3 and back over 300 ms, and finishes the
        // activity only when the animation ends.
        val objectAnimator = ObjectAnimator.ofFloat(it, "alpha", 1f, 0.3f, 1f)
        objectAnimator.duration = 300
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                finish()
            }
        })
        objectAnimator.start()
    }

    override fun getResources(): Resources {
        // On tablets each call returns a new PadResourcesWrapper around the default resources.
        return if(ScreenUtils.isPad()){
            PadResourcesWrapper(this, super.getResources())
        }else{
            super.getResources()
        }
    }

    /**
     * Check the current view, cover the EditText, and return the result to be true
     *
     */
    private fun isShouldHideInput(v: android.view.View?, event: MotionEvent): kotlin.Boolean {

        // Only a focused EditText can give true; null or other views give false. The comparisons
        // are strict, so a touch exactly on the edge counts as outside.
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //Get the input box list location coordinates
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width

            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }

        return false

    }

    /**
     * Hide the soft keyboard
     *
     * @param token
     */
    private fun hideSoftInput(token: IBinder?) {

        if (token != null) {

            val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)

        }

    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {

        // Checked on ACTION_UP only, and the event is passed to super in every case.
        if (null != event && event.action == MotionEvent.ACTION_UP) {

            val v = currentFocus

            if (isShouldHideInput(v, event)) {

                // The !! holds because isShouldHideInput returns false when there is no focused
                // view.
                hideSoftInput(v!!.windowToken)

            }

        }
        return super.dispatchTouchEvent(event)

    }

    // todo need load sucess or fail splash when data load success/fail
    fun loadSucessSplash(frameLayout: FrameLayout){
        val linearLayout = frameLayout.findViewById<LinearLayout>(R.id.linear_error)
        linearLayout?.let { frameLayout.removeView(it) }
    }

    fun loadErrorSplash(frameLayout: FrameLayout){
        // Inflated with no parent and then added, so the frame applies its default layout params;
        // the text is set to error_des.
        val inflate =
            layoutInflater.inflate(R.layout.fitness_empty_layout, null)
        val textView = inflate.findViewById<TextView>(R.id.text_des)
        textView.text = getString(R.string.error_des)
        frameLayout.addView(inflate)
    }

}
