/*
 * Keeps a bounded stack of page names that records the navigation trail, shared through a lazily
 * created instance. Each change of the top page is reported to the one registered listener.
 * Queries read the referring page, the top page or a dash-joined trail.
 */
package com.garvefen.base.traceroute

import java.util.Stack

class TraceRouteManager {
    /**
     * Capacity: a push onto a full stack drops the oldest name, at index 0.
     */
    private val stackDepth = 6

    private val routerStack = Stack<String>()

    private var mOnTopPageChangeListener: TraceRouteManager.OnTopPageChangeListener? = null


    interface OnTopPageChangeListener {
        fun onChange(page: String)
    }

    /**
     * 入栈
     */
    fun push(page: String) {
        // Pushing the current top again is ignored and fires no callback.
        if (routerStack.lastOrNull() == page) {
            return
        }
        if (routerStack.size >= stackDepth) {
            routerStack.removeAt(0)
        }
        routerStack.push(page)
        mOnTopPageChangeListener?.onChange(routerStack.lastElement())
    }

    /**
     * 出栈
     */
    fun pop(page: String) {
        // A pop for a name that is not on top is ignored, and the listener hears of the new top
        // only if one remains.
        if (routerStack.size > 0 && routerStack.lastElement() == page) {
            routerStack.pop()
            routerStack.lastOrNull()?.let { mOnTopPageChangeListener?.onChange(it) }
        }
    }


    /**
     * 获取引用页面
     */
    fun getRefererPage(): String? {
        return getRouterPageByDpath(1)
    }

    /**
     * 获取页面路由
     */
    fun getRouteStack(pathNum: Int): String {
        var pathNum = pathNum
        val path = StringBuffer()
        val pageCount = routerStack.size
        if (!routerStack.isEmpty()) {
            if (pathNum > pageCount) {
                pathNum = pageCount
            }
            // Example: with stack A,B,C, pathNum 2 gives "B-C", pathNum 5 is clamped to 3 and
            // gives "A-B-C", and zero or less gives an empty string.
            for (i in pathNum - 1 downTo 0) {
                path.append(routerStack[pageCount - 1 - i])
                if (i != 0) {
                    path.append("-")
                }
            }
        }
        return path.toString()
    }

    /**
     * 向下一级获取路由页面
     *
     * @depth 页面深度
     */
    fun getRouterPageByDpath(depth: Int): String? {
        val pageCount = routerStack.size
        val s: String? = null
        // Depth counts down from the top: with A,B,C, depth 0 is C, depth 1 is B, and depth 3
        // returns null.
        return if (pageCount >= depth + 1) {
            routerStack[pageCount - (depth + 1)]
        } else s
    }

    /**
     * 获取栈顶页面
     */
    fun getTopPage(): String? {
        var topPage: String? = null
        if (!routerStack.isEmpty()) {
            topPage = routerStack.lastElement()
        }
        return topPage
    }


    fun setOnTopPageChangeListener(onTopPageChangeListener: TraceRouteManager.OnTopPageChangeListener) {
        mOnTopPageChangeListener = onTopPageChangeListener
    }

    companion object {

        val getInstance: TraceRouteManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TraceRouteManager()
        }
    }
}
