/*
 * Pull-to-refresh listener that hides the spinner after 800 ms.
 */
package com.garvefen.mobirowinglite.ui.music

import android.os.Handler
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MusicUIRefreshListener(private val swipeRefreshLayout: SwipeRefreshLayout) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        Handler().postDelayed(object : Runnable {
            override fun run() {
                // The check skips the write if refreshing already stopped.
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }, 800)
    }
}
