/*
 * Choices for whether lifecycle hooks record a page's route automatically.
 */
package com.garvefen.base.traceroute

enum class TraceMode {
    /**
     * 自动轨迹埋点
     */
    Auto,
    /**
     * 手动轨迹埋点
     */
    Manual,
    /**
     * 不进行轨迹埋点
     */
    Ignore
}
