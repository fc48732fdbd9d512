/*
 * Zero-based page counter: nextPage advances it and reset returns it to the first page.
 */
package com.garvefen.net.bean

class PageInfo {
    var page = 0
    val isFirstPage get() = page == 0
    fun nextPage() {
        page++
    }

    fun reset() {
        page = 0
    }
}
