package com.garvefen.mobirowinglite.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * Horizontal RecyclerView that snaps one page at a time, like a pager.
 */
class CustomVpRecycleView : RecyclerView {
    /**
     * Last position reported to the listener. It starts at 0, so settling on page 0 first gives no
     * callback.
     */
    private var position: Int = 0

    /**
     * The getter casts to LinearLayoutManager, which init always installs.
     */
    var onPagerPosition: Int
        get() = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        set(position) {
            layoutManager.scrollToPosition(position)
        }

    internal var onpagerChageListener: onPagerChageListener? = null

    fun setOnPagerChageListener(onpagerChageListener: onPagerChageListener) {
        this.onpagerChageListener = onpagerChageListener
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView?.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val position = layoutManager.findFirstVisibleItemPosition()
                    // Fires only when the first visible position differs from the last one
                    // reported, checked on each scroll state change.
                    if (this@CustomVpRecycleView.position != position) {
                        this@CustomVpRecycleView.position = position
                        onpagerChageListener?.onPagerChage(this@CustomVpRecycleView.position)
                    }
                }
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Stops parents from intercepting every touch, so swipes stay with this view even inside a
        // scrolling parent.
        requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    interface onPagerChageListener {
        fun onPagerChage(position: Int)
    }
}
