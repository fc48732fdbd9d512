/*
 * Detects the soft keyboard showing and hiding by watching the window's visible display height on
 * each global layout of the activity's decor view. The first layout only records a baseline
 * height. After that, a drop or rise of more than 200 pixels from the baseline is reported as show
 * or hide, with the difference passed on, and the baseline moves to the new height. Smaller
 * changes are ignored and leave the baseline unchanged. setListener creates an instance and
 * attaches the callback.
 */
package com.garvefen.mobirowinglite.ui.main.circle

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 软键盘监听
 */
class SoftKeyBoardListener(activity: Activity) {

    private val rootView: View
    /**
     * Zero means no baseline has been recorded yet. The next layout stores its height instead of
     * reporting anything.
     */
    internal var rootViewVisibleHeight = 0 //纪录根视图的显示高度
    private var onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener? = null

    //设置监听
    private fun setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int) //软键盘显示做的事情
        fun keyBoardHide(height: Int) //软键盘隐藏做的事情
    }

    companion object {
        /**
         * The created instance is not kept here. It stays reachable through the layout listener it
         * registers on the decor view.
         */
        fun setListener(activity: Activity, onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) {
            SoftKeyBoardListener(
                activity
            ).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener)
        }
    }

    init {
        //获取Activity的根视图
        rootView = activity.window.decorView

        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变时
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() { //获取当前根视图在屏幕上显示的大小
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                val visibleHeight = r.height()
                println("" + visibleHeight)
                // The first measurement only sets the baseline, so a keyboard already open at that
                // moment is never reported as a show.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight
                    return
                }

                //根视图显示高度没有变化,可以看作软键盘显示/隐藏状态没有改变
                if (rootViewVisibleHeight == visibleHeight) {
                    return
                }

                //根视图显示高度变小超过200,可以看作软键盘显示了
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener!!.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                    }
                    rootViewVisibleHeight = visibleHeight
                    return
                }

                //根视图显示高度变大超过200,可以看作软键盘隐藏了
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener!!.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                    }
                    rootViewVisibleHeight = visibleHeight
                    return
                }
            }
        })
    }
}
