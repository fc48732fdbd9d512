package com.garvefen.fitnessbase.utils

import android.os.CountDownTimer

/**
 * A count-down that reports each tick and the end to its listener.
 */
class CountDownUtil(
    millisInFuture: Long,
    countDownInterval: Long,
    private val listener: CountDownListener
) : CountDownTimer(millisInFuture, countDownInterval) {

    interface CountDownListener {
        fun onTick(millisUntilFinished: Long)
        fun onFinish()
    }

    override fun onTick(millisUntilFinished: Long) = listener.onTick(millisUntilFinished)

    override fun onFinish() = listener.onFinish()
}
