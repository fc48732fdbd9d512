/*
 * Base activity that inflates its ViewBinding from the generic type argument, sets it as content,
 * then runs the subclass hooks in a fixed order: initObserver, initData, initView,
 * initClickListener. It also injects routing arguments before inflation and reports the class to
 * TraceRouteProcess on create and destroy. Optional IFitnessBase and ISkin services can replace
 * the base context and the AppCompat delegate, and resources are wrapped on pad screens.
 */
package com.garvefen.fitnessbase.base.vb

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import com.garvefen.base.R
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getColor
import com.garvefen.base.helper.PadResourcesWrapper
import com.garvefen.base.spi.IFitnessBase
import com.garvefen.base.spi.ISkin
import com.garvefen.base.traceroute.TraceRouteProcess
import com.garvefen.base.util.ScreenUtils
import com.garvefen.fitnessbase.databinding.FitnessLayoutToolbarBinding
import com.garvefen.base.ext.inflateWithGeneric
import androidx.core.graphics.ColorUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding Activity基类
 */
abstract class BaseVBActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Set in onCreate; reading it earlier throws an uninitialized-property exception.
     */
    lateinit var mBinding: VB

    open fun initClickListener() {}

    open fun initObserver() {}

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before the hooks, so fields filled by ARouter are ready in initData and
        // initView.
        ARouter.getInstance().inject(this)
        mBinding = inflateWithGeneric(layoutInflater)
        setContentView(mBinding.root)
        TraceRouteProcess.onResume(this::class.java)
        initObserver()
        // initData runs before initView, so data code cannot rely on view setup done in initView.
        initData()
        initView()
        initClickListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        TraceRouteProcess.onPause(this::class.java)
    }

    fun setStateBarColor(color: Int) {
        BarUtils.setStatusBarColor(this, color)
        // Light status bar mode (dark icons) is used for colours with luminance of at least 0.5.
        // For example, white (1.0) gets dark icons and black (0.0) gets light icons.
        BarUtils.setStatusBarLightMode(this, ColorUtils.calculateLuminance(color) >= 0.5)
    }

    fun hideNavBar() {
        BarUtils.setNavBarVisibility(this, false)
        window.navigationBarColor = R.color.transparent.getColor()
    }

    /**
     * 注入baseContext
     */
    override fun attachBaseContext(newBase: Context) {
        val base = getAuto(IFitnessBase::class)
        // Falls back to the unchanged context when no IFitnessBase implementation is found.
        super.attachBaseContext(base?.attachBaseContext(newBase) ?: newBase)
    }
    /**
     * 切換皮肤时初始化，
     */
    override fun getDelegate(): AppCompatDelegate {
        val delegate = getAuto(ISkin::class)
        return delegate?.getDelegate(this) ?: super.getDelegate()
    }

    override fun getResources(): Resources {
        return if (ScreenUtils.isPad()) {
            PadResourcesWrapper(this, super.getResources())
        } else {
            super.getResources()
        }
    }

    fun initToolbar(binding: FitnessLayoutToolbarBinding, title: String) {
        val toolbar: Toolbar = binding.toolbar
        toolbar.setNavigationIcon(com.garvefen.fitnessbase.R.drawable.fitness_ic_back)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)

        toolbar.setFitsSystemWindows(true)
        binding.toolbarTitleTv.text = title
    }

}
