/*
 * Base fragment that inflates the subclass's getViewId layout in onCreateView, then passes the
 * view to initUI from onViewCreated. It also keeps a visibility flag and an AutoDispose scope.
 */
package com.garvefen.sharingcenter.ui.main.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.garvefen.base.ui.base.BaseLazyFragment
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

abstract class ShareBaseFragment : BaseLazyFragment() {

    abstract fun getViewId(): Int

    /**
     * Built on first use; streams bound with this scope are disposed when the fragment reaches
     * ON_DESTROY.
     */
    val scopeProvider: AndroidLifecycleScopeProvider by lazy { AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY) }

    open fun initUI(view: View) {}


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getViewId(), container, false)
    }

    /**
     * Set true in onFragmentResume and false in onFragmentPause, and false until the first resume.
     */
    var isVisibleToUser = false
    override fun onFragmentPause() {
        isVisibleToUser = false
    }


    override fun onFragmentResume() {
        isVisibleToUser = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }
}
