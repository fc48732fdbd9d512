/*
 * Series start click action that only writes an error log; the companion holds one lazily created
 * shared instance.
 */
package com.garvefen.course.ui.main.details

import com.garvefen.base.util.LOG

internal class SeriesStartClickAction : () -> Unit {
    companion object{
        val instance by lazy {
            SeriesStartClickAction()
        }
    }
    override fun invoke() {
        LOG.E("123","empty method seriesStartClick")
    }
}
