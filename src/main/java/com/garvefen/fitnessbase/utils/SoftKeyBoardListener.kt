/*
 * Detects the soft keyboard opening or closing by watching the visible height of an activity's
 * window on every global layout pass. The first pass only records a baseline height. Later passes
 * compare against it, fire keyBoardShow or keyBoardHide when the height moves by more than 200 px,
 * and then adopt the new height as the baseline. The observer added in init holds the instance,
 * which keeps it alive after setListener returns.
 */
package com.garvefen.fitnessbase.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

open class SoftKeyBoardListener(activity: Activity) {
    /**
     * Baseline visible height in pixels; 0 means no layout pass has been measured yet.
     */
    var rootViewVisibleHeight = 0
    var onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener? = null
    var rootView: View? = null

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    companion object {
        /**
         * Attaches the callback right after construction; layout passes that run before this see a
         * null listener, and they still update the baseline.
         */
        fun setListener(
            activity: Activity,
            onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener
        ) {
            SoftKeyBoardListener(activity).setOnKeyBoardChangeListener(
                onSoftKeyBoardChangeListener
            )
        }
    }

    private fun setOnKeyBoardChangeListener(onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener =
            onSoftKeyBoardChangeListener
    }

    init {
        //获取 activity 的根视图
        rootView = activity.window.decorView
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                //r 将 会 被 赋 值 为 用 户 可 以 看 到 的 屏 幕 的 坐 标(去除虚拟键盘等软件的控件区域)
                rootView?.getWindowVisibleDisplayFrame(r)
                val visibleHeight = r.height()
                // Records the starting height without reporting, so the first measurement never
                // fires a callback.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight
                    return
                }
                //可见高度没有变化时不处理
                if (rootViewVisibleHeight == visibleHeight) {
                    return
                }
                // A drop of over 200 px counts as the keyboard opening, e.g. baseline 2000 and
                // visible 1200 report keyBoardShow(800), and the baseline becomes 1200. Changes of
                // 200 px or less fall through with the baseline unchanged.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                    }
                    rootViewVisibleHeight = visibleHeight
                    return
                }
                // A rise of over 200 px counts as closing, e.g. 1200 back to 2000 reports
                // keyBoardHide(800).
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                    }
                    rootViewVisibleHeight = visibleHeight
                    return
                }
            }
        })
    }
}
