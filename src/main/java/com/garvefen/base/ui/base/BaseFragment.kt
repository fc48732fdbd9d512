/*
 * Base fragment that records itself on the route trail from view creation until destruction and
 * shows a loading dialog bound to its context.
 */
package com.garvefen.base.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.garvefen.base.traceroute.TraceRouteProcess
import com.garvefen.base.ui.IView
import com.garvefen.base.ui.statusview.LoadDialog

abstract class BaseFragment : Fragment(), IView {
    lateinit var mContext: Context
    private val progressDialog by lazy {
        // mContext is set in onAttach, so showing loading before attach throws.
        LoadDialog.create(mContext)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun showLoading() {
        progressDialog.show()
    }

    override fun hideLoading() {
        progressDialog.dismiss()
    }

    override fun showError() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the pop in onDestroy, not onDestroyView, so a recreated view pushes again. A
        // push that matches the current top is ignored.
        TraceRouteProcess.onResume(javaClass)
    }

    override fun onDestroy() {
        super.onDestroy()
        TraceRouteProcess.onPause(javaClass)
        progressDialog.dismiss()
    }
}
