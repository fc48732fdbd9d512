/*
 * Base screen that ties route tracking, the loading dialog, the status view, the menu and bar
 * styling into the activity lifecycle. onCreate pushes the page onto the route trail and wraps the
 * subclass layout in a MultipleStatusView whose retry reruns initData. It then calls initView and
 * initData. onDestroy dismisses the dialog and pops the page. The context, resources and AppCompat
 * delegate can each be replaced by an optional service or by a tablet wrapper.
 */
package com.garvefen.base.ui.base

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.garvefen.base.R
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getColor
import com.garvefen.base.helper.PadResourcesWrapper
import com.garvefen.base.spi.IFitnessBase
import com.garvefen.base.spi.ISkin
import com.garvefen.base.traceroute.TraceRouteProcess
import com.garvefen.base.ui.IActivity
import com.garvefen.base.ui.IView
import com.garvefen.base.ui.statusview.LoadDialog
import com.garvefen.base.ui.statusview.MultipleStatusView
import com.garvefen.base.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils

import androidx.core.graphics.ColorUtils

abstract class BaseActivity : AppCompatActivity(), IView, IActivity {

    /**
     * Assigned only when getContentView returns a view; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mStatusLayout: MultipleStatusView

    private val progressDialog by lazy {
        LoadDialog.create(this)
    }

    override fun attachBaseContext(newBase: Context) {
        // When getAuto yields an IFitnessBase implementation, the context it returns becomes the
        // base; otherwise newBase is used unchanged.
        val base = IFitnessBase::class.getAuto().let { auto ->
            auto?.attachBaseContext(newBase) ?: newBase
        }
        super.attachBaseContext(base)
    }

    override fun getLayoutId(): Int? {
        return null
    }

    /**
     * 获取布局
     *
     */
    open fun getContentView(): View? {
        return getLayoutId()?.let {
            View.inflate(this, it, null)
        }
    }


    override fun getResources(): Resources {
        // On tablets, every call returns a new PadResourcesWrapper around the normal resources.
        return if (ScreenUtils.isPad()) {
            PadResourcesWrapper(this, super.getResources());
        } else {
            super.getResources();
        }
    }

    override fun initView() {

    }

    override fun initData() {
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Returning true keeps the menu shown even when no menu resource is given.
        getMenuId()?.let { menuInflater.inflate(it, menu) }
        return true
    }

    open fun getMenuId(): Int? {
        return null
    }

    /**
     * 返回到上一级
     */
    fun onBackPressed(view: View) {
        // This overload takes a View so that layouts can bind a back button through an onClick
        // attribute.
        onBackPressed()
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()


    }


    override fun onDestroy() {
        super.onDestroy()
        progressDialog.dismiss()
        // Pairs with the push in onCreate; the pop takes effect only if this page is still the top
        // of the trail.
        TraceRouteProcess.onPause(javaClass)
    }


    fun initStatusColor() {
        // Adds a blank view, as tall as the status bar, to the top of the decor view.
        val decorViewGroup = window.decorView as ViewGroup
        val statusBarView = View(window.context)
        val statusBarHeight = BarUtils.getStatusBarHeight();
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight)
        layoutParams.gravity = Gravity.TOP
        statusBarView.layoutParams = layoutParams
        decorViewGroup.addView(statusBarView)
    }

    fun setStateBarColor(statusColor: Int) {
        BarUtils.setStatusBarColor(this, statusColor)
        // Luminance of 0.5 or more turns on light status-bar mode: white (1.0) gets light mode and
        // black (0.0) does not.
        val isLightColor = ColorUtils.calculateLuminance(statusColor) >= 0.5

        BarUtils.setStatusBarLightMode(this@BaseActivity, isLightColor)
    }

    fun hideNavBar() {
        BarUtils.setNavBarVisibility(this@BaseActivity, false)
        window.setNavigationBarColor(R.color.transparent.getColor())
    }

    override fun showError() {
    }

    override fun showLoading() {
        progressDialog.show()
    }

    override fun hideLoading() {
        progressDialog.dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TraceRouteProcess.onResume(javaClass)
        // When the content view is null, no status layout is built and no content view is set
        // here.
        getContentView()?.let {
            mStatusLayout = MultipleStatusView(this)
            it.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            mStatusLayout.addView(it)
            setContentView(mStatusLayout)
            mStatusLayout.setOnRetryClickListener {
                initData()
            }
        }
        // Runs whether or not a content view was produced.
        initView()
        initData()
    }

    override fun getDelegate(): AppCompatDelegate {
        // An ISkin implementation, when present, supplies the delegate.
        return ISkin::class.getAuto()?.getDelegate(this) ?: super.getDelegate()
    }


}
