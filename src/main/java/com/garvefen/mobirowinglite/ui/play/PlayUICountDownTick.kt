/*
 * Turns each tick count into a progress fraction and a whole-second label on a countdown view.
 */
package com.garvefen.mobirowinglite.ui.play

import com.garvefen.mobirowinglite.view.CountDownView
import io.reactivex.functions.Consumer

class PlayUICountDownTick(private val countDownView: CountDownView) : Consumer<Long> {
    override fun accept(it: Long) {
        // With a count of 1500, progress is 0.5 and the label is (4000-1500)/1000 = 2 by integer
        // division.
        countDownView.refresh(it / 3000.toFloat())
        countDownView.text = ((4000 - it) / 1000).toString()
    }
}
