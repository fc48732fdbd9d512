/*
 * Turns user-visible hints, show/hide changes and resume/pause into one visibility signal per
 * change. Subclasses get onFragmentFirstVisible once per view, and onFragmentResume or
 * onFragmentPause on each switch. Every path goes through dispatchUserVisibleHint, which drops
 * repeats, blocks showing while a lazy parent is invisible and passes the state on to lazy child
 * fragments. The fragment also pushes and pops the route trail on resume and pause.
 */
package com.garvefen.base.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.fragment.app.Fragment

import com.garvefen.base.traceroute.TraceRouteProcess

abstract class BaseLazyFragment : BaseFragment() {
    /**
     * fragment是否对用户可见
     */
    private var isSupportVisible: Boolean = false

    /**
     * Set in onActivityCreated; hint changes that arrive earlier are only stored and are checked
     * again there.
     */
    private var isViewCreated = false

    /**
     * 标识 fragment 是否是首次显示
     */
    private var mIsFirstVisible: Boolean = true

    companion object {
        /**
         * Shared by all instances; posted work runs on the main thread.
         */
        var mHandler: Handler = Handler(Looper.getMainLooper())
    }

    /**
     * 标识 fragment 是否已经显示过
     */
    fun hasFirstVisible(): Boolean {
        return !mIsFirstVisible
    }

    open fun onFragmentFirstVisible() {}
    fun onFragmentFirstResume(first: Boolean) {}
    open fun onFragmentResume() {}
    open fun onFragmentPause() {}
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewCreated = true
        if (!isHidden && userVisibleHint) {
            dispatchUserVisibleHint(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            dispatchUserVisibleHint(false)
        } else {
            dispatchUserVisibleHint(true)
        }
    }

    override fun onResume() {
        super.onResume()
        TraceRouteProcess.onResume(javaClass)
        // Applies only after the first show, which comes from onActivityCreated, the hint setter
        // or onHiddenChanged.
        if (!mIsFirstVisible && !isHidden && !isSupportVisible && userVisibleHint) {
            dispatchUserVisibleHint(true)
        }
    }

    override fun onPause() {
        super.onPause()
        TraceRouteProcess.onPause(javaClass)
        if (isSupportVisible && userVisibleHint) {
            dispatchUserVisibleHint(false)
        }
    }

    /**
     * Hint changes act only after the view exists and only when they differ from the dispatched
     * state.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isViewCreated) {
            return
        }
        if (isVisibleToUser && !isSupportVisible) {
            dispatchUserVisibleHint(true)
        } else if (!isVisibleToUser && isSupportVisible) {
            dispatchUserVisibleHint(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        // Resetting this makes a recreated view fire onFragmentFirstVisible again.
        mIsFirstVisible = true
    }

    /**
     * @param isSupportVisible true:fragment可见 false不可见
     */
    private fun dispatchUserVisibleHint(isSupportVisible: Boolean) {
        //此处是对子fragment不可见的情况的处理
        //当前Fragment要显示但父Fragment是hide状态，直接return
        if (isSupportVisible && isParentInvisible()) {
            return
        }
        //此处是对重复调用的处理
        //如果是已经显示或隐藏了，则不再重复回调
        if (this.isSupportVisible == isSupportVisible) {
            return
        }
        // The new state is stored before the isAdded check, so a fragment that is not added is
        // marked visible while its callbacks are skipped.
        this.isSupportVisible = isSupportVisible
        if (isSupportVisible) {
            if (!isAdded) {
                return
            }
            if (mIsFirstVisible) {
                onFragmentFirstVisible()
                onFragmentFirstResume(true)
                mIsFirstVisible = false
            } else {
                onFragmentFirstResume(false)
            }
            onFragmentResume()
            // Children are shown on a later main-thread message, after this fragment's own
            // callbacks finish. Hiding, below, reaches the children at once, before
            // onFragmentPause.
            enqueueDispatchVisible()
        } else {
            dispatchChildVisibleState(false)
            onFragmentPause()
        }
    }

    private fun dispatchChildVisibleState(visible: Boolean) {
        if (!isAdded) return
        val childFragmentManager = childFragmentManager
        val fragments = childFragmentManager.fragments
        if (fragments.isNullOrEmpty()) return
        fragments.forEach {
            // Only lazy children that are added, not hidden and hinted visible are updated; the
            // others keep their state.
            if (it is BaseLazyFragment
                && it.isAdded
                && !it.isHidden
                && it.userVisibleHint
            ) {
                it.dispatchUserVisibleHint(visible)
            }
        }
    }

    /**
     * 将分发事件加入消息队列
     */
    private fun enqueueDispatchVisible(): Unit {
        mHandler.post {
            dispatchChildVisibleState(true)
        }
    }

    /**
     * 判断父fragment是否show的，对子fragment进行过滤
     *
     * @return 父fragment是BaseLazyFragment且不可见，就返回true,反之返回false
     */
    private fun isParentInvisible(): Boolean {
        val parentFragment: Fragment? = parentFragment
        return parentFragment is BaseLazyFragment
            && !parentFragment.isSupportVisible
    }
}
