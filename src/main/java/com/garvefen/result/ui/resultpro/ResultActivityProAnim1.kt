/*
 * Runs when an earlier animation ends, works out the rank's star change and drives the star
 * display to match. A gain, no change and a loss each take their own path: above former level id
 * 48 an RxTimer ticks the number in tvStar, otherwise the rating bar crb is asked to add or remove
 * stars. The timer paths end by starting transYAnim from the five translation animators or
 * upGradeAnim from the two upgrade animators, and the results go into shared ResultActivityPro
 * fields such as starUp, mStarCount and completeType.
 */
package com.garvefen.result.ui.resultpro

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.Log
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.visible
import com.garvefen.mobi.motionData.RxTimer
import kotlin.math.abs

class ResultActivityProAnim1(
    private val activity: ResultActivityPro,
    private val transYAnim: AnimatorSet,
    private val transYAnimator1: ObjectAnimator,
    private val transYAnimator2: ObjectAnimator,
    private val transYAnimator3: ObjectAnimator,
    private val transYAnimator4: ObjectAnimator,
    private val transYAnimator5: ObjectAnimator,
    private val upGradeAnim: AnimatorSet,
    private val upGradeAnimator1: ObjectAnimator,
    private val upGradeAnimator2: ObjectAnimator
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }
    override fun onAnimationEnd(animation: Animator) {
        activity.random = (-5..5).random()
        // starUp is the level_score change, negative on a drop: former 10 and new 12 give 2, and
        // with 3 stars on crb mStarCount becomes 6 and lastStarIndex 5.
        activity.starUp = activity.seasonData.new_rank.level_score -activity.seasonData.former_rank.level_score
        activity.mStarCount = activity.starUp + activity.mBinding.crb.getStarCount() + 1
        activity.lastStarIndex = activity.starUp + activity.mBinding.crb.getStarCount()
        Log.e("onAnimationEnd", activity.mBinding.crb.getStarCount().toString())
        if (activity.starUp > 0) {
            if (activity.seasonData.former_rank.competition_level_id > 48) {
                var count = 0
                val starTimer = RxTimer()
                starTimer.interval(1) {
                    // The compare sees count before the increment: with starUp 2 and former
                    // level_score 243 the ticks show x4, x5, then the third tick starts the
                    // translation and count is clamped back to 2, keeping x5.
                    if (count++ == activity.starUp) {
                        starTimer.cancel()
                        transYAnim.playTogether(
                            transYAnimator1,
                            transYAnimator2,
                            transYAnimator3,
                            transYAnimator4,
                            transYAnimator5
                        )
                        transYAnim.start()
                    }
                    if (count > activity.starUp)
                        count = activity.starUp
                    activity.mBinding.tvStar.text =
                        "x${activity.seasonData.former_rank.level_score - 240 + count}"
                }
            } else {
                // For a gain below that level, crb adds the stars, given lastStarIndex.
                activity.mBinding.crb.upStar(activity.lastStarIndex, true)
            }
        } else if (activity.starUp == 0) {
            transYAnim.playTogether(
                transYAnimator1,
                transYAnimator2,
                transYAnimator3,
                transYAnimator4,
                transYAnimator5
            )
            transYAnim.start()
        } else {
            val count = abs(activity.starUp)
            if (activity.seasonData.former_rank.competition_level_id > 48) {
                val lastStar = activity.seasonData.former_rank.level_score - 240
                val starTimer = RxTimer()
            // Count the shown stars down; if the loss exceeds them, refill the bar and play the rank change
                var step = 0
                // With lastStar 2 and starUp -4 the ticks show x1, x0, x0 (maxOf stops at 0); the
                // fourth tick fills crb and sets mStarCount to -4 + 2 + 5 = 3 before the upgrade
                // animators play.
                if (count > lastStar) {
                    starTimer.interval(1) {
                        if (++step == count) {
                            activity.completeType = 0
                            activity.mBinding.crb.visible()
                            activity.mBinding.llStar.invisible()
                            starTimer.cancel()
                            activity.mBinding.crb.fullStar()
                            activity.mStarCount = activity.starUp + activity.seasonData.former_rank.level_score - 240 + 5
                            upGradeAnim.playTogether(upGradeAnimator1, upGradeAnimator2)
                            upGradeAnim.start()
                        }
                        activity.mBinding.tvStar.text = "x${maxOf(lastStar - step, 0)}"
                    }
                }else{
                    // Here the loss fits in the shown count: lastStar 5 and starUp -2 show x4,
                    // then x3 as the translation starts.
                    starTimer.interval(1) {
                        if (++step == abs(activity.starUp)) {
                            starTimer.cancel()
                            transYAnim.playTogether(
                                transYAnimator1,
                                transYAnimator2,
                                transYAnimator3,
                                transYAnimator4,
                                transYAnimator5
                            )
                            transYAnim.start()
                        }
                        activity.mBinding.tvStar.text = "x${lastStar - step}"
                    }
                }
            } else {
                // For a loss below that level, crb removes stars, given mStarCount.
                activity.mBinding.crb.reduceStar(activity.mStarCount, true)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
