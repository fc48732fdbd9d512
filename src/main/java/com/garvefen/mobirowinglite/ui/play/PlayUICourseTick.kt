/*
 * Shows each tick on a countdown view, refreshing with count plus 2 and labelling it 2 minus
 * count, so ticks 0 and 1 read 2 and 1.
 */
package com.garvefen.mobirowinglite.ui.play

import com.garvefen.mobirowinglite.view.CountDownView
import io.reactivex.functions.Consumer

class PlayUICourseTick(private val thisApply: CountDownView) : Consumer<Long> {
    override fun accept(it: Long) {
        thisApply.refresh(it + 2)
        thisApply.text = (2 - it).toString()
    }
}
