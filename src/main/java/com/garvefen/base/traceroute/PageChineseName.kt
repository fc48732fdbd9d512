/*
 * Runtime class annotation that gives a page's display name and its tracking mode.
 */
package com.garvefen.base.traceroute

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PageChineseName(val name:String, val traceMode: TraceMode = TraceMode.Auto)
