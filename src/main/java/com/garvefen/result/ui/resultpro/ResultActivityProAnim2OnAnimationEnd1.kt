/*
 * Timer callback that ticks the shared activity.count upward in tvStar: each call shows the
 * current count and then increments it, and the call where count equals starUp also starts
 * transYAnim and cancels the timer read through the Ref. Starting from 0 with starUp 2, the calls
 * show x0, x1, then x2 as the animation starts.
 */
package com.garvefen.result.ui.resultpro

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.garvefen.mobi.motionData.RxTimer
import kotlin.jvm.internal.Ref

class ResultActivityProAnim2OnAnimationEnd1(
    private val activity: ResultActivityPro,
    private val transYAnim: AnimatorSet,
    private val transYAnimator1: ObjectAnimator,
    private val transYAnimator2: ObjectAnimator,
    private val transYAnimator3: ObjectAnimator,
    private val transYAnimator4: ObjectAnimator,
    private val transYAnimator5: ObjectAnimator,
    private val starTimer: Ref.ObjectRef<RxTimer>
) : () -> Unit {
    override fun invoke() {
        if (activity.count == activity.starUp) {
            transYAnim.playTogether(
                transYAnimator1,
                transYAnimator2,
                transYAnimator3,
                transYAnimator4,
                transYAnimator5
            )
            transYAnim.start()
            starTimer.element.cancel()
        }
        activity.mBinding.tvStar.text = "x${activity.count++}"
    }
}
