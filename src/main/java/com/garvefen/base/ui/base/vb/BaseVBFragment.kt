/*
 * Base fragment that inflates its ViewBinding through inflateWithGeneric, injects ARouter fields
 * in onCreate, and runs initView, initObserver, initClickListener and initData in that order once
 * the view exists. The binding is held only from onCreateView until onDestroyView, where
 * deinitView runs before it is cleared.
 */
package com.garvefen.base.ui.base.vb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvefen.base.ext.inflateWithGeneric
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ui.base.BaseFragment
import androidx.viewbinding.ViewBinding

abstract class BaseVBFragment<VB : ViewBinding> : BaseFragment() {
    private var _binding: VB? = null
    /**
     * Throws if read outside the view's lifetime, when _binding is null.
     */
    val mBinding: VB get() = _binding!!

    abstract fun initView()
    abstract fun initObserver()
    abstract fun initClickListener()
    abstract fun initData()
    open fun deinitView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateWithGeneric(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        deinitView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initClickListener()
        initData()
    }

}
