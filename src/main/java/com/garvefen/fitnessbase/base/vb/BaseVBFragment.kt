/*
 * Base fragment that inflates its ViewBinding from the type argument in onCreateView. Once the
 * view exists it runs initView, initObserver, initClickListener and initData, and in onDestroyView
 * it drops the binding after deinitView. Routing arguments are injected in onCreate, and
 * TraceRouteProcess is notified when the view is created and destroyed.
 */
package com.garvefen.fitnessbase.base.vb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvefen.base.traceroute.TraceRouteProcess
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.inflateWithGeneric
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding Fragment基类
 */
abstract class BaseVBFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    /**
     * Throws IllegalStateException when read outside the view's lifetime, that is, before
     * onCreateView or after onDestroyView.
     */
    val mBinding: VB
        get() = _binding ?: error("unbindview")

    abstract fun initClickListener()

    abstract fun initObserver()

    open fun deinitView() {}

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initClickListener()
        initData()
        TraceRouteProcess.onResume(this::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateWithGeneric(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // deinitView runs before the binding is cleared, so it can still use mBinding.
        deinitView()
        _binding = null
        TraceRouteProcess.onPause(this::class.java)
    }
}
