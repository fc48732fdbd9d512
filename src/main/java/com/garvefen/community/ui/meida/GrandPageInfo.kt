/*
 * Tracks a 1-based page number for paged list loading.
 */
package com.garvefen.community.ui.meida

class GrandPageInfo {

    var page: Int = 1

    val isFirstPage: Boolean
        get() = page == 1

    fun nextPage() {
        page++
    }

    fun reset() {
        page = 1
    }
}
