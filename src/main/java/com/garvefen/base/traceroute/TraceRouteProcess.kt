/*
 * Maps page classes to route names and forwards them to the shared route stack. The lifecycle
 * entry points push on resume and pop on pause, but only for classes whose trace mode is Auto. The
 * push and pop overloads skip the mode check, so Manual pages can record themselves.
 */
package com.garvefen.base.traceroute

object TraceRouteProcess {

    fun onResume(cls: Class<*>) {
        val traceMode = getTraceMode(cls)
        // Manual and Ignore both skip the automatic push.
        if (isAutoTrace(traceMode)) {
            val page = getPageName(cls)
            page?.let {
                TraceRouteManager.getInstance.push(it)
            }
        }
    }

    /**
     * Unconditional push, for pages that track themselves by hand.
     */
    fun push(aPage: String) {
        TraceRouteManager.getInstance.push(aPage)
    }

    fun push(cls: Class<*>) {
        val page = getPageName(cls)
        page?.let {
            TraceRouteManager.getInstance.push(it)
        }
    }

    fun pop(aPage: String) {
        TraceRouteManager.getInstance.pop(aPage)
    }

    fun pop(cls: Class<*>) {
        val page = getPageName(cls)
        page?.let {
            TraceRouteManager.getInstance.pop(it)
        }
    }

    fun onPause(cls: Class<*>) {
        val traceMode = getTraceMode(cls)
        if (isAutoTrace(traceMode)) {
            val page = getPageName(cls)
            page?.let {
                TraceRouteManager.getInstance.pop(it)
            }
        }
    }

    private val pauseInterceptorRouterList = mutableListOf<String>()
    private val resumeInterceptorRouterList = mutableListOf<String>()


    fun onPauseInterceptor() {

    }


    fun onResumeInterceptor() {

    }

    /**
     * 如果有注解，就优先用注解，没有就用类名
     */
    private fun getPageName(page: Class<*>): String? {
        // A non-empty annotation name wins; otherwise the class name after its last dot is used,
        // so a nested class keeps its Outer$Inner form. Any exception yields null, and then
        // nothing is pushed or popped.
        try {
            val annotation = page.getAnnotation(PageChineseName::class.java)
            return if (annotation != null && annotation.name.isNotEmpty()) {
                annotation.name
            } else {
                getSimpleClassName(page)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 根据注解来判断轨迹埋点方式
     */
    private fun getTraceMode(page: Class<*>): TraceMode {
        var traceMode = TraceMode.Auto
        try {
            // For a class without the annotation this access throws, and the catch leaves the
            // default, so unannotated pages count as Auto.
            traceMode = page.getAnnotation(PageChineseName::class.java).traceMode
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return traceMode
    }


    /**
     * 获取简析类名
     */
    private fun getSimpleClassName(page: Class<*>): String? {
        try {
            val name = page.name
            return name.subSequence(name.lastIndexOf(".") + 1, name.length).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 是否是自动轨迹埋点
     */
    private fun isAutoTrace(traceMode: TraceMode): Boolean {
        return traceMode == TraceMode.Auto
    }
}
